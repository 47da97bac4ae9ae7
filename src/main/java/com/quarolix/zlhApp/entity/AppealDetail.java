/*
 * Data holder for one appeal's detail page: a single Appeal record plus a list of AppealDetailList
 * entries, each entry holding content, a user type, an image url, a user number and a creation
 * time. Every field is a String and stays null until its setter is called; nothing is parsed,
 * checked or defaulted here. Appeal and AppealDetailList are non-static inner classes, so each
 * instance carries a reference to an enclosing AppealDetail and can only be created through one.
 */
package com.quarolix.zlhApp.entity;

import java.util.List;

/**
 * 申诉详情的页面entity
 */
public class AppealDetail {
    private Appeal appeal;
    /**
     * This field has no access modifier, so other classes in this package can read or replace the
     * list directly without going through the setter.
     */
    List<AppealDetailList> appealDetailList;
    public Appeal getAppeal() {
        return appeal;
    }

    public void setAppeal(Appeal appeal) {
        this.appeal = appeal;
    }

    public List<AppealDetailList> getAppealDetailList() {
        return appealDetailList;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up here and
     * in what the getter returns.
     */
    public void setAppealDetailList(List<AppealDetailList> appealDetailList) {
        this.appealDetailList = appealDetailList;
    }

    /**
     * Created as outerInstance.new Appeal(); codes are kept beside their display names, as
     * complaintType with complaintTypeName and state with appealStateName.
     */
    public class Appeal {

        private String orderNo;
        /**
         * Two fixed image slots; there is no field here for a third image.
         */
        private String imgUrl1;
        private String imgUrl2;

        private String nickName;

        private String iconImageUrl;

        private String userNo;
        private String appealContent;
        private String complaintTypeName;
        private String complaintType;
        private String userTypeName;
        private String state;
        private String appealStateName;

        /**
         * createDate is held as text, so ordering or date arithmetic needs it parsed first.
         */
        private String createDate;
        private String id;
        /**
         * interventionFlag is a String, not a boolean, and its accepted values are not fixed here.
         */
        private String interventionFlag;
        private String goodsImageUrl;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getImgUrl1() {
            return imgUrl1;
        }

        public void setImgUrl1(String imgUrl1) {
            this.imgUrl1 = imgUrl1;
        }

        public String getImgUrl2() {
            return imgUrl2;
        }

        public void setImgUrl2(String imgUrl2) {
            this.imgUrl2 = imgUrl2;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getIconImageUrl() {
            return iconImageUrl;
        }

        public void setIconImageUrl(String iconImageUrl) {
            this.iconImageUrl = iconImageUrl;
        }

        public String getUserNo() {
            return userNo;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }

        public String getAppealContent() {
            return appealContent;
        }

        public void setAppealContent(String appealContent) {
            this.appealContent = appealContent;
        }

        public String getComplaintTypeName() {
            return complaintTypeName;
        }

        public void setComplaintTypeName(String complaintTypeName) {
            this.complaintTypeName = complaintTypeName;
        }

        public String getComplaintType() {
            return complaintType;
        }

        public void setComplaintType(String complaintType) {
            this.complaintType = complaintType;
        }

        public String getUserTypeName() {
            return userTypeName;
        }

        public void setUserTypeName(String userTypeName) {
            this.userTypeName = userTypeName;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getAppealStateName() {
            return appealStateName;
        }

        public void setAppealStateName(String appealStateName) {
            this.appealStateName = appealStateName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getInterventionFlag() {
            return interventionFlag;
        }

        public void setInterventionFlag(String interventionFlag) {
            this.interventionFlag = interventionFlag;
        }

        public String getGoodsImageUrl() {
            return goodsImageUrl;
        }

        public void setGoodsImageUrl(String goodsImageUrl) {
            this.goodsImageUrl = goodsImageUrl;
        }

    }

    /**
     * Each instance is one entry, not a list; the list itself is AppealDetail.appealDetailList,
     * and userType is kept next to userTypeName as a raw value beside its name.
     */
    public class AppealDetailList {
        private String createDate;
        private String content;
        private String userTypeName;
        //用户类型
        private String userType;

        private String imageUrl;
        private String userNo;

        /**
         * Accessors here carry no checks, so a null or empty string passes through unchanged.
         */
        public String getUserNo() {
            return userNo;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getUserTypeName() {
            return userTypeName;
        }

        public void setUserTypeName(String userTypeName) {
            this.userTypeName = userTypeName;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }
    }
}
