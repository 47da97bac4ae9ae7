/*
 * Pairs the order-setting screen's callbacks with the presenter's three requests, each keyed by
 * the user order setting id; detail and account results return through showOrderSetDetail and
 * showAccountList, and a saved update through updateSuccess.
 */
package com.quarolix.zlhApp.ui.main.home.take_orders.setting;

import com.quarolix.zlhApp.base.mvp.BaseActivityView;
import com.quarolix.zlhApp.base.mvp.BaseHttpPresenter;
import com.quarolix.zlhApp.entity.AccountList;
import com.quarolix.zlhApp.entity.OrderSetDetail;

import java.util.List;

public interface TakeOrderSettingContract {
    interface View extends BaseActivityView {
        void showOrderSetDetail(OrderSetDetail data);
        void showAccountList(List<AccountList> data);
        void updateSuccess();
    }

    abstract class Presenter extends BaseHttpPresenter<View> {
        public abstract void userOrderSetDetail(String userOrderSetId);

        public abstract void accountList(String userOrderSetId);

        public abstract void updateOrderSetDetail(String userOrderSetId, String taskType, String orderAmount, String bindAccountId);
    }
}
