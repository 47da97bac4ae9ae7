/*
 * Runs the account registration screen: it loads a picture verification code and a session cookie,
 * asks the server to text a code to the entered phone, checks the form and submits registration.
 * Clicks arrive in onViewClicked, which checks the inputs and calls the presenter. The presenter
 * answers through the View callbacks, which show toasts, start or stop the resend countdown, or
 * close the screen. The cookie captured with the picture code is sent with both the SMS and
 * register requests, so it is null there until an image response has set it. An RxJava
 * subscription drives the 60-second resend countdown and is cancelled on destroy.
 */
package com.quarolix.zlhApp.ui.account.register;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.google.gson.Gson;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.base.activity.BaseMvpActivity;
import com.quarolix.zlhApp.base.event.EventBusUtils;
import com.quarolix.zlhApp.base.event.EventMessage;
import com.quarolix.zlhApp.globel.NetCommInfo;
import com.quarolix.zlhApp.ui.other.WebActivity;
import com.quarolix.zlhApp.util.LogUtils;
import com.quarolix.zlhApp.util.ToastUtil;
import com.quarolix.zlhApp.util.helper.EditTextListenActivateBtnHelper;
import com.quarolix.zlhApp.widget.LineEditText;
import com.quarolix.zlhApp.constants.AppInfo;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterActivity extends BaseMvpActivity<RegisterPresenter> implements RegisterContract.View {
    @BindView(R.id.tbar)
    TopBar2 tbar;
    @BindView(R.id.etPhone)
    ClearEditText etPhone;
    @BindView(R.id.etCode)
    LineEditText etCode;
    @BindView(R.id.tv_sendCode)
    TextView tvSendCode;
    @BindView(R.id.etPwd)
    ClearEditText etPwd;
    @BindView(R.id.etInvitationCode)
    ClearEditText etInvitationCode;
    @BindView(R.id.cbEye)
    CheckBox cbEye;
    @BindView(R.id.bt_register)
    TextView btRegister;
    @BindView(R.id.tv_to_login)
    TextView tvToLogin;
    @BindView(R.id.cb_protocol)
    CheckBox cbProtocol;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.iv_graph_code)
    ImageView ivGraphCode;
    @BindView(R.id.etImgCode)
    LineEditText etImgCode;
    /**
     * Watches the code, password, invitation and phone fields to drive the state of btRegister.
     */
    private EditTextListenActivateBtnHelper mActivateHelper;
    /**
     * Phone number passed in by openForResult; null when the screen is started through open.
     */
    String strPhone;
    /**
     * Session cookie from the picture-code response, cut to name=value. It is null until the first
     * successful image response and is replaced on each refresh.
     */
    String cookie;

    /**
     * Countdown length in seconds; it is also the tick index at which the timer ends.
     */
    private final int countTime = 60;

    /**
     * The single live countdown; both timer methods cancel it before changing the button.
     */
    private Subscription subscription;

    /**
     * 停止重新获取验证码的定时器
     */
    public void stopCountDown(TextView tvSendCode) {
        // Cancelling first stops a pending tick from overwriting the restored label a second
        // later.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }

        tvSendCode.setEnabled(true);
        tvSendCode.setText("重新获取");
    }

    /**
     * Disables the button, shows the full count at once, then updates the label every second on
     * the main thread. Ticks 0 to 59 show 59 down to 0 (60 - 1 - tick). Tick 60 matches takeUntil
     * but is still delivered, so it re-enables the button and ends the stream; the whole cycle
     * lasts about 61 seconds.
     */
    public void countDownTimer(final TextView tvSendCode) {
        tvSendCode.setEnabled(false);
        // Restarting cancels any running countdown, so two timers never write to the same label.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        tvSendCode.setText(tvSendCode.getContext().getString(R.string.countdown_tip, countTime + ""));
        subscription = Observable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).takeUntil(aLong -> aLong == countTime)
                .subscribe(aLong -> {
                    if (aLong == countTime) {
                        tvSendCode.setEnabled(true);
                        tvSendCode.setText("重新获取");
                    } else {
                        tvSendCode.setText(tvSendCode.getContext().getString(R.string.countdown_tip, (countTime - 1 - aLong) + ""));
                    }
                });
    }

    public static void open(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }

    /**
     * context must be an Activity, or the cast below fails. bindView reads the phone number back
     * from this extra.
     */
    public static void openForResult(Context context, int requestCode, String strPhone) {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra("strPhone", strPhone);
        ((Activity) context).

                startActivityForResult(intent, requestCode);
    }


    /**
     * Created with the activity on the main thread, so messages posted from OkHttp's worker thread
     * are handled on the main thread, where the ImageView may be touched.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // what 1 carries the raw image bytes of a successful response; other codes are
            // ignored.
            if (msg.what == 1) {
                byte[] result = (byte[]) msg.obj;
                Bitmap bitmap = BitmapFactory.decodeByteArray(result, 0, result.length);
                ivGraphCode.setImageBitmap(bitmap);
            }
        }
    };

    //获取验证码
    public void requestTestOkhttp() {

        // Each call builds a new client and fetches a new picture code. The result arrives
        // asynchronously, so the cookie field has not changed yet when this method returns.
        OkHttpClient okHttpClient = new OkHttpClient();
        final Request request = new Request.Builder()
                .get()
                .url(NetCommInfo.UrlInfo.BaseUrl + "servlet/validateCodeServlet?saveFlag=1")
                .build();
        //new call
        Call call = okHttpClient.newCall(request);
        //请求加入调度
        call.enqueue(new okhttp3.Callback() {
            Gson gson = new Gson();

            @Override
            public void onFailure(Call call, IOException e) {
                // Failures are only logged: the image keeps its old picture and the cookie keeps
                // its previous value.
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // onResponse runs on a background thread, so the image goes to the handler rather
                // than straight to the view.
                Message message = handler.obtainMessage();
                if (response.isSuccessful()) {
                    message.what = 1;
                    // bytes() reads the whole body into memory, which decodeByteArray needs.
                    message.obj = response.body().bytes();
                    handler.sendMessage(message);
                    LogUtils.e("===+77>" + gson.toJson(response.body()));

                    //获取Cookie
                    List<String> set_Cookies = response.headers().values("Set-Cookie");
                    // Only the first Set-Cookie header is kept, cut at its first semicolon to drop
                    // attributes. For example, "sid=abc; Path=/" becomes "sid=abc", and a header
                    // with no semicolon is used whole.
                    if (!set_Cookies.isEmpty()) {
                        String set_Cookie = set_Cookies.get(0);
                        int end = set_Cookie.indexOf(";");
                        cookie = end >= 0 ? set_Cookie.substring(0, end) : set_Cookie;
                        Log.d("infoa", "cookie updated");
                    }
                } else {
                    response.close();
                    Log.d("SearchMyBook", "response is not successful");
                }
            }
        });
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {

        // The phone field is filled from the extra and the cursor moved to its end; with no extra
        // the field shows empty text.
        strPhone = getIntent().getStringExtra("strPhone");
        //设置输入框可见
        EditTextUtil.bindEyePwdOperation(etPwd, cbEye);

        //设置手机号
        etPhone.setText(strPhone);
        etPhone.setSelection(etPhone.length());

        // The first picture code and cookie are requested as soon as the views are ready.
        requestTestOkhttp();

        mActivateHelper = new EditTextListenActivateBtnHelper(btRegister, etImgCode, etCode, etPwd, etInvitationCode);
        mActivateHelper.setEtPhone(etPhone);
        // The agreement box starts checked. Its listener only logs changes; the real check happens
        // at register time.
        cbProtocol.setChecked(true);
        cbProtocol.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.lifecycle("选择状态：" + isChecked);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }


    @OnClick({R.id.tv_sendCode, R.id.tv_to_login, R.id.bt_register, R.id.tv_protocol, R.id.iv_graph_code})
    public void onViewClicked(View v) {


        // Every bound click lands here and is routed by view ID.
        switch (v.getId()) {
            case R.id.iv_graph_code://获取验证码
                requestTestOkhttp();
                break;

            case R.id.tv_sendCode://发送验证码到用户手机
                //手机号
                if (etPhone.getText().toString().trim().length() <= 0) {
                    ToastUtil.show("请填写手机号");
                    return;
                }
                //判断手机格式
                if (!JudgeUtil.isMobile(etPhone.getText().toString())) {
                    ToastUtil.show("请填写正确的手机号");
                    return;
                }
                //图形验证码
                if (etImgCode.getText().toString().trim().length() <= 0) {
                    ToastUtil.show("请填写图形验证码");
                    return;
                }
                // sendSmsSuccess or sendSmsError closes this loading dialog.
                showLoadingDialog("正在发送...");
                mPresenter.senSms(cookie, etPhone.getText().toString().trim(), etImgCode.getText().toString().trim());
                break;
            case R.id.tv_protocol://注册协议
                WebActivity.open(this, "注册协议", NetCommInfo.UrlInfo.BaseUrl + "wap/register.html");
                break;
            case R.id.tv_to_login:
                finish();
                break;
            case R.id.bt_register://注册
                // The label equals this initial text only until a send succeeds or fails; after
                // that it shows the countdown or the retry text. So this check blocks registering
                // before any code was requested.
                if (tvSendCode.getText().equals("获取验证码")) {
                    ToastUtil.show("请获取验证码");
                    return;
                }
                if (!cbProtocol.isChecked()) {
                    ToastUtil.show("请阅读并同意注册协议");
                    return;
                }
                if (etPhone.getText().toString().trim().length() <= 0) {
                    ToastUtil.show("请填写手机号");
                    return;
                }
                //判断手机格式
                if (!JudgeUtil.isMobile(etPhone.getText().toString())) {
                    ToastUtil.show("请填写正确的手机号");
                    return;
                }
                //图形验证码
                if (etImgCode.getText().toString().trim().length() <= 0) {
                    ToastUtil.show("请填写图形验证码");
                    return;
                }
                //邀请码
                if (etInvitationCode.getText().toString().trim().length() <= 0) {
                    ToastUtil.show("请填写邀请码");
                    return;
                }

                // The field checks run in a fixed order and stop at the first failure, so the user
                // sees one toast at a time. verifyPage then checks the code and password lengths.
                if (verifyPage()) {
                    // Tabs and spaces inside the number are stripped, so "123 456" becomes
                    // "123456". The presence and format checks above ran on the raw text.
                    String phone = etPhone.getText().toString().trim().replaceAll("\t", "").replaceAll(" ", "");
                    String pwd = EditTextUtil.getStr(etPwd);
                    pwd = pwd.trim();
                    String s = EditTextUtil.getStr(etCode);
                    s = s.trim();
                    mPresenter.getRegister(cookie, phone, pwd, s, etInvitationCode.getText().toString().trim(), etImgCode.getText().toString().trim());
                }
                break;
        }
    }

    /**
     * 页面验证
     *
     * @return 验证是否通过
     */
    public boolean verifyPage() {
        // After trimming, the SMS code passes only at exactly 4 or 6 characters and the password
        // only at 6 to 20. A code "12345" fails the first check, and a 21-character password fails
        // the second. Only the first failing check shows a toast.
        String pwd = EditTextUtil.getStr(etPwd);
        pwd = pwd.trim();

        String s = EditTextUtil.getStr(etCode);
        s = s.trim();

        if (!(s.length() == 6) && !(s.length() == 4)) {
            ToastUtil.show(R.string.str_error_verify);
            return false;
        } else if (!(pwd.length() >= 6 && (pwd.length() <= 20))) {
            ToastUtil.show("请设置6-20位密码");
            return false;
        }

        return true;
    }


    @Override
    public void sendSmsSuccess() {
        cancelLoadingDialog();
        ToastUtil.show("发送成功,请查收");
        // The countdown starts only after the server accepts the send, so a rejected request
        // leaves the button usable.
        countDownTimer(tvSendCode);
    }

    @Override
    public void sendSmsError(String msg) {
        cancelLoadingDialog();
        ToastUtil.show(msg);
        // Restores the button and shows the retry label, even when no countdown had started.
        stopCountDown(tvSendCode);
    }

    @Override
    public void RegisterSuccess(String result) {
        ToastUtil.show("注册成功,去登录吧");

        finish();
    }


    @Override
    public void RegisterError(String msg) {
        // A failed registration loads a new picture code and cookie for the next attempt. The
        // presenter shows the message itself.
        requestTestOkhttp();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request code 2 is treated as a finished auto-login, whatever the
        // resultCode. The LoginOk event is posted, RESULT_OK goes back to the caller and the
        // screen closes.
        if (requestCode == 2) {
            ToastUtil.show("注册成功,已为您自动登录");
            EventBusUtils.post(new EventMessage<Object>(AppInfo.BusTag.LoginOk, null));
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown, so no later tick touches the views of a destroyed activity.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = null;
    }
}
