/*
 * Declares the MVP pair for the wallet screen. The presenter fetches a UserWallet over HTTP
 * through userWallet, and the view shows it, or receives null when the request fails.
 */
package com.quarolix.zlhApp.ui.account.financial_details;

import com.quarolix.zlhApp.base.mvp.BaseActivityView;
import com.quarolix.zlhApp.base.mvp.BaseHttpPresenter;
import com.quarolix.zlhApp.entity.UserWallet;

public interface FinancialDetailsContract {


    interface View extends BaseActivityView {
        void showWallet(UserWallet bean);
    }

    abstract class Presenter extends BaseHttpPresenter<FinancialDetailsContract.View> {
        public abstract void userWallet();
    }
}
