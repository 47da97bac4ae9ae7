package com.quarolix.zlhApp.ui.account.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.lib.util.JudgeUtil;
import com.common.lib.util.edittextutil.EditTextUtil;
import com.common.lib.view.TopBar2;
import com.common.lib.view.edittext.ClearEditText;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.base.activity.BaseMvpActivity;
import com.quarolix.zlhApp.base.event.EventBusUtils;
import com.quarolix.zlhApp.base.event.EventMessage;
import com.quarolix.zlhApp.entity.UserInfo;
import com.quarolix.zlhApp.globel.UserComm;
import com.quarolix.zlhApp.ui.MainActivity;
import com.quarolix.zlhApp.ui.account.forget.ForgetPwdActivity;
import com.quarolix.zlhApp.ui.account.register.RegisterActivity;
import com.quarolix.zlhApp.util.ToastUtil;
import com.quarolix.zlhApp.util.helper.EditTextListenActivateBtnHelper;
import com.quarolix.zlhApp.constants.AppInfo;

/**
 * 登录页面：手机号 + 密码。
 * <p>
 * Opened two ways. openMain (from the boot screen) carries the main page's bottom position and the
 * tag "main": after login the main page opens at that position. openForResult (from screens whose
 * login has expired, or from the mine page) returns RESULT_OK to the opener; when every other
 * screen has already been closed (this one is the root of the task), the main page opens instead,
 * so the user does not fall out of the app.
 */
public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.tbar)
    TopBar2 tbar;
    @BindView(R.id.etPhone)
    ClearEditText etPhone;
    @BindView(R.id.etPwd)
    ClearEditText etPwd;
    @BindView(R.id.cbEye)
    CheckBox cbEye;
    @BindView(R.id.bt_login)
    TextView btLogin;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;

    /**
     * 打开注册页的请求码
     */
    private static final int REQUEST_REGISTER = 2;

    private EditTextListenActivateBtnHelper mActivateHelper;

    /**
     * "main" when login was opened by openMain, so the main page follows a successful login.
     */
    String tag;
    /**
     * 登录后主页底部选中的位置
     */
    int bottonPosition;
    String strPhone;

    /**
     * 登录成功后打开主页
     *
     * @param context        上下文
     * @param bottonPosition 主页底部的子功能位置
     * @param tag            "main"：登录后打开主页
     */
    public static void openMain(Context context, int bottonPosition, String tag) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("bottonPosition", bottonPosition);
        intent.putExtra("tag", tag);
        context.startActivity(intent);
    }

    /**
     * 登录成功后返回RESULT_OK给打开的页面
     *
     * @param context     必须是Activity
     * @param strPhone    预填的手机号，可为null
     * @param requestCode 请求码
     */
    public static void openForResult(Context context, String strPhone, int requestCode) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("strPhone", strPhone);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        tag = getIntent().getStringExtra("tag");
        bottonPosition = getIntent().getIntExtra("bottonPosition", 0);
        strPhone = getIntent().getStringExtra("strPhone");

        tbar.setMiddleText("登录");

        //设置手机号
        if (!TextUtils.isEmpty(strPhone)) {
            etPhone.setText(strPhone);
            etPhone.setSelection(etPhone.length());
        }

        //设置输入框可见
        EditTextUtil.bindEyePwdOperation(etPwd, cbEye);

        mActivateHelper = new EditTextListenActivateBtnHelper(btLogin, etPwd);
        mActivateHelper.setEtPhone(etPhone);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.bt_login, R.id.tv_register, R.id.tv_forget_pwd})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.bt_login://登录
                String phone = etPhone.getText().toString().trim().replaceAll("\t", "").replaceAll(" ", "");
                if (phone.length() <= 0) {
                    ToastUtil.show("请填写手机号");
                    return;
                }
                //判断手机格式
                if (!JudgeUtil.isMobile(phone)) {
                    ToastUtil.show("请填写正确的手机号");
                    return;
                }
                String pwd = EditTextUtil.getStr(etPwd).trim();
                if (pwd.length() <= 0) {
                    ToastUtil.show("请输入密码");
                    return;
                }
                mPresenter.login(phone, pwd);
                break;
            case R.id.tv_register://注册
                RegisterActivity.openForResult(this, REQUEST_REGISTER, etPhone.getText().toString().trim());
                break;
            case R.id.tv_forget_pwd://忘记密码
                ForgetPwdActivity.open(this, etPhone.getText().toString().trim());
                break;
        }
    }

    @Override
    public void loginSuccess(UserInfo userInfo) {
        if (userInfo == null) {
            loginError("登录失败，请稍后再试");
            return;
        }
        //保存用户信息
        UserComm.SetUserInfo(userInfo);
        ToastUtil.show("登录成功");
        loginFinish();
    }

    @Override
    public void loginError(String msg) {
        ToastUtil.show(msg);
    }

    /**
     * Leaves the login screen after a login: opens the main page when asked to (or when nothing is
     * left below this screen), otherwise hands RESULT_OK back to the opener.
     */
    private void loginFinish() {
        if ("main".equals(tag) || isTaskRoot()) {
            MainActivity.open(this, bottonPosition);
        } else {
            //通知主页刷新用户信息
            EventBusUtils.post(new EventMessage<>(AppInfo.BusTag.UpdateUserInfo, null));
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The register screen answers RESULT_OK only when it has logged the user in itself.
        if (requestCode == REQUEST_REGISTER && resultCode == RESULT_OK && UserComm.IsOnLine()) {
            loginFinish();
        }
    }
}
