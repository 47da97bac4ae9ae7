/*
 * Pairs the bank-card view, which displays one BankCardBean, with a presenter that fetches it.
 */
package com.quarolix.zlhApp.ui.account.binding;

import com.quarolix.zlhApp.base.mvp.BaseActivityView;
import com.quarolix.zlhApp.base.mvp.BaseHttpPresenter;
import com.quarolix.zlhApp.entity.BankCardBean;

public interface BankCardContract {

    interface View extends BaseActivityView {

        void showCard(BankCardBean bankCardBean);
    }

    abstract class Presenter extends BaseHttpPresenter<BankCardContract.View> {

        /**
         * Implementations should end in showCard, with null on failure.
         */
        public abstract void getCard();
    }
}
