/*
 * Presenter for a binding form: on attach it fetches the goods category list, and on submit it
 * packs the form fields and two picture files into one multipart request. Both calls go through
 * the base class network helpers, each tagged with a request-type constant. The shared
 * onNetSuccessed and onNetFailed callbacks branch on that tag to update the view, so any new
 * request needs its own distinct constant and its own branch in both callbacks.
 */
package com.quarolix.zlhApp.ui.account.binding.addMgj.add;

import com.quarolix.zlhApp.base.api.Api;
import com.quarolix.zlhApp.entity.BaseResponse;
import com.quarolix.zlhApp.globel.UserComm;
import com.quarolix.zlhApp.util.MultipartUtil;
import com.quarolix.zlhApp.util.ToastUtil;

import java.io.File;
import java.util.List;

public class AddMgjPresenter extends AddMgjContract.Presenter {

    /**
     * Request tags; they must differ so the callbacks can tell the category response from the
     * submit response.
     */
    private final static int GoodsCategoryListType = 2;
    private final static int addPddType = 3;


    @Override
    public void taskGoodsCategory(){
        netListCallBack(Api.getInstance().service.taskGoodsCategory(UserComm.userToken()),GoodsCategoryListType);
    }

    @Override
    public void addMgj(String nickName,String loginName,String loginPassWord,String payPassWord,String taskId,String province,
                           String city, String area, String address, String phone, String name,
                           File picOne,File picTwo,String remarks) {
        // The dialog opened here is closed in both the success branch and the failure branch for
        // this request type, so neither branch may drop its cancelLoadingDialog call.
        mView.showLoadingDialog("正在上传");
        netCallBack(Api.getInstance().service.addMgj(MultipartUtil.addPdd(nickName,loginName,loginPassWord,payPassWord,taskId,province,city,area,
                address, phone, name, picOne,picTwo, remarks)),addPddType);
    }

    @Override
    protected void onNetSuccessed(Object data, int requestType) {
        if (requestType == GoodsCategoryListType){
            // The category request goes through the list callback, so the data arrives as a List.
            List categoryList = (List) data;
            mView.showGoodsCategory(categoryList);
        }else if (requestType == addPddType){
                mView.cancelLoadingDialog();
                mView.addSuccess();
                ToastUtil.show("绑定成功");

        }
    }

    @Override
    protected void onNetFailed(boolean listEmpty, int requestType, BaseResponse baseResponse) {
        if (requestType == GoodsCategoryListType){
            // On failure the view receives null, so showGoodsCategory must accept a null list.
            mView.showGoodsCategory(null);
            ToastUtil.show(baseResponse.getMessage());
        }else if (requestType == addPddType){
            mView.cancelLoadingDialog();
            ToastUtil.show(baseResponse.getMessage());
            mView.addErr();
        }
    }

    @Override
    public void onAttached() {
        // Categories are requested as soon as the view attaches, without any user action.
        taskGoodsCategory();
    }
}
