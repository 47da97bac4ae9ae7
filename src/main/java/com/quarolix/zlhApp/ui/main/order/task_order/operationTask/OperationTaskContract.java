/*
 * Defines the MVP contract for the operation task screen: the View callbacks that display results
 * and the abstract Presenter methods that request them. The Presenter extends BaseHttpPresenter
 * typed with this nested View, which links the pair.
 */
package com.quarolix.zlhApp.ui.main.order.task_order.operationTask;

import com.quarolix.zlhApp.base.mvp.BaseActivityView;
import com.quarolix.zlhApp.base.mvp.BaseHttpPresenter;
import com.quarolix.zlhApp.entity.OrderOperation;
import com.quarolix.zlhApp.entity.ScreenshotsType;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * 操作任务界面契约
 */
public interface OperationTaskContract {

    /**
     * The screen side of the contract; it inherits BaseActivityView, so implementers are activity
     * views.
     */
    interface View extends BaseActivityView {

        /**
         * 显示操作任务详情
         *
         * @param orderbrowsence 操作任务详情对象
         */
        void showOrderOperationBrowse(OrderOperation orderbrowsence);

        /**
         * 显示图片上传后路径
         *
         * @param Url 上传图片的Url
         */
        void showUploadImage(String Url);

        /**
         * Receives the expiry date as a preformatted string, not a date object.
         */
        void showOrderExpireDate(String date);

        /**
         * Receives a list of strings, one per image in the batch.
         */
        void showbatchUploadImage(List<String> list);

        /**
         * Called with no data; it only signals that a submission completed.
         */
        void submitSuccess();

        void showtaskScreenshotCategoryDetailList(List<ScreenshotsType> list);
    }

    /**
     * An abstract class rather than an interface so it can inherit BaseHttpPresenter. Its type
     * argument is the nested contract View, not android.view.View.
     */
    abstract class Presenter extends BaseHttpPresenter<View> {

        /**
         * 操作任务详情
         */
        public abstract void getOrderOperationBrowse(String orderId);

        /**
         * 图片上传
         */
        public abstract void uploadImage(File file);

        /**
         * 上传参数
         */
        public abstract void operation(String orderId,Map<String, String> imageUrls, String mgmbsp,String skjjString);

        /**
         * 上传拼评结果
         */
        public abstract void comment(String orderId, Map<String, String> imageUrls, String mgmbsp,String skjjString);
        /**
         * 返回操作过期时间
         */
        public abstract void getOrderExpireDate(String orderId);

        /**
         * Takes the images to upload as strings, one per entry.
         */
        public abstract void batchUploadImage(List<String> imageUrls);

        /**
         * Keyed by a task number rather than an order id.
         */
        public abstract void taskScreenshotCategoryDetailList(String taskNo);
    }
}
