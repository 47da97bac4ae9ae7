/*
 * Pairs each presenter request with the view callback that receives its answer: userOrderSet leads
 * to showOrderSetList, updateEnable(ID, enable) leads to updateEnable(code), and receive leads to
 * receiveSuccess or receiveError.
 */
package com.quarolix.zlhApp.ui.main.home.take_orders;

import com.quarolix.zlhApp.base.mvp.BaseActivityView;
import com.quarolix.zlhApp.base.mvp.BaseHttpPresenter;
import com.quarolix.zlhApp.entity.OrderSetList;
import com.quarolix.zlhApp.entity.ReceiveBean;

import java.util.List;

/**
 * 接单设置
 */

public interface TakeOrderListContract {
    interface View extends BaseActivityView {
        /**
         * description：展示数据
         */
        void showOrderSetList(List<OrderSetList> objects);

        /**
         * description：切换接单成功与否
         */
        void updateEnable(int code);


        /**
         * description：接单成功
         */
        void receiveSuccess(ReceiveBean o);

        /**
         * description：接单出错
         */
        void receiveError(String result);

    }

    abstract class Presenter extends BaseHttpPresenter<View> {
        /**
         * description：获取接单商家列表
         */
        public abstract void userOrderSet(String token);


        /**
         * Sets a row's enable value by id; the screen sends "0" or "1", and the code given back is
         * 1 on success and 0 on failure.
         */
        public abstract void updateEnable(String ID,String enable);

        /**
         * description：接单
         */
        public abstract void receive();
    }
}
