package com.quarolix.zlhApp.ui.account.binding.addMgj.add;

import com.quarolix.zlhApp.base.mvp.BaseActivityView;
import com.quarolix.zlhApp.base.mvp.BaseHttpPresenter;
import com.quarolix.zlhApp.entity.GoodsCategoryList;

import java.io.File;
import java.util.List;

/**
 * 添加蘑菇街号
 */
public interface AddMgjContract {

    /**
     * The list passed to showGoodsCategory is null when its request fails.
     */
    interface View extends BaseActivityView {
        void addSuccess();

        void addErr();

        void showGoodsCategory(List<GoodsCategoryList> goodsCategoryLists);
    }

    abstract class Presenter extends BaseHttpPresenter<View> {

        public abstract void taskGoodsCategory();

        /**
         * Sends the form and both pictures as one multipart upload. addSuccess or addErr reports the
         * result.
         */
        public abstract void addMgj(String nickName, String loginName, String loginPassWord, String payPassWord, String taskId,
                                    String province, String city, String area, String address, String phone, String name,
                                    File picOne, File picTwo, String remarks);
    }
}
