/*
 * Declares the view and presenter pair for the risk evaluation screen: the presenter fetches the
 * question list or submits answers, and results come back through the view's risk and upRisk
 * callbacks.
 */
package com.quarolix.zlhApp.ui.account.risk;

import com.quarolix.zlhApp.base.mvp.BaseActivityView;
import com.quarolix.zlhApp.base.mvp.BaseHttpPresenter;
import com.quarolix.zlhApp.entity.RiskListEntity;

public interface RiskEvaluationContract {
    interface View extends BaseActivityView {
        //获得评估列表
        void risk(RiskListEntity entityRiskList);
        //提交评估
        void upRisk(String entityUpRisk);

    }

    abstract class Presenter extends BaseHttpPresenter<RiskEvaluationContract.View> {
        public abstract void getRisk(String token, String type);

        public abstract void upRisk(String answers);


    }
}
