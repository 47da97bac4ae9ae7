/*
 * Models the detail of an order the user has taken on (per the class comment) as one UserOrder
 * record plus a StepList that groups the per-stage data: AcceptTask for taking the order,
 * TaskComplete for finishing it, and PaymentOrder with its titled screenshot groups. Every type
 * here only holds state through getters and setters and runs no logic, so nothing checks values or
 * call order, and an unset field stays null, 0 or false. All nested types are non-static inner
 * classes, so each instance needs an enclosing one, e.g. detail.new UserOrder() or stepList.new
 * PaymentOrder().
 */
package com.quarolix.zlhApp.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 我接到的 订单详情 model
 */

public class OrderDetailThree implements Serializable{

    /**
     * Core order record; it stays null until setUserOrder is called, so a reader must allow for
     * null.
     */
    private UserOrder userOrder;
    /**
     * Stage data shown alongside the order; like userOrder, it starts null and is filled only by
     * its setter.
     */
    private StepList stepList;

    public UserOrder getUserOrder() {
        return userOrder;
    }

    public void setUserOrder(UserOrder userOrder) {
        this.userOrder = userOrder;
    }

    public StepList getStepList() {
        return stepList;
    }

    public void setStepList(StepList stepList) {
        this.stepList = stepList;
    }

    /**
     * AcceptTask and TaskComplete are inner classes of OrderDetailThree, not of StepList, so
     * building them needs an OrderDetailThree instance, while PaymentOrder needs a StepList
     * instance. Java serialization of an inner class also writes its hidden enclosing-instance
     * reference, and each enclosing class here is Serializable too, so the whole chain can be
     * written.
     */
    public class StepList implements Serializable{
        private AcceptTask acceptTask;
        private TaskComplete taskComplete;
        private PaymentOrder paymentOrder;

        public void setAcceptTask(AcceptTask acceptTask) {
            this.acceptTask = acceptTask;
        }

        public AcceptTask getAcceptTask() {
            return acceptTask;
        }

        public void setTaskComplete(TaskComplete taskComplete) {
            this.taskComplete = taskComplete;
        }

        public TaskComplete getTaskComplete() {
            return taskComplete;
        }

        public void setPaymentOrder(PaymentOrder paymentOrder) {
            this.paymentOrder = paymentOrder;
        }

        public PaymentOrder getPaymentOrder() {
            return paymentOrder;
        }

        /**
         * Payment stage: screenshotList holds the screenshot groups and step holds this stage's
         * number.
         */
        public class PaymentOrder implements Serializable{
            /**
             * Ordered groups of titled images; null until set, and it may also be set to an empty
             * list.
             */
            private List<ScreenshotList> screenshotList;
            /**
             * Like the step fields of AcceptTask and TaskComplete, this is a plain int with no
             * range check that reads 0 until set, and nothing here ties the three step values
             * together.
             */
            private int step;

            public void setScreenshotList(List<ScreenshotList> screenshotList) {
                this.screenshotList = screenshotList;
            }

            /**
             * Returns the stored list itself rather than a copy, so changes made through it alter
             * this object.
             */
            public List<ScreenshotList> getScreenshotList() {
                return screenshotList;
            }

            public void setStep(int step) {
                this.step = step;
            }

            public int getStep() {
                return step;
            }

            /**
             * One titled group of screenshots: title labels the group and imageUrlList holds its
             * image addresses in list order.
             */
            public class ScreenshotList implements Serializable{
                private List<String> imageUrlList;
                private String title;

                public void setImageUrlList(List<String> imageUrlList) {
                    this.imageUrlList = imageUrlList;
                }

                /**
                 * Also hands back the stored list, not a copy.
                 */
                public List<String> getImageUrlList() {
                    return imageUrlList;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getTitle() {
                    return title;
                }
            }
        }

    }

    //接单时
    public class AcceptTask implements Serializable{
        /**
         * Data recorded when the order is taken (per the comment above the class): the date and
         * nickname as text, the stage step, a goods count and a principal amount.
         */
        private String acceptDate;
        private String nickName;
        private int step;
        /**
         * The goods count is an int here, while UserOrder keeps goodsNum as a String, so copying
         * between them needs parsing or formatting, e.g. "2" to 2.
         */
        private int goodsNum;
        /**
         * The amount is kept as text, and no arithmetic or format check happens in this class.
         */
        private String principalAmount;


