/*
 * View contract for activity screens on top of BaseView: show a loading dialog (plain, cancelable
 * or with a hint), cancel it, and go back.
 */
package com.quarolix.zlhApp.base.mvp;

public interface BaseActivityView extends BaseView {

    /**
     * 弹出默认LoadingDialog
     */
    void showLoadingDialog();

    /**
     * 取消LoadingDialog
     */
    void cancelLoadingDialog();

    /**
     * 弹出可设置是s否可点击之外的区域关闭的LoadingDialog
     */
    void showLoadingDialog(boolean cancelable);

    /**
     * 弹出带提示的LoadingDialog
     */
    void showLoadingDialog(String hintMsg);

    /**
     * 返回关闭
     */
    void onBackPressed();
}
