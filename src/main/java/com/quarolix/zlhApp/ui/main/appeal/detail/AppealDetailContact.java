/*
 * Defines the contract between the appeal detail screen and its presenter. The view receives the
 * loaded detail and two success signals. The presenter offers five requests, each keyed by the
 * appeal id.
 */
package com.quarolix.zlhApp.ui.main.appeal.detail;

import com.quarolix.zlhApp.base.mvp.BaseActivityView;
import com.quarolix.zlhApp.base.mvp.BaseHttpPresenter;
import com.quarolix.zlhApp.entity.AppealDetail;

import java.io.File;

public interface AppealDetailContact {
    interface View extends BaseActivityView {
        void showAppealDetail(AppealDetail data);

        void replySuccess();

        void endAppealSuccess();

    }

    abstract class Presenter extends BaseHttpPresenter<View> {
        public abstract void getAppealDetail(String complainId);

        public abstract void replyContent(String complainId, String content);

        public abstract void replyImage(String complainId, File fileImg);

        public abstract void requestIntervention(String complainId);

        public abstract void endAppeal(String complainId);
    }
}
