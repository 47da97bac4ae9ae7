/*
 * Pairs the notice screen's two sides. The view receives notice pages, a message-state callback
 * and the result of mark-as-read. The presenter loads pages by page, rows and title, fetches the
 * message state and marks a notice read by id.
 */
package com.quarolix.zlhApp.ui.account.message;

import com.quarolix.zlhApp.base.mvp.BaseActivityView;
import com.quarolix.zlhApp.base.mvp.BaseHttpPresenter;
import com.quarolix.zlhApp.entity.SystemNoticesBean;

import java.util.List;

public interface MessageContract {
    interface View extends BaseActivityView {
        void showNotice(List<SystemNoticesBean.data> datas);

        void getMessageState();

        void setAlreadyReadSuccess();
    }

    abstract class Presenter extends BaseHttpPresenter<MessageContract.View> {
        public abstract void getNoticeList(int page, int rows, String title);

        public abstract void getMessageState();

        public abstract void setAlreadyRead(String id);
    }
}