        public void setAcceptDate(String acceptDate) {
            this.acceptDate = acceptDate;
        }

        public String getAcceptDate() {
            return acceptDate;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getNickName() {
            return nickName;
        }

        public void setStep(int step) {
            this.step = step;
        }

        public int getStep() {
            return step;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public void setPrincipalAmount(String principalAmount) {
            this.principalAmount = principalAmount;
        }

        public String getPrincipalAmount() {
            return principalAmount;
        }
    }

    //任务完成时
    public class TaskComplete implements Serializable{
        /**
         * Data for task completion (per the comment above the class): a commission amount as text
         * and the stage step, which is 0 until set.
         */
        private String commissionAmount;
        private int step;


        public void setStep(int step) {
            this.step = step;
        }

        public int getStep() {
            return step;
        }

        public void setCommissionAmount(String commissionAmount) {
            this.commissionAmount = commissionAmount;
        }

        public String getCommissionAmount() {
            return commissionAmount;
        }
    }

    //订单详情
    public class UserOrder implements Serializable{
        /**
         * Apart from isNewRecord and stepNumber, every field is a String, so dates, amounts and
         * counts are kept as given, with no parsing or checks.
         */
        private String createDate;
        private String id;
        /**
         * This field is reached through two accessor pairs, isNewRecord/setNewRecord and
         * getIsNewRecord/setIsNewRecord, and both touch this one field, so each pair sees changes
         * made through the other.
         */
        private boolean isNewRecord;
        private String norm;
        private String orderNo;
        /**
         * The flag and its display name are stored separately, as are taskType and taskTypeName,
         * and nothing here keeps a name in line with its code.
         */
        private String orderFlag;
        private String orderFlagName;
        private String principalAmount;
        private String commissionAmount;
        private String accountId;
        private String nickName;
        private String taskId;
        private String taskType;
        private String taskTypeName;
        private String acceptDate;
        private String appealState;
        private String advanceSaleOperationState;
        private String refundOperationState;
        private String goodsImageUrl;
        private String iconImageUrl;
        private String goodsNum;
        /**
         * The only int counter in the record; it reads 0 until setStepNumber is called.
         */
        private int stepNumber;
        private String refundsAmount;
        /**
         * A single URL, kept apart from the five fixed commentImageUrl slots below.
         */
        private String userUploadCommentImageUrl;

        public String getAdvanceSaleOperationState() {
            return advanceSaleOperationState;
        }

        public void setAdvanceSaleOperationState(String advanceSaleOperationState) {
            this.advanceSaleOperationState = advanceSaleOperationState;
        }

        public String getRefundOperationState() {
            return refundOperationState;
        }

        public void setRefundOperationState(String refundOperationState) {
            this.refundOperationState = refundOperationState;
        }

        /**
         * An is-style getter for the same field that getIsNewRecord reads.
         */
        public boolean isNewRecord() {
            return isNewRecord;
        }

        public void setNewRecord(boolean newRecord) {
            isNewRecord = newRecord;
        }

        public String getNorm() {
            return norm;
        }

        public void setNorm(String norm) {
            this.norm = norm;
        }

        /**
         * These fields are declared mid-class but behave like those above, because none has an
         * initializer and declaration order changes nothing here.
         */
        private String remarks;     //备注信息
        private String updateDate;  //"更新时间"
        private String sellerId;    //卖家id
        private String userId;  //用户id：userId
        private String thirdOrderNo;    //第三方订单号
        private String searchKeyword;   //搜索关键词
        /**
         * There are five fixed slots rather than a list, so a sixth image has no field, and unused
         * slots stay null.
         */
        private String commentImageUrl1;    //评论图片1
        private String commentImageUrl2;    //评论图片2
        private String commentImageUrl3;    //评论图片3
        private String commentImageUrl4;    //评论图片4
        private String commentImageUrl5;    //评论图片5
        private String videoUrl;        //视频地址

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        /**
         * A second setter for isNewRecord with the same effect as setNewRecord.
         */
        public void setIsNewRecord(boolean IsNewRecord) {
            this.isNewRecord = IsNewRecord;
        }

        public boolean getIsNewRecord() {
            return isNewRecord;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setSellerId(String sellerId) {
            this.sellerId = sellerId;
        }

        public String getSellerId() {
            return sellerId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderFlag(String orderFlag) {
            this.orderFlag = orderFlag;
        }

        public String getOrderFlag() {
            return orderFlag;
        }

        public void setSearchKeyword(String searchKeyword) {
            this.searchKeyword = searchKeyword;
        }

        public String getSearchKeyword() {
            return searchKeyword;
        }

        public void setCommentImageUrl1(String commentImageUrl1) {
            this.commentImageUrl1 = commentImageUrl1;
        }

        public String getCommentImageUrl1() {
            return commentImageUrl1;
        }

        public void setCommentImageUrl2(String commentImageUrl2) {
            this.commentImageUrl2 = commentImageUrl2;
        }

        public String getCommentImageUrl2() {
            return commentImageUrl2;
        }

        public void setCommentImageUrl3(String commentImageUrl3) {
            this.commentImageUrl3 = commentImageUrl3;
        }

        public String getCommentImageUrl3() {
            return commentImageUrl3;
        }

        public void setCommentImageUrl4(String commentImageUrl4) {
            this.commentImageUrl4 = commentImageUrl4;
        }

        public String getCommentImageUrl4() {
            return commentImageUrl4;
        }

        public void setCommentImageUrl5(String commentImageUrl5) {
            this.commentImageUrl5 = commentImageUrl5;
        }

        public String getCommentImageUrl5() {
            return commentImageUrl5;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setThirdOrderNo(String thirdOrderNo) {
            this.thirdOrderNo = thirdOrderNo;
        }

        public String getThirdOrderNo() {
            return thirdOrderNo;
        }

        public void setPrincipalAmount(String principalAmount) {
            this.principalAmount = principalAmount;
        }

        public String getPrincipalAmount() {
            return principalAmount;
        }

        public void setCommissionAmount(String commissionAmount) {
            this.commissionAmount = commissionAmount;
        }

        public String getCommissionAmount() {
            return commissionAmount;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public String getAccountId() {
            return accountId;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getNickName() {
            return nickName;
        }

        public void setTaskType(String taskType) {
            this.taskType = taskType;
        }

        public String getTaskType() {
            return taskType;
        }

        public void setUserUploadCommentImageUrl(String userUploadCommentImageUrl) {
            this.userUploadCommentImageUrl = userUploadCommentImageUrl;
        }

        public String getUserUploadCommentImageUrl() {
            return userUploadCommentImageUrl;
        }

        public void setStepNumber(int stepNumber) {
            this.stepNumber = stepNumber;
        }

        public int getStepNumber() {
            return stepNumber;
        }

        public void setAcceptDate(String acceptDate) {
            this.acceptDate = acceptDate;
        }

        public String getAcceptDate() {
            return acceptDate;
        }

        public void setRefundsAmount(String refundsAmount) {
            this.refundsAmount = refundsAmount;
        }

        public String getRefundsAmount() {
            return refundsAmount;
        }

        public void setTaskTypeName(String taskTypeName) {
            this.taskTypeName = taskTypeName;
        }

        public String getTaskTypeName() {
            return taskTypeName;
        }

        public void setOrderFlagName(String orderFlagName) {
            this.orderFlagName = orderFlagName;
        }

        public String getOrderFlagName() {
            return orderFlagName;
        }

        public void setGoodsImageUrl(String goodsImageUrl) {
            this.goodsImageUrl = goodsImageUrl;
        }

        public String getGoodsImageUrl() {
            return goodsImageUrl;
        }

        public void setIconImageUrl(String iconImageUrl) {
            this.iconImageUrl = iconImageUrl;
        }

        public String getIconImageUrl() {
            return iconImageUrl;
        }

        public void setGoodsNum(String goodsNum) {
            this.goodsNum = goodsNum;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        public void setAppealState(String appealState) {
            this.appealState = appealState;
        }

        public String getAppealState() {
            return appealState;
        }
    }
}
