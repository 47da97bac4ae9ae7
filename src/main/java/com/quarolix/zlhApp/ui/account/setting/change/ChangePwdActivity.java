/*
 * Provides the change-password screen: it collects the current password, a new password and its
 * repeat, checks them locally, then hands the pair to ChangePwdPresenter. The presenter answers
 * through changePwdSuccess or changePwdError, and both dismiss the loading dialog that submitting
 * showed. On success the settings screen is closed, stored user info is cleared, and a dialog
 * leads the user back to login. View fields are filled by ButterKnife.bind in onCreate.
 */
package com.quarolix.zlhApp.ui.account.setting.change;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.lib.dialog.BaseDialog;
import com.common.lib.util.edittextutil.EditTextUtil;
import com.common.lib.view.TopBar2;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.application.MyApplication;
import com.quarolix.zlhApp.base.activity.BaseMvpActivity;
import com.quarolix.zlhApp.globel.UserComm;
import com.quarolix.zlhApp.ui.account.login.LoginActivity;
import com.quarolix.zlhApp.ui.account.setting.SettingActivity;
import com.quarolix.zlhApp.util.StringUtil;
import com.quarolix.zlhApp.util.ToastUtil;
import com.quarolix.zlhApp.util.helper.EditTextListenActivateBtnHelper;
import com.quarolix.zlhApp.widget.LineEditText;
import com.quarolix.zlhApp.widget.dialog.SimpleDialog;

public class ChangePwdActivity extends BaseMvpActivity<ChangePwdPresenter> implements ChangePwdContract.View {

    @BindView(R.id.tbar)
    TopBar2 tbar;
    @BindView(R.id.edLoginPwd)
    LineEditText edLoginPwd;
    @BindView(R.id.cbLoginEye)
    CheckBox cbLoginEye;
    @BindView(R.id.etNewPwd)
    LineEditText etNewPwd;
    @BindView(R.id.cbNewPwdEye)
    CheckBox cbNewPwdEye;
    @BindView(R.id.bt_submit)
    TextView btSubmit;
    @BindView(R.id.et_again_NewPwd)
    LineEditText etAgainNewPwd;
    @BindView(R.id.cb_again_NewPwdEye)
    CheckBox cbAgainNewPwdEye;


    /**
     * Built in bindView over the submit button and the old and new password fields; the repeat
     * field is not among the fields handed to it.
     */
    private EditTextListenActivateBtnHelper mActivateHelper;

    /**
     * Starts this screen with a plain intent carrying no extras.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, ChangePwdActivity.class));
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_change_pwd;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the submit click through the matching view binder;
        // the returned unbinder is not kept.
        ButterKnife.bind(this);
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // The old-password field gets its eye toggle from a shared utility, while the two
        // new-password fields are wired by hand below.
        EditTextUtil.bindEyePwdOperation(edLoginPwd, cbLoginEye);
        mActivateHelper = new EditTextListenActivateBtnHelper(btSubmit, edLoginPwd, etNewPwd);

        //set eye btn
        cbNewPwdEye.setChecked(false);
        cbAgainNewPwdEye.setChecked(false);
        // Starts masked so the text matches the unchecked toggle set just above.
        etNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        cbNewPwdEye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the password as plain text; unchecked masks it again.
                if (isChecked)
                    etNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                else
                    etNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                // Puts the cursor back at the end of the text after the display mode changes, so
                // typing keeps appending.
                etNewPwd.setSelection(etNewPwd.length());
            }
        });
        // Same masked start and toggle handling for the repeat field.
        etAgainNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        cbAgainNewPwdEye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    etAgainNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                else
                    etAgainNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                etAgainNewPwd.setSelection(etAgainNewPwd.length());
            }
        });
    }

    @Override
    public void changePwdSuccess() {
        // Order on success: toast, dismiss the loading dialog, close the settings screen, clear
        // user info, then show the dialog.
        ToastUtil.show("密码修改成功");
        cancelLoadingDialog();
        //密码修改成功后需要重新登陆
        SettingActivity.instance.finish();
        // User info is cleared before the dialog appears, so the old session is gone whatever the
        // user taps next.
        UserComm.ClearUserInfo();
        SimpleDialog.ShowDialogOne(this, "密码修改成功，去登录").setCallBack(new BaseDialog.ExDialogCallBack() {
            @Override
            public void OnExternalExitClick(BaseDialog dialog) {
                // Leaving the dialog from outside its buttons closes only this screen.
                finish();
            }

            @Override
            public void OnBottomBtnClick(BaseDialog dialog, int buttonIndex, View view) {
                // Only button index 2 acts; it finishes every tracked activity, opens login for a
                // result with request code 1, and closes this screen.
                if (buttonIndex == 2) {
                    MyApplication.getInstance();
                    MyApplication.finishAll();
                    LoginActivity.openForResult(ChangePwdActivity.this, null, 1);
                    finish();
                }
            }

            @Override
            public void OnExitClick(BaseDialog dialog, View view) {

            }
        }).setAutoCLickButtonExit(false).setExternalCancel(false);

    }

    @Override
    public void changePwdError(String error) {
        // Shows the presenter's message and dismisses the loading dialog started in onViewClicked.
        ToastUtil.show(error);
        cancelLoadingDialog();
    }

    @OnClick(R.id.bt_submit)
    public void onViewClicked() {
        String oldPwd = EditTextUtil.getStr(edLoginPwd).trim();
        String newPwd = EditTextUtil.getStr(etNewPwd).trim();
        String newPwd2 = EditTextUtil.getStr(etAgainNewPwd).trim();
        if (oldPwd.length() < 6 || oldPwd.length() > 20) {
            ToastUtil.show("请输入6-20位旧密码");
            return;
        }
        if (newPwd.length() < 6 || newPwd.length() > 20) {
            ToastUtil.show("请设置6-20位新密码");
            return;
        }
        if (StringUtil.isEmpty(newPwd2)) {
            ToastUtil.show("请确认新密码");
            return;
        }
        if (!newPwd.equals(newPwd2)) {
            ToastUtil.show("请确认新密码");
            return;
        }
        // The loading dialog stays up until the presenter calls changePwdSuccess or
        // changePwdError.
        showLoadingDialog();
        // newPwd2 is sent, which by this point equals newPwd.
        mPresenter.changePwd(oldPwd, newPwd2);
    }
}
