/*
 * Sends the three requests through the shared Api service and tags each with a request-type
 * constant, which onNetSuccessed and onNetFailed use to route the answer to the view. A list
 * failure delivers null to showOrderSetList. An enable change reports 1 or 0, plus a toast of the
 * server message on failure. A failed receive sends null to receiveSuccess before passing the
 * message to receiveError.
 */
package com.quarolix.zlhApp.ui.main.home.take_orders;

import com.common.lib.util.systemutil.Log;
import com.quarolix.zlhApp.base.api.Api;
import com.quarolix.zlhApp.entity.BaseResponse;
import com.quarolix.zlhApp.entity.OrderSetList;
import com.quarolix.zlhApp.entity.ReceiveBean;
import com.quarolix.zlhApp.globel.UserComm;
import com.quarolix.zlhApp.util.ToastUtil;

import java.util.List;

/**
 * 接单设置
 */

public class TakeOrderListPresenter extends TakeOrderListContract.Presenter {

    @Override
    public void onAttached() {
    }

    /**
     * Tags must stay distinct; the result handlers compare against them to tell the three replies
     * apart.
     */
    private static final int userOrderSetType = 1;// 获取接单商家列表
    private static final int updateEnable = 2;// 修改接单
    private static final int receive = 3;// 接单(一键接单）

    @Override
    public void userOrderSet(String token) {
        netListCallBack(Api.getInstance().service.userOrderSet(token), userOrderSetType);
    }

    @Override
    public void receive() {
        // Uses the current user token itself instead of taking one from the caller.
        netCallBack(Api.getInstance().service.receive(UserComm.userToken()), receive);
    }
    @Override
    public void updateEnable(String ID,String enable) {
        netCallBack(Api.getInstance().service.updateEnable(ID,enable), updateEnable);
    }

    @Override
    protected void onNetSuccessed(Object o, int resultType) {
        if (resultType == userOrderSetType) {
            List<OrderSetList> objects = (List<OrderSetList>) o;
                ((TakeOrderListContract.View) mView).showOrderSetList(objects);

        } else if (resultType == updateEnable){
            Log.d("infoaaa","成功：："  );
            // The reply body is not read; success alone counts.
            mView.updateEnable(1);

        }else if(resultType == receive)
        {
            ReceiveBean object = (ReceiveBean) o;
            mView.receiveSuccess(object);
        }
    }

    @Override
    protected void onNetFailed(boolean isNetError, int resultType, BaseResponse baseResponse) {
        if (resultType == userOrderSetType) {
            ((TakeOrderListContract.View) mView).showOrderSetList(null);
        } else  if (resultType == updateEnable){
                mView.updateEnable(0);
            Log.d("infoaaa","失败：："+baseResponse.getMessage()+"::"+baseResponse.getCode()  );

            ToastUtil.show(baseResponse.getMessage());
        } else if (resultType == receive)
        {
            mView.receiveSuccess(null);
            mView.receiveError(baseResponse.getMessage());
        }
    }

}
