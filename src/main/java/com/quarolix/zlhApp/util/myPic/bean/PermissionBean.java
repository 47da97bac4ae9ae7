package com.quarolix.zlhApp.util.myPic.bean;

/**
 * 一项运行时权限及其是否已授予。
 */
public class PermissionBean {

    /**
     * 是否已授权
     */
    private boolean granted;
    /**
     * 权限名，如 Manifest.permission.WRITE_EXTERNAL_STORAGE
     */
    private String name;

    public PermissionBean(boolean granted, String name) {
        this.granted = granted;
        this.name = name;
    }

    public boolean isGranted() {
        return granted;
    }

    public void setGranted(boolean granted) {
        this.granted = granted;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
