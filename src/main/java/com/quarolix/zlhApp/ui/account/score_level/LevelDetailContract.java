/*
 * Pairs the level detail screen with its presenter: the presenter fetches a page by limit, page
 * and size, and the view receives rows or null through showWalletDetail.
 */
package com.quarolix.zlhApp.ui.account.score_level;

import com.quarolix.zlhApp.base.mvp.BaseActivityView;
import com.quarolix.zlhApp.base.mvp.BaseHttpPresenter;
import com.quarolix.zlhApp.entity.UserWalletDetail;

import java.util.List;

public interface LevelDetailContract {
    interface View extends BaseActivityView {
        void showWalletDetail(List<UserWalletDetail.list> result);
    }

    abstract class Presenter extends BaseHttpPresenter<View> {
        public abstract void userWalletDetail(String limit, int page, int pageSize);


    }

}
