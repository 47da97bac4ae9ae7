/*
 * Declares the bank card screen's view callbacks and the presenter requests that feed them:
 * submitting a card and loading the saved one.
 */
package com.quarolix.zlhApp.ui.account.binding.addBankCard;

import com.quarolix.zlhApp.base.mvp.BaseActivityView;
import com.quarolix.zlhApp.base.mvp.BaseHttpPresenter;
import com.quarolix.zlhApp.entity.BankCardInfo;

public interface AddBankCardContract {

    interface View extends BaseActivityView {
        /**
         * Besides errors, the presenter also sends its success message through this method.
         */
        void addCardError(String err);
        void showBankCardinfo(BankCardInfo bankCardInfo);
        void addSuccess();
    }

    abstract class Presenter extends BaseHttpPresenter<View> {

        public abstract void addCard(String realName, String accNo, String bankName, String branchName, String province, String city, String district);
        public abstract void getUserBankCard();

    }
}
