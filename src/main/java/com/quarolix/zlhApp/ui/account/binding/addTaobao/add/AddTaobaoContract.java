/*
 * Contract for the add-Taobao-account screen. The presenter fetches the Taobao level dictionary
 * and the goods categories, and submits the account as text fields plus three image files. The
 * view receives the lists through showLevel and showGoodsCategory, and the outcome through
 * addSuccess or addErr.
 */
package com.quarolix.zlhApp.ui.account.binding.addTaobao.add;

import com.quarolix.zlhApp.base.mvp.BaseActivityView;
import com.quarolix.zlhApp.base.mvp.BaseHttpPresenter;
import com.quarolix.zlhApp.entity.DictList;
import com.quarolix.zlhApp.entity.GoodsCategoryList;

import java.io.File;
import java.util.List;

/**
 * 添加淘宝号
 */
public interface AddTaobaoContract {

    /**
     * Lists passed to showLevel and showGoodsCategory are null when their request fails.
     */
    interface View extends BaseActivityView {
        /**
         * addSuccess and addErr are the two outcomes the screen handles for an addTaobao
         * submission.
         */
        void addSuccess();

        void addErr();

        //淘宝等级列表
        void showLevel(List<DictList> level);

        //商品类目列表
        void showGoodsCategory(List<GoodsCategoryList> goodsCategory);
    }

    /**
     * Typed on this View, so the presenter's calls reach the screen through the BaseHttpPresenter
     * it extends.
     */
    abstract class Presenter extends BaseHttpPresenter<View> {

        /**
         * 淘宝等级列表
         */
        public abstract void dictList(String type);

        /**
         * 商品类目列表
         */
        public abstract void taskGoodsCategory();

        /**
         * 添加淘宝号：文字字段和三张图片一起上传
         */
        public abstract void addTaobao(String accountName, String accountId, String area, String level, String crown,
                                       String pickStyle, String praisePic, String categoryId, String purchaseLink,
                                       String searchLink, String describe, String login, String loginPassword, String exchange,
                                       File file1, File file2, File file3, String npx);
    }
}
