/*
 * Carries what the order operation page shows. UserOrder holds the order's search route, review
 * content and refund or presale state. Commodity and Search describe the product and how to find
 * it, and AdditionalRequirement holds extra remarks and images. Unlike OrderDetailFive, none of
 * these types implement Serializable, so they cannot be put in an Intent as Serializable extras as
 * they stand. Nothing writes the fields, so any section the response omits stays null.
 */
package com.quarolix.zlhApp.entity;

import java.util.List;

/**
 * 订单操作页 {typeCode, commentMode, appointedOperationDate, userOrder, commodity, search, additionalRequirement}
 */
public class OrderOperation {
    /**
     * The code is a string, so compare it with equals against values such as "1"; == on strings
     * compares references, not contents.
     */
    private String typeCode;    //0 普通 1 退款 2 预售 3 ...
    private String commentMode;    //好评方式
    private String appointedOperationDate;    //指定操作日期
    /**
     * Each section getter may return null when the response leaves that section out.
     */
    private UserOrder userOrder;
    private Commodity commodity;
    private Search search;
    private AdditionalRequirement additionalRequirement;

    public String getTypeCode() {
        return typeCode;
    }

    public String getCommentMode() {
        return commentMode;
    }

    public String getAppointedOperationDate() {
        return appointedOperationDate;
    }

    public UserOrder getUserOrder() {
        return userOrder;
    }

    public Commodity getCommodity() {
        return commodity;
    }

    public Search getSearch() {
        return search;
    }

    public AdditionalRequirement getAdditionalRequirement() {
        return additionalRequirement;
    }

    /**
     * 订单
     */
    public static class UserOrder {
        private String id;
        private String orderFlag;
        private String nickName;
        private String iconImageUrl;
        private String taskTypeName;
        private String principalAmount;
        private String goodsNum;
        private String norm;
        /**
         * The route is a text code; searchKeyword and qrCodeImageUrl are separate fields, and
         * either can be null depending on the route.
         */
        private String searchMode;    //1 关键词 2 淘口令 3 二维码
        private String searchKeyword;
        private String qrCodeImageUrl;
        private String commentState;
        private String commentContent;
        /**
         * The five review image URLs are separate fields rather than a list, so each must be read
         * through its own getter, and any of them may be null.
         */
        private String commentImageUrl1;
        private String commentImageUrl2;
        private String commentImageUrl3;
        private String commentImageUrl4;
        private String commentImageUrl5;
        private String videoUrl;
        /**
         * Like searchMode, these states are text codes and must be compared as strings.
         */
        private String advanceSaleOperationState;    //预售操作 0 未 1 已
        private String refundOperationState;    //退款操作 0 未 1 已
        private String refundsAmount;
        private String thirdOrderNo;
        /**
         * Entries inherit setImg from ScreenshotsType.ScreenshotCategoryDetailList, which is the
         * only way to change an entry after it is read.
         */
        private List<TaskScreenshotCategoryDetailList> taskScreenshotCategoryDetailList;    //评价截图的类别明细

        public String getId() {
            return id;
        }

        public String getOrderFlag() {
            return orderFlag;
        }

        public String getNickName() {
            return nickName;
        }

        public String getIconImageUrl() {
            return iconImageUrl;
        }

        public String getTaskTypeName() {
            return taskTypeName;
        }

        public String getPrincipalAmount() {
            return principalAmount;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        public String getNorm() {
            return norm;
        }

        public String getSearchMode() {
            return searchMode;
        }

        public String getSearchKeyword() {
            return searchKeyword;
        }

        public String getQrCodeImageUrl() {
            return qrCodeImageUrl;
        }

        public String getCommentState() {
            return commentState;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public String getCommentImageUrl1() {
            return commentImageUrl1;
        }

        public String getCommentImageUrl2() {
            return commentImageUrl2;
        }

        public String getCommentImageUrl3() {
            return commentImageUrl3;
        }

        public String getCommentImageUrl4() {
            return commentImageUrl4;
        }

        public String getCommentImageUrl5() {
            return commentImageUrl5;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getAdvanceSaleOperationState() {
            return advanceSaleOperationState;
        }

        public String getRefundOperationState() {
            return refundOperationState;
        }

        public String getRefundsAmount() {
            return refundsAmount;
        }

        public String getThirdOrderNo() {
            return thirdOrderNo;
        }

        public List<TaskScreenshotCategoryDetailList> getTaskScreenshotCategoryDetailList() {
            return taskScreenshotCategoryDetailList;
        }
    }

    /**
     * 评价截图类别明细；img 为上传后的图片地址
     */
    public static class TaskScreenshotCategoryDetailList extends ScreenshotsType.ScreenshotCategoryDetailList {
    }

    /**
     * 商品
     */
    public static class Commodity {
        /**
         * Product details shown on the operation page, all kept as text.
         */
        private String commodityName;
        private String imgUrl;
        private String showPrice;
        private String storeName;
        /**
         * The vague store name is kept separately from storeName; which one a page shows is
         * decided outside this class.
         */
        private String vagueStoreName;
        /**
         * The transaction count is text, not a number.
         */
        private String transactionPeopleNum;

        public String getCommodityName() {
            return commodityName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getShowPrice() {
            return showPrice;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getVagueStoreName() {
            return vagueStoreName;
        }

        public String getTransactionPeopleNum() {
            return transactionPeopleNum;
        }
    }

    /**
     * 搜索要求
     */
    public static class Search {
        private String sortWay;
        /**
         * Both price bounds are strings, and either may be null; a range check needs both parsed,
         * e.g. "20" and "35" allow 20 up to 35.
         */
        private String minPrice;
        private String maxPrice;
        private String commodityLocation;
        private String orderRemark;
        private String activityEntrance;
        /**
         * The activity image list may be null when the response omits it, so check it before
         * iterating.
         */
        private List<String> activityImageList;

        public String getSortWay() {
            return sortWay;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public String getMaxPrice() {
            return maxPrice;
        }

        public String getCommodityLocation() {
            return commodityLocation;
        }

        public String getOrderRemark() {
            return orderRemark;
        }

        public String getActivityEntrance() {
            return activityEntrance;
        }

        public List<String> getActivityImageList() {
            return activityImageList;
        }
    }

    /**
     * 附加要求
     */
    public static class AdditionalRequirement {
        private String remarks;
        /**
         * These are three fixed image slots rather than a list, so each must be read separately
         * and any of them may be null.
         */
        private String imageUrl1;
        private String imageUrl2;
        private String imageUrl3;

        public String getRemarks() {
            return remarks;
        }

        public String getImageUrl1() {
            return imageUrl1;
        }

        public String getImageUrl2() {
            return imageUrl2;
        }

        public String getImageUrl3() {
            return imageUrl3;
        }
    }
}
