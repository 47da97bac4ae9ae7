/*
 * Taobao account list. Unlike PddBean and MgjBean it has no page-level todayCanDone, and its
 * records extend ShopAccount directly with Taobao-specific fields instead of extending
 * ShopOrderAccount.
 */
package com.quarolix.zlhApp.entity;

import java.util.List;

/**
 * 淘宝账号列表 {list:[...]}
 */
public class TaobaoBean {
    private List<TaobaoList> list;

    public List<TaobaoList> getList() {
        return list;
    }

    /**
     * 淘宝账号记录（随 Intent 传给编辑页，所以可序列化）
     */
    public static class TaobaoList extends ShopAccount {
        private String taoQiValue;    //淘气值
        /**
         * The order number is declared here because TaobaoList does not extend ShopOrderAccount,
         * which is where the other platform records get it.
         */
        private String orderNo;
        private String levelName;    //信誉等级名称
        /**
         * The snake_case name, like the other field names, has to match its response key, since no
         * renaming annotation is present.
         */
        private String reputation_level;    //信誉等级（字典值）
        private String goodsCategory;    //常购类目
        /**
         * The flag is text, so compare it with "1" or "0" as strings.
         */
        private String huaBei;    //花呗 1已开通 0未开通
        /**
         * This and the next two screenshot URLs are separate fields, and any of them may be null.
         */
        private String huaBeiImageUrl;    //花呗截图
        private String reputationLevelImageUrl;    //信誉截图
        private String realNameImageUrl;    //实名截图

        public String getTaoQiValue() {
            return taoQiValue;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getLevelName() {
            return levelName;
        }

        public String getReputation_level() {
            return reputation_level;
        }

        public String getGoodsCategory() {
            return goodsCategory;
        }

        public String getHuaBei() {
            return huaBei;
        }

        public String getHuaBeiImageUrl() {
            return huaBeiImageUrl;
        }

        public String getReputationLevelImageUrl() {
            return reputationLevelImageUrl;
        }

        public String getRealNameImageUrl() {
            return realNameImageUrl;
        }
    }
}
