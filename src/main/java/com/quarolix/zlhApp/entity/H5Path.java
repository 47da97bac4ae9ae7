/*
 * Holds two page paths as plain strings, one to invite friends and one for notices; nothing here
 * builds or checks them.
 */
package com.quarolix.zlhApp.entity;

public class H5Path {
    //邀请好友APP 页面路径
    private String invitePath;
    //用户查看的公告路径
    private String noticePath;

    public String getInvitePath() {
        return invitePath;
    }

    public void setInvitePath(String invitePath) {
        this.invitePath = invitePath;
    }

    public String getNoticePath() {
        return noticePath;
    }

    public void setNoticePath(String noticePath) {
        this.noticePath = noticePath;
    }
}
