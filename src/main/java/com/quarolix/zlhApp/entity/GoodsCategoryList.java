/*
 * Read-only category record holding an id and a name, both strings.
 */
package com.quarolix.zlhApp.entity;

/**
 * 任务商品类目
 */
public class GoodsCategoryList {
    private String id;
    private String categoryName;

    public String getId() {
        return id;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
