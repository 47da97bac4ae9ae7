/*
 * Presenter base that subscribes to Retrofit Observables of BaseResponse, receives results on the
 * main thread and routes each outcome to exactly one path. Code 1 goes to onNetSuccessed with the
 * data, codes 2 or 3 log the user out, 429 posts the frequent-visit event, and any other code
 * reaches onNetFailed. Thrown errors are first turned into a synthetic BaseResponse by
 * parseThrowable. Each subscription is added to the inherited mCompositeSubscription, so setView
 * must run before any request, and onDetached cancels all pending ones.
 */
package com.quarolix.zlhApp.base.mvp;

import android.text.TextUtils;
import android.view.View;

import com.common.lib.dialog.BaseDialog;
import com.google.gson.JsonParseException;
import com.quarolix.zlhApp.base.api.RxjavaHelper;
import com.quarolix.zlhApp.base.api.converter.ResultException;
import com.quarolix.zlhApp.base.event.EventBusUtils;
import com.quarolix.zlhApp.base.event.EventMessage;
import com.quarolix.zlhApp.entity.BaseResponse;
import com.quarolix.zlhApp.globel.UserComm;
import com.quarolix.zlhApp.util.LogUtils;
import com.quarolix.zlhApp.widget.dialog.SimpleDialog;
import com.quarolix.zlhApp.constants.AppInfo;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

import retrofit2.HttpException;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 带有Retrofit请求实例的Present基类
 */
public abstract class BaseHttpPresenter<V> extends BasePresenter<V> {

