/*
 * Contract between the cancel-task screen and its presenter. The presenter loads cancel info by id
 * and submits a cancel with an id and a reason value, and it reports back through the view's three
 * show methods.
 */
package com.quarolix.zlhApp.ui.main.order.task_order.cancelTask;

import com.quarolix.zlhApp.base.mvp.BaseActivityView;
import com.quarolix.zlhApp.base.mvp.BaseHttpPresenter;
import com.quarolix.zlhApp.entity.DictList;
import com.quarolix.zlhApp.entity.OrderCancelInfo;

import java.util.List;

/**
 * 取消任务
 */

public interface CancelTaskContact {

    interface View extends BaseActivityView{
        void showOrderCancelInfo(OrderCancelInfo data);

        void showCancelList(List<DictList> data);

        void showSuccess();
    }

    abstract class Presenter extends BaseHttpPresenter<View>{
        public abstract void getOrderCancelInfo(String id);

        public abstract void cancelOrder(String id,String value);
    }
}
