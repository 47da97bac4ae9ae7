/*
 * Wraps the platform notice list. The wrapper is not Serializable but each NoticeList entry is, so
 * a single notice can travel in an Intent while the whole list cannot.
 */
package com.quarolix.zlhApp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 平台公告 {list:[...]}
 */
public class SysNotice {
    private List<NoticeList> list;

    public List<NoticeList> getList() {
        return list;
    }

    /**
     * 一条公告（随 Intent 传给详情页，所以可序列化）
     */
    public static class NoticeList implements Serializable {
        private String id;
        private String noticeTitle;
        /**
         * The release date is text in the server's format; nothing here parses it.
         */
        private String releaseDate;
        private String noticeContent;

        public String getId() {
            return id;
        }

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public String getReleaseDate() {
            return releaseDate;
        }

        public String getNoticeContent() {
            return noticeContent;
        }
    }
}