    /**
     * 对Retrofit的调用结果进行回调-列表请求
     * @param loader        Observable
     * @param requestCode   接口请求code
     *
     * @param <U>
     */
    protected <U> void netListCallBack(Observable<? extends BaseResponse<U>> loader, int requestCode) {
        //处理费时操作，避免频繁的调用数据
        mCompositeSubscription.add(loader.compose(RxjavaHelper.<BaseResponse<U>>observeOnMainThread())
                .buffer(100, TimeUnit.MILLISECONDS)
                .flatMap(new Func1<List<BaseResponse<U>>, Observable<? extends BaseResponse<U>>>() {
                    @Override
                    public Observable<? extends BaseResponse<U>> call(List<BaseResponse<U>> baseResponses) {
                        // Responses are gathered in 100 ms windows and re-emitted one by one; a
                        // window with nothing in it gives an empty list, which emits nothing.
                        return Observable.from(baseResponses);
                    }
                })
                .compose(RxjavaHelper.<BaseResponse<U>>observeOnMainThread())
                .subscribe(new Action1<BaseResponse<U>>() {
            @Override
            public void call(BaseResponse<U> response) {
                // Example: code 1 passes getData() on; 2 or 3 calls loginOut; 429 calls
                // showError("") to post VisitFrequently; code 0 reaches onNetFailed with
                // isNetworkError false.
                if(isSuccessed(response)) {
                    onNetSuccessed(response.getData(), requestCode);
                } else if(isLoginOut(response)) {
                    loginOut(response);
                } else if(response.getCode() == 429){
                    showError("");
                } else {
                    onNetFailed(false, requestCode, response);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                parseThrowable(throwable, requestCode);
            }
        }));
    }

    /**
     * 对Retrofit的调用结果进行回调
     * @param loader        Observable
     * @param requestCode   接口请求code
     *
     * @param <U>
     */
    protected <U> void netCallBack(Observable<? extends BaseResponse<U>> loader, int requestCode) {

        mCompositeSubscription.add(loader.compose(RxjavaHelper.<BaseResponse<U>>observeOnMainThread()).subscribe(new Action1<BaseResponse<U>>() {
            @Override
            public void call(BaseResponse<U> response) {
                // Same classification as the list variant, but each response is handled as soon as
                // it arrives, with no batching.
                if(isSuccessed(response)) {
                    onNetSuccessed(response.getData(), requestCode);
                } else if(isLoginOut(response)) {
                    loginOut(response);
                } else if(response.getCode() == 429){
                    showError("");
                } else {
                    onNetFailed(false, requestCode, response);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                parseThrowable(throwable, requestCode);
            }
        }));
    }

    /**
     * 对新的接口的Retrofit的调用
     * @param loader        Observable
     * @param requestCode   接口请求code
     */
    protected void netNewCallBack(Observable<? extends BaseResponse> loader, int requestCode) {

        // Raw-typed variant for responses without a data type; getData() is passed on as a plain
        // Object, and the branch order is the same.
        mCompositeSubscription.add(loader.compose(RxjavaHelper.<BaseResponse>observeOnMainThread()).subscribe(new Action1<BaseResponse>() {
            @Override
            public void call(BaseResponse response) {
                if(isSuccessed(response)) {
                    onNetSuccessed(response.getData(), requestCode);
                } else if(isLoginOut(response)) {
                    loginOut(response);
                } else if(response.getCode() == 429){
                    showError("");
                } else {
                    onNetFailed(false, requestCode, response);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                parseThrowable(throwable, requestCode);
            }
        }));
    }

    /**
     * 解析异常
     * @param throwable
     * @param requestCode
     */
    protected void parseThrowable(Throwable throwable, int requestCode) {
        LogUtils.e("======111=>"+throwable.getLocalizedMessage());
        // Code -1 stays for every branch except ResultException, which copies its own code, and
        // HTTP 401.
        BaseResponse response = new BaseResponse();
        response.setCode(-1);
        if (throwable instanceof ResultException) {
            ResultException result = (ResultException) throwable;
            response.setCode(result.getCode());
            response.setMessage(result.getMessage());
            // A 401 logs out and then still reaches onNetFailed below; a 429 only posts the
            // frequent-visit event and returns without onNetFailed.
            if(result.getCode()==401) {

                loginOut(response);
            }else if(result.getCode() == 429){
                showError("");
                return;
            }
            onNetFailed(false, requestCode, response);
        } else if (throwable instanceof HttpException) {
            //网络异常
            HttpException e = (HttpException) throwable;
            // HTTP 401 sets code 401 and a login-expired message, logs out, then also calls
            // onNetFailed; any other code except 429 keeps -1 with a network-error message.
            if(e.code()==401){
                response.setCode(e.code());
                response.setMessage("登录状态失效");
                loginOut(response);
            } else if(e.code() == 429){
                showError("");
                return;
            } else {
                response.setMessage("网络异常");
            }
            onNetFailed(false, requestCode, response);
        } else if (throwable instanceof ConnectException || throwable instanceof UnknownHostException) {
            //time out
            response.setMessage("网络连接超时");
            // A refused connection or an unresolved host counts as a network error and gets the
            // timeout message.
            onNetFailed(true, requestCode, response);
        } else if (throwable instanceof InterruptedIOException) {
            //time out
            response.setMessage("网络连接超时");
            // Socket timeouts are InterruptedIOExceptions, so they also land here with
            // isNetworkError true.
            onNetFailed(true, requestCode, response);
        } else if (throwable instanceof JsonParseException || throwable instanceof JSONException || throwable instanceof ParseException) {
            // Parse failures reuse the timeout message but report isNetworkError false.
            response.setMessage("网络连接超时");
            onNetFailed(false, requestCode, response);
        } else {
            response.setMessage("未知原因");
            onNetFailed(false, requestCode, response);
        }
    }

    /**
     * 对Retrofit的调用结果进行回调
     * @param loader        Observable
     * @param <U>
     */
    protected <U> void netCallBack(Observable<? extends BaseResponse<U>> loader) {
        // -1 is passed when the caller gives no request code, and the callbacks receive it
        // unchanged.
        netCallBack(loader, -1);
    }

    /**
     * 列表请求回调
     * @param loader
     * @param <U>
     */
    protected <U> void netListCallBack(Observable<? extends BaseResponse<U>> loader) {
        // Same default of -1 for the batched list variant.
        netListCallBack(loader, -1);
    }

    /**
     * 新接口回调
     * @param loader
     */
    protected void netNewCallBack(Observable<? extends BaseResponse> loader) {
        // Same default of -1 for the raw-typed variant.
        netNewCallBack(loader, -1);
    }

    /**
     * 接口是否返回成功
     * @return
     */
    public boolean isSuccessed(BaseResponse response) {
        // Only code 1 counts as success, and a null response never does.
        return response != null && 1 == response.getCode();
    }

    /**
     * 接口是否返回用户信息验证失败
     */
    protected boolean isLoginOut(BaseResponse response) {
        // Codes 2 and 3 count as an expired login; a null response does not.
        return (response != null && (2 == response.getCode() || 3 == response.getCode()));
    }

    /**
     * 回调网络请求结果
     * @param isNetworkError    是否是网络错误
     * @param requestCode       请求成功的code
     * @param response          请求结果
     */
    protected abstract void onNetFailed(boolean isNetworkError, int requestCode, BaseResponse response);

    /**
     * 回调网络请求成功数据
     * @param responseObj 需要操作的数据
     * @param requestCode 请求成功的code
     */
    protected abstract void onNetSuccessed(Object responseObj, int requestCode);

    /**
     * 登录失效
     */
    protected void loginOut(BaseResponse response) {

        // Clears the stored user info, then posts LoginOut carrying the simple class name of
        // context, so setView must have supplied context.
        UserComm.ClearUserInfo();
        UserComm.SetUserInfo(null, true);
        EventBusUtils.post(new EventMessage<>(AppInfo.BusTag.LoginOut, context.getClass().getSimpleName()));
    }

    /**
     * 弹窗显示错误信息
     */
    public void showError(String errorMessage) {
        // An empty message is how the 429 paths signal: it posts VisitFrequently with the
        // context's simple class name and shows no dialog. Other text opens a one-button dialog
        // whose callbacks do nothing.
        if(TextUtils.isEmpty(errorMessage)) {
            EventBusUtils.post(new EventMessage<>(AppInfo.BusTag.VisitFrequently, context.getClass().getSimpleName()));
        } else {

            SimpleDialog.ShowDialogOne(context, errorMessage).setCallBack(new BaseDialog.ExDialogCallBack() {
                @Override
                public void OnBottomBtnClick(BaseDialog paramBaseDialog, int paramInt, View paramView) {
                }

                @Override
                public void OnExitClick(BaseDialog paramBaseDialog, View paramView) {
                }

                @Override
                public void OnExternalExitClick(BaseDialog paramBaseDialog) {
                }
            });
        }
    }
}
