/*
 * Holds the JD account list together with a todayCanDone string. JDList extends ShopAccount with a
 * level code and its name, the baiTiao flag, and four screenshot URLs. All of these are strings
 * with getters only, and the lists arrive only through parsing.
 */
package com.quarolix.zlhApp.entity;

import java.util.List;

/**
 * 京东账号列表 {list:[...]}
 */
public class JDBean {
    private List<JDList> list;
    private String todayCanDone;    //今日可接

    public List<JDList> getList() {
        return list;
    }

    public String getTodayCanDone() {
        return todayCanDone;
    }

    /**
     * 京东账号记录（随 Intent 传给编辑页，所以可序列化）
     */
    public static class JDList extends ShopAccount {
        private String level;    //等级（字典值）
        private String levelName;    //等级名称
        /**
         * The flag is a string, so compare it with "1" and "0" rather than treating it as a
         * boolean.
         */
        private String baiTiao;    //白条 1已开通 0未开通
        private String baiTiaoImageUrl;    //白条截图
        private String levelImageUrl;    //等级截图
        private String personalInfoImageUrl;    //个人信息截图
        private String realNameImageUrl;    //实名截图

        public String getLevel() {
            return level;
        }

        public String getLevelName() {
            return levelName;
        }

        public String getBaiTiao() {
            return baiTiao;
        }

        public String getBaiTiaoImageUrl() {
            return baiTiaoImageUrl;
        }

        public String getLevelImageUrl() {
            return levelImageUrl;
        }

        public String getPersonalInfoImageUrl() {
            return personalInfoImageUrl;
        }

        public String getRealNameImageUrl() {
            return realNameImageUrl;
        }
    }
}
