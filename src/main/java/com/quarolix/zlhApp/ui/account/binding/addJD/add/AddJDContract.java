/*
 * Declares the contract between the add-JD screen and its presenter. The presenter submits the
 * form's text fields and four image files, and it loads the level and goods-category options. It
 * reports the outcome through the view's success, error and show callbacks.
 */
package com.quarolix.zlhApp.ui.account.binding.addJD.add;

import com.quarolix.zlhApp.base.mvp.BaseActivityView;
import com.quarolix.zlhApp.base.mvp.BaseHttpPresenter;
import com.quarolix.zlhApp.entity.DictList;
import com.quarolix.zlhApp.entity.GoodsCategoryList;

import java.io.File;
import java.util.List;

public interface AddJDContract {

    interface View extends BaseActivityView {
        void addSuccess();
        void addErr();

        /**
         * Receives null when the dictionary request fails, so implementations must accept a null
         * list; the same holds for showGoodsCategory.
         */
        void showLevel(List<DictList> level);

        void showGoodsCategory(List<GoodsCategoryList> dictList);
    }

    abstract class Presenter extends BaseHttpPresenter<View> {

        public abstract void addJd(String nickName, String account, String password, String name, String phone,
                                   String province, String city, String area, String address, String level,
                                   String catalogKeyword,
                                   String remarks,
                                   File idFrontImg, File idBackImg, File businessImg, File storeImg, String orderCloudAccountId);

        public abstract void dictList(String dictCode);

        public abstract void taskGoodsCategory();
    }


}
