/*
 * Models the five-step order detail: a UserOrder summary plus a StepList. StepList's five members
 * carry each stage's data, from acceptance, through payment screenshots, the seller refund and
 * delivery-and-review screenshots, to the commission on completion. The outer class and every
 * nested type implement Serializable because the whole graph is passed in an Intent. Java
 * serialization throws NotSerializableException if any reachable field's type is not serializable,
 * so a new nested type must implement it too. Nothing here writes the fields, so any step or list
 * the response omits stays null.
 */
package com.quarolix.zlhApp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 五步订单详情 {userOrder, stepList}（随 Intent 传给操作页，所以都可序列化）
 */
public class OrderDetailFive implements Serializable {
    private UserOrder userOrder;
    private StepList stepList;

    public UserOrder getUserOrder() {
        return userOrder;
    }

    public StepList getStepList() {
        return stepList;
    }

    /**
     * 订单
     */
    public static class UserOrder implements Serializable {
        private String id;
        private String orderNo;
        private String orderFlag;
        private String orderFlagName;
        private String nickName;
        private String taskTypeName;
        private String iconImageUrl;
        private String goodsImageUrl;
        /**
         * Amounts are kept as strings, so any arithmetic needs parsing first, and a null or empty
         * value has to be handled before that.
         */
        private String principalAmount;
        private String norm;    //规格
        private String refundsAmount;    //商家返款金额
        private String advanceSaleOperationState;    //预售操作状态
        private String refundOperationState;    //退款操作状态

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

        public String getTaskTypeName() {
            return taskTypeName;
        }

        public String getIconImageUrl() {
            return iconImageUrl;
        }

        public String getGoodsImageUrl() {
            return goodsImageUrl;
        }

        public String getPrincipalAmount() {
            return principalAmount;
        }

        public String getNorm() {
            return norm;
        }

        public String getRefundsAmount() {
            return refundsAmount;
        }

        public String getAdvanceSaleOperationState() {
            return advanceSaleOperationState;
        }

        public String getRefundOperationState() {
            return refundOperationState;
        }
    }

    /**
     * 各步骤信息
     */
    public static class StepList implements Serializable {
        /**
         * Any step may be null when the response leaves it out, so read a step only after checking
         * it.
         */
        private AcceptTask acceptTask;
        private PaymentOrder paymentOrder;
        private SellerRefunds sellerRefunds;
        private TakeDeliveryOfGoodsComment takeDeliveryOfGoodsComment;
        private TaskComplete taskComplete;

        public AcceptTask getAcceptTask() {
            return acceptTask;
        }

        public PaymentOrder getPaymentOrder() {
            return paymentOrder;
        }

        public SellerRefunds getSellerRefunds() {
            return sellerRefunds;
        }

        public TakeDeliveryOfGoodsComment getTakeDeliveryOfGoodsComment() {
            return takeDeliveryOfGoodsComment;
        }

        public TaskComplete getTaskComplete() {
            return taskComplete;
        }
    }

    /**
     * 接单
     */
    public static class AcceptTask implements Serializable {
        /**
         * The acceptance date is kept as text in whatever format the server sends; nothing here
         * parses it.
         */
        private String acceptDate;
        private String nickName;
        private String principalAmount;
        /**
         * The goods count is text; parse it before using it as a number.
         */
        private String goodsNum;

        public String getAcceptDate() {
            return acceptDate;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPrincipalAmount() {
            return principalAmount;
        }

        public String getGoodsNum() {
            return goodsNum;
        }
    }

    /**
     * 付款下单
     */
    public static class PaymentOrder implements Serializable {
        /**
         * Payment screenshots are grouped by title, and each group can hold several URLs; a null
         * list means no group was sent.
         */
        private List<ScreenshotGroup> screenshotList;

        public List<ScreenshotGroup> getScreenshotList() {
            return screenshotList;
        }
    }

    /**
     * 商家返款
     */
    public static class SellerRefunds implements Serializable {
        private String thirdOrderNo;    //第三方订单号

        public String getThirdOrderNo() {
            return thirdOrderNo;
        }
    }

    /**
     * 收货评价
     */
    public static class TakeDeliveryOfGoodsComment implements Serializable {
        /**
         * Review screenshots use the same ScreenshotGroup shape as the payment step, so the same
         * display code can handle both.
         */
        private List<ScreenshotGroup> commentScreenshotList;

        public List<ScreenshotGroup> getCommentScreenshotList() {
            return commentScreenshotList;
        }
    }

    /**
     * 任务完成
     */
    public static class TaskComplete implements Serializable {
        /**
         * The commission is text like the other amounts and must be parsed before any sum.
         */
        private String commissionAmount;

        public String getCommissionAmount() {
            return commissionAmount;
        }
    }

    /**
     * 一组截图
     */
    public static class ScreenshotGroup implements Serializable {
        /**
         * One labelled group of pictures: a group titled with one heading and three URLs stands
         * for three images under that heading.
         */
        private String title;
        private List<String> imageUrlList;

        public String getTitle() {
            return title;
        }

        public List<String> getImageUrlList() {
            return imageUrlList;
        }
    }
}
