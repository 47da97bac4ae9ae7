/*
 * Declares both sides of the identity card screen: the view receives the fetched record and an
 * upload-success notice, while the presenter, a BaseHttpPresenter, offers the upload and fetch
 * calls.
 */
package com.quarolix.zlhApp.ui.account.binding.addIDCard;

import com.quarolix.zlhApp.base.mvp.BaseActivityView;
import com.quarolix.zlhApp.base.mvp.BaseHttpPresenter;
import com.quarolix.zlhApp.entity.UserIdentity;

import java.io.File;

public interface AddIDCardContract {

    interface View extends BaseActivityView {
        void addSuccess();

        void showUserIdentity(UserIdentity userIdentity);
    }

    abstract class Presenter extends BaseHttpPresenter<View> {
        abstract void userIdentity( String name,  String identityCode, File holdFile, File  frontFile,File backFile);
        abstract void getUserIdentity();
    }

}
