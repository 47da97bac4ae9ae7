/*
 * Drives the order-operation task screen: it fetches an order's operation details, expiry date and
 * screenshot categories, uploads one or many compressed screenshots, and submits an operation or a
 * comment. Five calls go through netCallBack or netListCallBack tagged with one of the int request
 * codes, and their outcome arrives in onNetSuccessed or onNetFailed, which branch on that code to
 * update mView. The two image uploads instead post multipart requests with OkGo and answer mView
 * from their own anonymous callbacks. Network and server failures reach the view as an empty
 * string or null.
 */
package com.quarolix.zlhApp.ui.main.order.task_order.operationTask;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.quarolix.zlhApp.base.App;
import com.quarolix.zlhApp.base.api.Api;
import com.quarolix.zlhApp.entity.BaseResponse;
import com.quarolix.zlhApp.entity.BindingSucsess;
import com.quarolix.zlhApp.entity.OrderOperation;
import com.quarolix.zlhApp.entity.UpImageList;
import com.quarolix.zlhApp.globel.NetCommInfo;
import com.quarolix.zlhApp.globel.UserComm;
import com.quarolix.zlhApp.util.ToastUtil;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

public class OperationTaskPresenter extends OperationTaskContract.Presenter {
    /**
     * Shared by both upload callbacks to parse raw response bodies into their entity classes.
     */
    Gson gson = new Gson();
    /**
     * Request codes passed with each network call and compared in onNetSuccessed and onNetFailed;
     * every value must stay distinct or two requests would land in the same branch.
     */
    private static final int getOrderOperationBrowse = 1;
    private static final int uploadImage = 2;
    private static final int batchUploadImage = 3;
    private static final int operation = 4;
    private static final int comment = 7;
    private static final int taskScreenshotCategoryDetailList = 5;
    private static final int getOrderExpireDate = 6;


    @Override
    public void onAttached() {

    }


    @Override
    public void getOrderOperationBrowse(String orderId) {
        // The dialog opened here is closed by the getOrderOperationBrowse branch of onNetSuccessed
        // or onNetFailed.
        mView.showLoadingDialog();
        netCallBack(Api.getInstance().service.getOrderOperationBrowse(orderId), getOrderOperationBrowse);
    }


    @Override
    public void uploadImage(File file) {
        File file1 = null;
        // If compression throws, the user gets a toast and the method returns without sending
        // anything and without calling showUploadImage.
        try {
            file1 = new Compressor(App.getAppContext()).compressToFile(file);
        } catch (IOException e) {
            ToastUtil.show("图片压缩失败,请重新上传或联系管理员!");
            e.printStackTrace();
            return;
        }
        // Multipart POST carrying the session token and userId as headers and the compressed copy
        // as the imageFile part; tag(this) ties the request to this presenter, the key OkGo uses
        // to cancel requests by tag.
        PostRequest postRequest = OkGo.<String>post(NetCommInfo.UrlInfo.BaseUrl + "o/userOrderScreenshot/uploadImage")
                .headers("token", UserComm.userToken())
                .headers("userId", UserComm.userId())
                .params("imageFile", file1)
                .tag(this)
                .isMultipart(true);

        postRequest.execute(new StringCallback() {
            private BindingSucsess bindingSucsess;

            @Override
            public void onSuccess(Response<String> response) {
                bindingSucsess = gson.fromJson(response.body(), BindingSucsess.class);
                // Code 1 passes the returned data to the view; any other code shows the server
                // message and passes an empty string, the same value the view gets on a network
                // error.
                if (bindingSucsess.getCode() == 1) {
                    mView.showUploadImage(bindingSucsess.getData());
                } else {
                    ToastUtil.show(bindingSucsess.getMessage());
                    mView.showUploadImage("");
                }
            }


            @Override
            public void onError(Response<String> response) {
                ToastUtil.show("网络连接失败，请检查网络连接后重试!");
                mView.showUploadImage("");
            }
        });
    }

