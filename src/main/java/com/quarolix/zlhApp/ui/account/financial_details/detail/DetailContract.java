/*
 * Declares the MVP pair for the detail list. The presenter requests one page of wallet entries of
 * a given type, and the view receives each page, or null when the request fails.
 */
package com.quarolix.zlhApp.ui.account.financial_details.detail;

import com.quarolix.zlhApp.base.mvp.BaseActivityView;
import com.quarolix.zlhApp.base.mvp.BaseHttpPresenter;
import com.quarolix.zlhApp.entity.UserWalletDetail;

import java.util.List;

public interface DetailContract {


    interface View extends BaseActivityView {
        void showWalletDetail(List<UserWalletDetail.list> list);


    }

    abstract class Presenter extends BaseHttpPresenter<DetailContract.View> {
        /**
         * type is sent as text, so callers pass the numeric controlType converted to a String.
         */
        public abstract void userWalletDetail(String type, int page, int pageSize);

    }
}
