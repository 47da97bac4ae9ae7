/*
 * Wraps system messages as rows of the nested type `data`. There is no setter, so a row's read
 * flag changes only when a new response is read.
 */
package com.quarolix.zlhApp.entity;

import java.util.List;

/**
 * 系统消息 {list:[...]}
 */
public class SystemNoticesBean {
    private List<data> list;

    public List<data> getList() {
        return list;
    }

    public static class data {
        private String id;
        private String title;
        private String createDate;
        private String content;
        /**
         * The flag is a string, so compare it with equals against "0" or "1".
         */
        private String readState;    //0 未读 1 已读

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getContent() {
            return content;
        }

        public String getReadState() {
            return readState;
        }
    }
}
