/*
 * Wraps the newbie tutorial list. Each CourseList entry is Serializable, so a single tutorial can
 * ride in an Intent while the wrapper cannot.
 */
package com.quarolix.zlhApp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 新手教程 {list:[...]}
 */
public class NewbieCourse {
    private List<CourseList> list;

    public List<CourseList> getList() {
        return list;
    }

    /**
     * 一篇教程（随 Intent 传给详情页，所以可序列化）
     */
    public static class CourseList implements Serializable {
        /**
         * The sequence number arrives as text, so sorting it as strings puts "10" before "2"; it
         * must be parsed for numeric order.
         */
        private String sort;    //序号
        private String title;
        private String content;    //html 内容

        public String getSort() {
            return sort;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
