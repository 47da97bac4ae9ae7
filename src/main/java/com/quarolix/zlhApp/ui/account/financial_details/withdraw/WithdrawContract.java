/*
 * Ties the withdraw screen to its presenter: the presenter loads account info or submits a
 * withdrawal and reports back through the View's two callbacks.
 */
package com.quarolix.zlhApp.ui.account.financial_details.withdraw;

import com.quarolix.zlhApp.base.mvp.BaseActivityView;
import com.quarolix.zlhApp.base.mvp.BaseHttpPresenter;
import com.quarolix.zlhApp.entity.WithdrawalsInfo;

public interface WithdrawContract {
    interface View extends BaseActivityView {
        /**
         * 主要显示提现账户信息
         */
        void showWithdrawalsInfo(WithdrawalsInfo info);

        /**
         * 提现成功
         */
        void showWithdrawSuccess();
    }

    abstract class Presenter extends BaseHttpPresenter<View>{
        /**
         * The type is passed as text, e.g. "1" for principal or "2" for commission, as
         * WithdrawActivity sends it.
         */
        public abstract void userWithdrawalsRecord(String withdraw_type);

        public abstract void getWithdraw(String withdraw_money,String withdraw_type,String password);
    }
}
