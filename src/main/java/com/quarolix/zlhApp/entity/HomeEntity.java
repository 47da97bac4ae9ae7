/*
 * Wraps the home data's notice list, typed by SysNotice's nested NoticeList class.
 */
package com.quarolix.zlhApp.entity;

import java.util.List;

public class HomeEntity {

    private List<SysNotice.NoticeList> notice;

    public List<SysNotice.NoticeList> getNotice() {
        return notice;
    }

    public void setNotice(List<SysNotice.NoticeList> notice) {
        this.notice = notice;
    }
}
