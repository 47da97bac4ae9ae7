/*
 * Defines how the withdrawal-record screen and its presenter talk: the presenter fetches one page
 * of records by page, limit, start and end time, and the view receives the resulting list.
 */
package com.quarolix.zlhApp.ui.account.withdraw_rate;

import com.quarolix.zlhApp.base.mvp.BaseActivityView;
import com.quarolix.zlhApp.base.mvp.BaseHttpPresenter;
import com.quarolix.zlhApp.entity.WithdrawalsRecord;

import java.util.List;

public interface WithdrawRateContract {
    interface View extends BaseActivityView {
        void showWithdrawalsRecord(List<WithdrawalsRecord.list> WithdrawalsRecord);
    }

    abstract class Presenter extends BaseHttpPresenter<WithdrawRateContract.View> {

        public abstract void userWithdrawalsRecord(int page,int limit,String startTime,String endTime);
    }
}
