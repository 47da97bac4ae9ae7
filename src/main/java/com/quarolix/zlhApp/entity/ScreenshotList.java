/*
 * A titled group of image URLs, set once by the constructor. The list is kept by reference, so
 * later changes to the caller's list show through getImageUrlList.
 */
package com.quarolix.zlhApp.entity;

import java.util.List;

/**
 * 一组截图：标题和图片地址
 */
public class ScreenshotList {
    private List<String> imageUrlList;
    private String title;

    public ScreenshotList(List<String> imageUrlList, String title) {
        this.imageUrlList = imageUrlList;
        this.title = title;
    }

    public List<String> getImageUrlList() {
        return imageUrlList;
    }

    public String getTitle() {
        return title;
    }
}
