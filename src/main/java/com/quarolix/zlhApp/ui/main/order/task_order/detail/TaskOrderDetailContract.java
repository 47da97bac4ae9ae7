/*
 * Contract for the task detail screen. The presenter loads two parts of an order's detail and its
 * expiry date by order id. The view receives each result through its own show method, where a null
 * or empty value marks a failed request.
 */
package com.quarolix.zlhApp.ui.main.order.task_order.detail;

import com.quarolix.zlhApp.base.mvp.BaseActivityView;
import com.quarolix.zlhApp.base.mvp.BaseHttpPresenter;
import com.quarolix.zlhApp.entity.OrderDetailFive;
import com.quarolix.zlhApp.entity.OrderDetailThree;

/**
 * 任务详情
 */

public interface TaskOrderDetailContract {

    interface View extends BaseActivityView{
        void showOrderDetailFive(OrderDetailFive data);

        void showOrderDetailThree(OrderDetailThree data);

        void showOrderExpireDate(String endTime);
    }

    abstract class Presenter extends BaseHttpPresenter<View>{  //P层
        public abstract void getOrderDetailThree(String id);

        public abstract void getOrderDetailFive(String id);

        public abstract void getOrderExpireDate(String id);
    }
}
