/*
 * Drives the add-Taobao-account screen: on attach it fetches the level dictionary and the goods
 * categories, and later it uploads the filled form with three image files as a multipart request.
 * Each request is tagged with one of three type constants, and the shared success and failure
 * handlers branch on that tag to reach the matching view method. Only the upload shows and
 * dismisses a loading dialog. On failure, the two list loads report null to the view.
 */
package com.quarolix.zlhApp.ui.account.binding.addTaobao.add;

import com.quarolix.zlhApp.base.api.Api;
import com.quarolix.zlhApp.entity.BaseResponse;
import com.quarolix.zlhApp.globel.UserComm;
import com.quarolix.zlhApp.util.MultipartUtil;
import com.quarolix.zlhApp.util.ToastUtil;

import java.io.File;
import java.util.List;

/**
 * Descriptions：添加淘宝号Presenter
 */
public class AddTaobaoPresenter extends AddTaobaoContract.Presenter {
    /**
     * Request tags; each must stay distinct because both handlers dispatch on them.
     */
    private static final int dictListType = 1;//淘宝等级列表
    private static final int GoodsCategoryListType = 2;//商品类目列表
    private static final int addTaobaoType = 3;//添加淘宝号

    @Override
    public void onAttached() {
        // Both lists are requested on attach and routed back by their tags, so each reply is
        // handled on its own.
        dictList("tao_bao_level");
        taskGoodsCategory();
    }

    /**
     * 淘宝等级列表
     *
     * @param type
     */
    @Override
    public void dictList(String type) {
        netListCallBack(Api.getInstance().service.dictList(type), dictListType);
    }

    /**
     * 商品类目列表
     */
    @Override
    public void taskGoodsCategory() {
        netListCallBack(Api.getInstance().service.taskGoodsCategory(UserComm.userToken()), GoodsCategoryListType);
    }

    /**
     * 添加淘宝号
     */
    @Override
    public void addTaobao(String accountName, String accountId, String area, String level, String crown, String pickStyle, String praisePic,
                          String categoryId, String purchaseLink, String searchLink, String describe, String login,String loginPassword, String exchange,
                          File file1, File file2, File file3, String npx) {
        // The dialog opened here is closed in both handlers under addTaobaoType, so success and
        // failure each dismiss it.
        mView.showLoadingDialog("正在上传");
        netCallBack(Api.getInstance().service.addTaobao(MultipartUtil.addTaobao(accountName, accountId, area, level, crown, pickStyle, praisePic, categoryId, purchaseLink, searchLink, describe, login,loginPassword,exchange, file1, file2, file3, npx)), addTaobaoType);
    }

    @Override
    protected void onNetSuccessed(Object data, int type) {
        if (type == dictListType) {
            List leevl = (List) data;
            mView.showLevel(leevl);
        } else if (type == GoodsCategoryListType) {
            List goodsCategory = (List) data;
            mView.showGoodsCategory(goodsCategory);
        } else if (type == addTaobaoType) {
            mView.cancelLoadingDialog();
            mView.addSuccess();
            ToastUtil.show("绑定成功");
        }
    }

    @Override
    protected void onNetFailed(boolean isNetErr, int type, BaseResponse baseResponse) {
        // A failure of either list still calls the view, with null, and then shows the server
        // message.
        if (type == dictListType) {
            mView.showLevel(null);
            ToastUtil.show(baseResponse.getMessage());
        } else if (type == GoodsCategoryListType) {
            mView.showGoodsCategory(null);
            ToastUtil.show(baseResponse.getMessage());
        } else if (type == addTaobaoType) {
            mView.cancelLoadingDialog();
            mView.addErr();
            ToastUtil.show(baseResponse.getMessage());
        }
    }
}
