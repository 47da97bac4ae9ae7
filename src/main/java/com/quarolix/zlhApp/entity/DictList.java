/*
 * Dictionary entry whose label and value have no setters; the checked flag is the only field code
 * can change, through setChecked.
 */
package com.quarolix.zlhApp.entity;

/**
 * 字典项 {label, value}；checked 只在本地列表里标记选中
 */
public class DictList {
    private String label;
    private String value;
    private boolean checked;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
