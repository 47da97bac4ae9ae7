/*
 * Holds appeal records: the outer list field holds entries of the nested class named list. All of
 * that class's fields are strings exposed only through getters, with no setters or constructor
 * shown, so a record is read-only once parsed. Inside AppealBean the lowercase name list in
 * List<list> refers to the nested type, while getList returns the field.
 */
package com.quarolix.zlhApp.entity;

import java.util.List;

/**
 * 申诉列表 {list:[...]}
 */
public class AppealBean {
    private List<list> list;

    public List<list> getList() {
        return list;
    }

    public static class list {
        private String id;
        private String appealType;
        private String iconImageUrl;
        private String goodsImageUrl;
        private String orderNo;
        private String complaintTypeName;
        private String appealStateName;
        private String createDate;
        /**
         * The amount is kept as a string, so arithmetic needs parsing first.
         */
        private String commissionAmount;

        public String getId() {
            return id;
        }

        public String getAppealType() {
            return appealType;
        }

        public String getIconImageUrl() {
            return iconImageUrl;
        }

        public String getGoodsImageUrl() {
            return goodsImageUrl;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getComplaintTypeName() {
            return complaintTypeName;
        }

        public String getAppealStateName() {
            return appealStateName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getCommissionAmount() {
            return commissionAmount;
        }
    }
}
