package com.quarolix.zlhApp.ui.account.binding.addAlibaba.add;

import com.quarolix.zlhApp.base.mvp.BaseActivityView;
import com.quarolix.zlhApp.base.mvp.BaseHttpPresenter;
import com.quarolix.zlhApp.entity.GoodsCategoryList;

import java.io.File;
import java.util.List;

/**
 * 添加阿里巴巴号
 */
public interface AddAlbbContract {

    /**
     * The list passed to showGoodsCategory is null when its request fails.
     */
    interface View extends BaseActivityView {
        void addSuccess();

        void addErr();

        void showGoodsCategory(List<GoodsCategoryList> goodsCategory);
    }

    abstract class Presenter extends BaseHttpPresenter<View> {

        public abstract void taskGoodsCategory();

        /**
         * Sends the binding form and its two image files as one multipart upload. addSuccess or
         * addErr reports the result.
         */
        public abstract void addAlbb(String pddAccount, String pddPassword, String pddName, String pddMobile,
                                     String pddShopName, String pddShopUrl, String pddIdCard, String pddBankCard,
                                     String pddBankName, String pddBranchName, String pddRemark,
                                     File licenseFileFile, File pddIdCardFile, String shopType);
    }
}
