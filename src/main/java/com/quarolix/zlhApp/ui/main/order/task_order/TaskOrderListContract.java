/*
 * Pairs the order-list screen with its presenter: the presenter requests one page of orders with
 * filters, and the view receives the resulting list.
 */
package com.quarolix.zlhApp.ui.main.order.task_order;

import com.quarolix.zlhApp.base.mvp.BaseActivityView;
import com.quarolix.zlhApp.base.mvp.BaseHttpPresenter;
import com.quarolix.zlhApp.entity.OrderListBean;

import java.util.List;

public interface TaskOrderListContract {
    interface View extends BaseActivityView {
        /**
         * The presenter passes null here when a request fails, so implementations must handle
         * null.
         */
        void showOrderList(List<OrderListBean.list> list);
    }

    abstract  class Presenter extends BaseHttpPresenter<View> {
        /**
         * The page number, page size and filter strings are passed to the order-list service call
         * as they are.
         */
        public abstract void getOrderList(int pageIndexNo, int pageSize, String orderFlag, String minBeginDate, String maxBeginDate, String memberRemark);
    }
}
