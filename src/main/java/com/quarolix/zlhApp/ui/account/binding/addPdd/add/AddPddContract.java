package com.quarolix.zlhApp.ui.account.binding.addPdd.add;

import com.quarolix.zlhApp.base.mvp.BaseActivityView;
import com.quarolix.zlhApp.base.mvp.BaseHttpPresenter;
import com.quarolix.zlhApp.entity.GoodsCategoryList;

import java.io.File;
import java.util.List;

/**
 * 添加拼多多号
 */
public interface AddPddContract {

    /**
     * The list passed to showGoodsCategory is null when its request fails.
     */
    interface View extends BaseActivityView {
        void addSuccess();

        void addErr();

        void showGoodsCategory(List<GoodsCategoryList> list);
    }

    abstract class Presenter extends BaseHttpPresenter<View> {

        public abstract void taskGoodsCategory();

        /**
         * Sends the text fields and the two image files in one multipart upload. addSuccess or
         * addErr reports the result.
         */
        public abstract void addPdd(String province, String city, String area, String address, String lng, String name,
                                    String bankCard, String ifscCode, String phone, String type, String goodsImg,
                                    File account, File load, String password);
    }
}
