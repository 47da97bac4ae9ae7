/*
 * Drives the add-JD form. When attached, it requests the level dictionary and the goods-category
 * list. On submit, it packs every form field and image into one multipart request while a loading
 * dialog is shown. Each request carries one of three type tags, and the shared onNetSuccessed and
 * onNetFailed callbacks dispatch on that tag to the matching view method. Only the submit path
 * shows and dismisses the loading dialog, and the two option loaders pass null to the view on
 * failure.
 */
package com.quarolix.zlhApp.ui.account.binding.addJD.add;

import com.quarolix.zlhApp.base.api.Api;
import com.quarolix.zlhApp.entity.BaseResponse;
import com.quarolix.zlhApp.entity.DictList;
import com.quarolix.zlhApp.entity.GoodsCategoryList;
import com.quarolix.zlhApp.globel.UserComm;
import com.quarolix.zlhApp.util.MultipartUtil;
import com.quarolix.zlhApp.util.ToastUtil;

import java.io.File;
import java.util.List;

public class AddJDPresenter extends AddJDContract.Presenter {

    /**
     * Tags passed with each request and handed back as the type argument; they must stay distinct
     * or the dispatch below would route results to the wrong view method.
     */
    private static final int dictListType=1;
    private static final int GoodsCategoryListType=2;
    private static final int addJDType=3;

    @Override
    protected void onNetSuccessed(Object data, int type) {
        if(type==dictListType){
            List<DictList> list= (List<DictList>) data;
            mView.showLevel(list);
        }else if(type==GoodsCategoryListType){
            List<GoodsCategoryList> list= (List<GoodsCategoryList>) data;
            mView.showGoodsCategory(list);
        }else if(type==addJDType){
            mView.cancelLoadingDialog();
            mView.addSuccess();
            com.quarolix.zlhApp.util.ToastUtil.show("绑定成功");
        }
    }

    @Override
    protected void onNetFailed(boolean isLocal, int type, BaseResponse baseEntity) {
        if(type==dictListType){
            mView.showLevel(null);
            ToastUtil.show(baseEntity.getMessage());
        }else if(type==GoodsCategoryListType){
            mView.showGoodsCategory(null);
            ToastUtil.show(baseEntity.getMessage());
        }else if(type==addJDType){
            // The dialog is dismissed before the error toast and addErr, mirroring the success
            // branch, so the dialog opened in addJd never stays up.
            mView.cancelLoadingDialog();
            ToastUtil.show(baseEntity.getMessage());
            mView.addErr();
        }
    }

    @Override
    public void dictList(String dictCode) {
        netListCallBack(Api.getInstance().service.dictList(dictCode),dictListType);
    }

    @Override
    public void taskGoodsCategory() {
        netListCallBack(Api.getInstance().service.taskGoodsCategory(UserComm.userToken()),GoodsCategoryListType);
    }

    @Override
    public void addJd(String nickName, String account, String password, String name, String phone, String province, String city, String area, String address, String level, String catalogKeyword,String remarks, File idFrontImg, File idBackImg, File businessImg, File storeImg, String orderCloudAccountId) {
        mView.showLoadingDialog("正在上传");
        netCallBack(Api.getInstance().service.addJd(MultipartUtil.addJd( nickName,  account,  password,  name,  phone,  province,  city,  area,  address,  level,  catalogKeyword,remarks, idFrontImg,  idBackImg, businessImg,  storeImg,  orderCloudAccountId)),addJDType);
    }

    @Override
    public void onAttached() {
        // Both option lists are requested as soon as the view attaches, before the user can
        // submit; the string selects which dictionary the server returns.
        dictList("jing_dong_level");
        taskGoodsCategory();
    }


}