    @Override
    public void batchUploadImage(List<String> imagePaths) {
        // One request carries every image: each path is compressed in order and added as part
        // imageFiles[i], so three paths give imageFiles[0], imageFiles[1] and imageFiles[2].
        PostRequest postRequest = OkGo.<String>post(NetCommInfo.UrlInfo.BaseUrl + "o/userOrderScreenshot/batchUploadImage")
                .headers("token", UserComm.userToken())
                .headers("userId", UserComm.userId());
        File compressToFile;
        for (int i = 0; i < imagePaths.size(); i++) {
            try {
                // The first failure shows a toast with the zero-based index (the second of three
                // paths reports 1) and returns, so nothing is uploaded and showbatchUploadImage is
                // never called.
                compressToFile = new Compressor(App.getAppContext()).compressToFile(new File(imagePaths.get(i)));
            } catch (IOException e) {
                ToastUtil.show("图片"+i+"压缩失败,请重新上传或联系管理员!");
                e.printStackTrace();
                return;
            }
            postRequest.params("imageFiles[" + i + "]", compressToFile);
        }
        ((PostRequest) ((PostRequest) postRequest
                .tag(this))
                .isMultipart(true))
                .execute(new StringCallback() {
                    private UpImageList upImageList;

                    @Override
                    public void onSuccess(Response<String> response) {
                        upImageList = gson.fromJson(response.body(), UpImageList.class);
                        // Code 1 delivers the list from the response; otherwise null reaches the
                        // view before the server message is shown.
                        if (upImageList.getCode() == 1) {
                            mView.showbatchUploadImage(upImageList.getData());
                        } else {
                            mView.showbatchUploadImage(null);
                            ToastUtil.show(upImageList.getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        ToastUtil.show("网络连接失败，请检查网络连接后重试!");
                        mView.showbatchUploadImage(null);
                    }
                });
    }

    @Override
    public void operation(String orderId, Map<String, String> operationInfo, String orderStatusFlag, String cancelReason) {
        // The dialog is closed by the operation branch of onNetSuccessed or onNetFailed.
        mView.showLoadingDialog();
        netCallBack(Api.getInstance().service.operation(orderId, operationInfo, orderStatusFlag, cancelReason), operation);

    }

    @Override
    public void comment(String orderId, Map<String, String> operationInfo, String orderStatusFlag, String cancelReason) {
        mView.showLoadingDialog();
        netCallBack(Api.getInstance().service.comment(orderId, operationInfo, orderStatusFlag, cancelReason), comment);
    }

    @Override
    public void taskScreenshotCategoryDetailList(String orderId) {
        // No loading dialog is opened here or in getOrderExpireDate, and their result branches
        // accordingly leave the dialog alone.
        netListCallBack(Api.getInstance().service.taskScreenshotCategoryDetailList(orderId), taskScreenshotCategoryDetailList);
    }

    @Override
    public void getOrderExpireDate(String orderId) {
        netCallBack(Api.getInstance().service.getOrderExpireDate(orderId), getOrderExpireDate);
    }

    @Override
    protected void onNetSuccessed(Object response, int QUEST_WHAT) {
        if (QUEST_WHAT == getOrderOperationBrowse) {
            mView.cancelLoadingDialog();
            OrderOperation orderOperation = (OrderOperation) response;
            mView.showOrderOperationBrowse(orderOperation);
        } else if (QUEST_WHAT == uploadImage) {
            String data = (String) response;
            mView.showUploadImage(data);
        } else if (QUEST_WHAT == batchUploadImage) {
            List<String> data = (List<String>) response;
            mView.showbatchUploadImage(data);
        } else if (QUEST_WHAT == operation) {
            mView.cancelLoadingDialog();
            ToastUtil.show("操作成功");
            mView.submitSuccess();
        } else if (QUEST_WHAT == taskScreenshotCategoryDetailList) {
            List data = (List) response;
            mView.showtaskScreenshotCategoryDetailList(data);
        } else if (QUEST_WHAT == getOrderExpireDate) {
            String data = (String) response;
            mView.showOrderExpireDate(data);
        } else if (QUEST_WHAT == comment) {
            mView.cancelLoadingDialog();
            ToastUtil.show("操作成功");
            mView.submitSuccess();
        }
    }

    @Override
    protected void onNetFailed(boolean isNetError, int QUEST_WHAT, BaseResponse hesponse) {
        if (QUEST_WHAT == getOrderOperationBrowse) {
            mView.cancelLoadingDialog();
            mView.showOrderOperationBrowse(null);
            ToastUtil.show(hesponse.getMessage());
        } else if (QUEST_WHAT == uploadImage) {
            mView.showUploadImage("");
            ToastUtil.show(hesponse.getMessage());
        } else if (QUEST_WHAT == batchUploadImage) {
            mView.showbatchUploadImage(null);
            ToastUtil.show(hesponse.getMessage());
        } else if (QUEST_WHAT == operation) {
            mView.cancelLoadingDialog();
            ToastUtil.show(hesponse.getMessage());
        } else if (QUEST_WHAT == taskScreenshotCategoryDetailList) {
            mView.showtaskScreenshotCategoryDetailList(null);
            ToastUtil.show(hesponse.getMessage());
        } else if (QUEST_WHAT == getOrderExpireDate) {
            mView.showOrderExpireDate("");
        } else if (QUEST_WHAT == comment) {
            mView.cancelLoadingDialog();
            ToastUtil.show(hesponse.getMessage());
        }
    }


}
