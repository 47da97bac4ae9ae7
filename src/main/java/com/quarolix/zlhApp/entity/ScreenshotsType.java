/*
 * A screenshot category: its name and its detail entries, each pairing an id with an img URL. Only
 * img has a setter, so an uploaded image's URL can be written into an entry while the id stays as
 * received.
 */
package com.quarolix.zlhApp.entity;

import java.util.List;

/**
 * 截图类别
 */
public class ScreenshotsType {
    private String categoryName;
    private List<ScreenshotCategoryDetailList> screenshotCategoryDetailList;

    public String getCategoryName() {
        return categoryName;
    }

    public List<ScreenshotCategoryDetailList> getScreenshotCategoryDetailList() {
        return screenshotCategoryDetailList;
    }

    /**
     * 截图类别明细；img 为上传后的图片地址
     */
    public static class ScreenshotCategoryDetailList {
        private String id;
        private String img;

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        /**
         * This overwrites any earlier URL, and passing null clears it.
         */
        public void setImg(String img) {
            this.img = img;
        }
    }
}
