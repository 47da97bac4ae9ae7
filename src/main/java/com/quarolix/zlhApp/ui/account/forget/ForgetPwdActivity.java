/*
 * Drives a password-reset screen: on setup it fills the phone field from the launching intent and
 * fetches an image captcha with a direct OkHttp call, keeping the session cookie from that
 * response. The user requests an SMS code and then submits it with a new password; both requests
 * go through the presenter with the cookie, phone and captcha text, and the presenter answers
 * through the four View callbacks. A successful SMS send starts a button countdown held in one Rx
 * subscription, which is cancelled on restart, on a send error and in onDestroy. A failed reset
 * refreshes the captcha and cookie.
 */
package com.quarolix.zlhApp.ui.account.forget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.lib.util.JudgeUtil;
import com.common.lib.util.edittextutil.EditTextUtil;
import com.common.lib.util.systemutil.Log;
import com.common.lib.view.TopBar2;
import com.common.lib.view.edittext.ClearEditText;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.globel.NetCommInfo;
import com.quarolix.zlhApp.base.activity.BaseMvpActivity;
import com.quarolix.zlhApp.util.ToastUtil;
import com.quarolix.zlhApp.util.helper.EditTextListenActivateBtnHelper;
import com.quarolix.zlhApp.widget.LineEditText;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ForgetPwdActivity extends BaseMvpActivity<ForgetPwdPresenter> implements ForgetPwdContract.View {

    @BindView(R.id.tbar)
    TopBar2 tbar;
    @BindView(R.id.etPhone)
    ClearEditText etPhone;
    @BindView(R.id.etCode)
    LineEditText etCode;
    @BindView(R.id.etImgCode)
    LineEditText etImgCode;
    @BindView(R.id.tv_sendCode)
    TextView tvSendCode;
    @BindView(R.id.etPwd)
    ClearEditText etPwd;
    @BindView(R.id.cbEye)
    CheckBox cbEye;
    @BindView(R.id.bt_login)
    TextView btLogin;
    @BindView(R.id.tv_to_login)
    TextView tv_to_login;
    String strPhone;
    @BindView(R.id.iv_graph_code)
    ImageView ivGraphCode;
    private EditTextListenActivateBtnHelper mActivateHelper;

    /**
     * Static entry point; the phone travels under the "strPhone" extra that bindView reads back.
     */
    public static void open(Context ctx, String phone) {
        Intent intent = new Intent(ctx, ForgetPwdActivity.class);
        intent.putExtra("strPhone", phone);
        ctx.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    private Subscription subscription;
    /**
     * Countdown length in seconds, and also the interval tick value at which counting stops.
     */
    private final int countTime = 60;

    /**
     * Cancels any running countdown and re-enables the button at once with the retry label; used
     * when an SMS send fails.
     */
    public void stopCountDown(TextView tv_send_sms) {
        // 停止循环
        if (this.subscription != null && !this.subscription.isUnsubscribed()) {
            this.subscription.unsubscribe();
        }
        tv_send_sms.setEnabled(true);
        tv_send_sms.setText("重新获取");
    }

    public void countDownTimer(TextView tvSendSms) {
        //按钮禁用
        tvSendSms.setEnabled(false);

        // 停止循环
        if (this.subscription != null && !this.subscription.isUnsubscribed()) {
            this.subscription.unsubscribe();
        }
        tvSendSms.setText(tvSendSms.getContext().getString(R.string.countdown_tip, String.valueOf(countTime)));
        // The button shows 60 right away; interval's first tick comes one second later with value
        // 0 and shows 60-1-0=59, tick 59 shows 0, and tick 60 satisfies takeUntil, which still
        // emits that item, so the button is re-enabled after about 61 seconds. Ticks are observed
        // on the main thread because they update the view.
        this.subscription = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil(aLong -> aLong == countTime)
                .subscribe(aLong -> {
                    if (aLong == countTime) {
                        tvSendSms.setEnabled(true);
                        tvSendSms.setText("重新获取");
                    } else {
                        tvSendSms.setText(tvSendSms.getContext().getString(R.string.countdown_tip, countTime - 1 - aLong + ""));
                    }
                });

    }

    /**
     * Session cookie from the latest captcha response, sent with the SMS and reset requests; null
     * until a captcha response carries a Set-Cookie header. It is written from OkHttp's callback
     * thread.
     */
    String cookie;

    /**
     * Each call replaces both the shown captcha and the stored cookie, keeping the image the user
     * reads paired with the session the cookie names.
     */
    public void requestTestOkhttp() { // 获取图形验证码并保存会话 cookie
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().get().url(NetCommInfo.UrlInfo.BaseUrl + "servlet/validateCodeServlet?saveFlag=1").build();
        Call call = client.newCall(request);

        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // onResponse runs on an OkHttp worker thread, so the image bytes are handed to the
                // main-thread handler instead of touching the ImageView here.
                Message msg = handler.obtainMessage();
                if (response.isSuccessful()) {
                    msg.what = 1;
                    msg.obj = response.body().bytes();
                    handler.sendMessage(msg);
                    List<String> set_Cookies = response.headers().values("Set-Cookie");
                    if (!set_Cookies.isEmpty()) {
                        // Only the first Set-Cookie header is kept, cut at its first ';' to drop
                        // attributes: "SID=abc; Path=/" becomes "SID=abc", and a value with no ';'
                        // is kept whole.
                        String cookie_str = set_Cookies.get(0);
                        int end = cookie_str.indexOf(";");
                        if (end >= 0) {
                            cookie_str = cookie_str.substring(0, end);
                        }
                        cookie = cookie_str;
                        com.common.lib.util.systemutil.Log.d("infoa", "session cookie received");
                    }
                } else {
                    response.close();
                    Log.d("SearchMyBook", "response is not successful");
                }
            }
        });

    }

    /**
     * Created on the main thread with the no-argument constructor, so handleMessage runs there;
     * what=1 carries the captcha image bytes.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                byte[] b = (byte[]) msg.obj;
                // decodeByteArray returns null for bytes that are not an image, and setting null
                // leaves the ImageView empty.
                Bitmap bitmap = BitmapFactory.decodeByteArray(b, 0, b.length);
                ivGraphCode.setImageBitmap(bitmap);
            }
        }

    };

    @Override
    protected void bindView(Bundle savedInstanceState) {
        strPhone = getIntent().getStringExtra("strPhone");
        etPhone.setText(strPhone);
        // Places the cursor after the prefilled number.
        etPhone.setSelection(etPhone.length());
        requestTestOkhttp();
        EditTextUtil.bindEyePwdOperation(etPwd, cbEye);
        mActivateHelper = new EditTextListenActivateBtnHelper(btLogin, etImgCode, etCode, etPwd);
        mActivateHelper.setEtPhone(etPhone);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; bindView dereferences them, so they must be bound before it
        // runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so no later tick writes to this activity's button after it is
        // destroyed.
        if (this.subscription != null && !this.subscription.isUnsubscribed()) {
            this.subscription.unsubscribe();
        }
        super.onDestroy();
    }

    @OnClick({R.id.tv_sendCode, R.id.bt_login, R.id.tv_to_login, R.id.iv_graph_code})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_sendCode://发送验证码
                // Checks run in order and stop at the first failure, each with its own toast:
                // empty phone, malformed phone, empty captcha text.
                if (etPhone.getText().toString().trim().length() <= 0) {
                    ToastUtil.show("请填写手机号");
                    return;
                }
                if (!JudgeUtil.isMobile(etPhone.getText().toString())) {
                    ToastUtil.show("请填写正确的手机号");
                    return;
                }
                if (etImgCode.getText().toString().trim().length() <= 0) {
                    ToastUtil.show("请填写图形验证码");
                    return;
                }
                showLoadingDialog("正在发送...");

                // The phone is only trimmed here, while the reset path also strips tabs and inner
                // spaces.
                mPresenter.senSms(cookie, etPhone.getText().toString().trim(), etImgCode.getText().toString().trim());

                break;
            case R.id.iv_graph_code:// 刷新图形验证码
                requestTestOkhttp();
                break;
            case R.id.bt_login:
                // Compares the button's text with its initial label; after a successful send the
                // countdown or retry text differs, so this is used as the sign that a code was
                // requested.
                if (tvSendCode.getText().equals("获取验证码")) {
                    ToastUtil.show("请获取验证码");
                    return;
                }
                if (etPhone.getText().toString().trim().length() <= 0) {
                    ToastUtil.show("请填写手机号");
                    return;
                }
                if (!JudgeUtil.isMobile(etPhone.getText().toString())) {
                    ToastUtil.show("请填写正确的手机号");
                    return;
                }
                if (etImgCode.getText().toString().trim().length() <= 0) {
                    ToastUtil.show("请填写图形验证码");
                    return;
                }
                if (verifyPage()) {
                    // Tabs and every space are removed, not only leading and trailing ones.
                    String uPhone = etPhone.getText().toString().trim().replaceAll("\t", "").replaceAll(" ", "");
                    String pwd = EditTextUtil.getStr(etPwd).trim();
                    String code = EditTextUtil.getStr(etCode).trim();
                    showLoadingDialog();
                    mPresenter.ResetPwd(cookie, uPhone, etImgCode.getText().toString().trim(), code, pwd);
                }
                break;
            case R.id.tv_to_login:
                // 返回登录界面
                finish();
                break;
        }
    }

    @Override
    public void backLogin() {
        cancelLoadingDialog();
        ToastUtil.show("密码修改成功，请进行登录");
        finish();
    }

    @Override
    public void backLoginError(String des) {
        cancelLoadingDialog();
        // A failed reset fetches a new captcha and cookie, so the user must read the new image
        // before retrying.
        requestTestOkhttp();
        ToastUtil.show(des);
    }

    @Override
    public void sendSmsSuccess() {
        cancelLoadingDialog();
        ToastUtil.show("发送成功,请查收");
        countDownTimer(tvSendCode);
    }

    @Override
    public void sendSmsError(String des) {
        cancelLoadingDialog();
        ToastUtil.show(des);
        // An SMS failure resets the button straight to the retry label, cancelling any countdown
        // that was running.
        stopCountDown(tvSendCode);
    }

    public boolean verifyPage() {
        String pwd = EditTextUtil.getStr(etPwd).trim();
        String code = EditTextUtil.getStr(etCode).trim();

        // The code must be exactly 4 or 6 characters after trimming: "1234" passes, "12345" fails.
        if (code.length() != 6 && code.length() != 4) {
            ToastUtil.show(R.string.str_error_verify);
            return false;
        }

        // The password must be 6 to 20 characters after trimming: "abc12" fails, "abc123" passes.
        if (pwd.length() < 6 || pwd.length() > 20) {
            ToastUtil.show("请设置6-20位密码");
            return false;
        }
        return true;
    }
}
