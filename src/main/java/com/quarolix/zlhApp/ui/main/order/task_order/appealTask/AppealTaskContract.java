/*
 * Declares the view callbacks and the presenter operation shared by the appeal screen and its
 * presenter: appeal types arrive through showCancelList, and a completed submit is reported
 * through sendSuccess.
 */
package com.quarolix.zlhApp.ui.main.order.task_order.appealTask;

import com.quarolix.zlhApp.base.mvp.BaseActivityView;
import com.quarolix.zlhApp.base.mvp.BaseHttpPresenter;
import com.quarolix.zlhApp.entity.DictList;

import java.io.File;
import java.util.List;

public interface AppealTaskContract {

    interface View extends BaseActivityView {
        void showCancelList(List<DictList> listbean);

        void sendSuccess();
    }

    abstract class Presenter extends BaseHttpPresenter<View> {
        public abstract void sendAppeal(String orderNo, String complaintObject, String complaintType, File complaintImg,
                                        File complaintImg2);
    }
}
