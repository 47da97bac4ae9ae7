/*
 * Declares the bank-list screen contract: the view receives a list of banks, and the presenter,
 * built on the HTTP presenter base, exposes one load call.
 */
package com.quarolix.zlhApp.ui.account.binding.choose;

import com.quarolix.zlhApp.base.mvp.BaseActivityView;
import com.quarolix.zlhApp.base.mvp.BaseHttpPresenter;
import com.quarolix.zlhApp.entity.BankListBean;

import java.util.List;

/**
 * Descriptions：银行列表
 */
public interface ChooseBankContract {
    interface View extends BaseActivityView {
        void showBankList(List<BankListBean> list);
    }

    abstract class Presenter extends BaseHttpPresenter<View> {

        public abstract void getBankList();
    }
}
