/*
 * Holds one page of orders as rows of the nested type `list`, plus a page-level orderFlag kept
 * apart from each row's own orderFlag. Nothing writes the fields, so an omitted list stays null
 * and must be checked before iterating.
 */
package com.quarolix.zlhApp.entity;

import java.util.List;

/**
 * 订单列表 {list:[...]}
 */
public class OrderListBean {
    private List<list> list;
    private String orderFlag;    //搜索页按整页读取的状态

    public List<list> getList() {
        return list;
    }

    public String getOrderFlag() {
        return orderFlag;
    }

    /**
     * The nested type shares the name `list` with the outer field. Fields and types live in
     * separate Java namespaces, so `List<list>` compiles and refers to this class.
     */
    public static class list {
        private String id;
        private String orderNo;
        private String orderFlag;    //订单状态
        private String orderFlagName;
        private String nickName;
        /**
         * taskType and taskTypeName come as a pair, a raw value and a display name; nothing here
         * keeps them consistent.
         */
        private String taskType;
        private String taskTypeName;
        /**
         * Principal and commission are both text, so totals require parsing each one; a null value
         * must be handled first.
         */
        private String principalAmount;
        private String commissionAmount;
        private String iconImageUrl;
        private String goodsImageUrl;
        private String cancelReason;
        private String updateDate;

        public String getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderFlag() {
            return orderFlag;
        }

        public String getOrderFlagName() {
            return orderFlagName;
        }

        public String getNickName() {
            return nickName;
        }

        public String getTaskType() {
            return taskType;
        }

        public String getTaskTypeName() {
            return taskTypeName;
        }

        public String getPrincipalAmount() {
            return principalAmount;
        }

        public String getCommissionAmount() {
            return commissionAmount;
        }

        public String getIconImageUrl() {
            return iconImageUrl;
        }

        public String getGoodsImageUrl() {
            return goodsImageUrl;
        }

        public String getCancelReason() {
            return cancelReason;
        }

        public String getUpdateDate() {
            return updateDate;
        }
    }
}
