/*
 * Holds what is needed to share something: a share link, two title lines and a file address, each
 * a String that stays null until its setter runs. There is no logic, and declaring the fields
 * after their accessors changes nothing in Java.
 */
package com.quarolix.zlhApp.entity;

public class ShareInfo {
    private String shareUrl; //分享地址

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareFirstTitle() {
        return shareFirstTitle;
    }

    public void setShareFirstTitle(String shareFirstTitle) {
        this.shareFirstTitle = shareFirstTitle;
    }

    public String getShareSecTitle() {
        return shareSecTitle;
    }

    public void setShareSecTitle(String shareSecTitle) {
        this.shareSecTitle = shareSecTitle;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    private String shareFirstTitle; //分享标题1
    private String shareSecTitle; //分享标题2
    private String fileUrl;
}
