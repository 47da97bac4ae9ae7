/*
 * Loads notice pages and marks notices read on the server, then reports the results to
 * MessageContract.View. Page loads are handed to the base class's netCallBack. Mark-as-read
 * subscribes on its own and keeps its subscription in mCompositeSubscription.
 */
package com.quarolix.zlhApp.ui.account.message;

import com.quarolix.zlhApp.base.api.Api;
import com.quarolix.zlhApp.base.api.RxjavaHelper;
import com.quarolix.zlhApp.entity.BaseResponse;
import com.quarolix.zlhApp.entity.SystemNoticesBean;

import java.util.List;

import rx.functions.Action1;

public class MessagePresenter extends MessageContract.Presenter {

    @Override
    public void getNoticeList(int page, int rows, String title) {
        netCallBack(Api.getInstance().service.system_notices(page, rows,title));
    }

    @Override
    public void getMessageState() {


    }

    @Override
    public void setAlreadyRead(String id) {

        // Results are delivered on the main thread. The view is told only when isSuccessed accepts
        // the response, and errors go to parseThrowable with tag -1.
        mCompositeSubscription.add(Api.getInstance().service.setAlreadyRead(id)
                .compose(RxjavaHelper.<BaseResponse>observeOnMainThread())
                .subscribe(
                        new Action1<BaseResponse>() {
                            @Override
                            public void call(BaseResponse baseResponse) {
                                if (isSuccessed(baseResponse))
                                    mView.setAlreadyReadSuccess();
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                parseThrowable(throwable, -1);
                            }
                        }
                ));
    }

    @Override
    protected void onNetSuccessed(Object data, int tag) {
        // Expects the notice page payload; the list is passed on unchanged, even when it is null.
        SystemNoticesBean data1 = (SystemNoticesBean)data;
        List<SystemNoticesBean.data> list = data1.getList();
        mView.showNotice( list);

    }

    @Override
    protected void onNetFailed(boolean isConnectedNet, int code, BaseResponse errorInfo) {
        // Sends null, so MessageActivity does not update refreshTime.
        mView.showNotice(null);
    }

    @Override
    public void onAttached() {

    }
}
