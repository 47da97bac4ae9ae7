/*
 * Shows the user's profile on the mine page and opens the related account screens. The presenter's
 * getUser reply arrives in showUser, which caches the User, ends and re-enables pull-to-refresh,
 * and fills in the avatar, ID, phone and level. A fetch is requested each time the fragment is
 * shown again, and on pull-down while online. Sticky bus events can change the avatar, change the
 * refresh state, or ask for a user-info update. Views are bound in onCreateView and unbound in
 * onDestroyView, so view fields are only usable between those two calls.
 */
package com.quarolix.zlhApp.ui.main.mine;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import com.common.lib.util.AppUtil;
import com.common.lib.util.systemutil.Log;
import com.common.lib.util.systemutil.SpUtils;
import com.common.lib.view.CircleImageView;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.base.event.EventBusUtils;
import com.quarolix.zlhApp.base.event.EventMessage;
import com.quarolix.zlhApp.base.fragment.BaseMvpFragment;
import com.quarolix.zlhApp.entity.User;
import com.quarolix.zlhApp.globel.NetCommInfo;
import com.quarolix.zlhApp.globel.UserComm;
import com.quarolix.zlhApp.ui.account.binding.BindingInfoActivity;
import com.quarolix.zlhApp.ui.account.financial_details.FinancialDetailsActivity;
import com.quarolix.zlhApp.ui.account.login.LoginActivity;
import com.quarolix.zlhApp.ui.account.message.MessageActivity;
import com.quarolix.zlhApp.ui.account.score_level.LevelDetailActivity;
import com.quarolix.zlhApp.ui.account.self_help.SelfHelpActivity;
import com.quarolix.zlhApp.ui.account.setting.SettingActivity;
import com.quarolix.zlhApp.ui.account.version.VersionActivity;
import com.quarolix.zlhApp.ui.account.withdraw_rate.WithdrawRateActivity;
import com.quarolix.zlhApp.util.ImageUtil;
import com.quarolix.zlhApp.util.ToastUtil;
import com.quarolix.zlhApp.util.helper.CommHelper;
import com.quarolix.zlhApp.constants.AppInfo;

public class MineFragment extends BaseMvpFragment<MinePresenter> implements MineContract.View{
    /**
     * The binder assigns these fields directly, so they stay package-visible and are null outside
     * the onCreateView to onDestroyView window.
     */
    @BindView(R.id.civ_icon)
    CircleImageView civIcon;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.status_bar_fix)
    View statusBarFix;
    @BindView(R.id.tv_ID)
    TextView tvID;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.ll_level)
    LinearLayout llLevel;
    @BindView(R.id.ll_bindInfo)
    LinearLayout llBindInfo;
    @BindView(R.id.ll_withdraw_progress)
    LinearLayout llWithdrawProgress;
    @BindView(R.id.ll_inancial_details)
    LinearLayout llInancialDetails;
    @BindView(R.id.ll_questions_answers)
    LinearLayout llQuestionsAnswers;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;
    @BindView(R.id.ll_version_info)
    LinearLayout llVersionInfo;
    @BindView(R.id.ll_is_login)
    LinearLayout llIsLogin;
    @BindView(R.id.ll_not_login)
    LinearLayout llNotLogin;
    @BindView(R.id.ptrMine)
    PtrClassicFrameLayout vPtrMine;

    /**
     * Returned by ButterKnife.bind and kept so onDestroyView can clear the bindings.
     */
    Unbinder unbinder;

    /**
     * The last user passed to showUser. It is null before the first reply and after a failed
     * request, in which case the level row opens with "0" values.
     */
    User userData;


    @Override
    public String getFragmentTag() {
        return "tag_minePage";
    }

    @Override
    public int getLayoutId(){
        return R.layout.fragment_mine;
    }

    @Override
    protected boolean isNeedOnBack() {
        return false;
    }

    /**
     * Saves the checkbox state under "checkbox_eye" only while a user is online; an offline change
     * is not stored.
     */
    private final CompoundButton.OnCheckedChangeListener cbEyeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!UserComm.IsOnLine()) {
                return;
            }
            if (UserComm.IsOnLine()){
                SpUtils.setParam("checkbox_eye",isChecked);
            }
        }
    };

    /**
     * Ends any running refresh, then sets the pull resistance to 1.7 when status is true and to
     * infinity when false, so a pull cannot move the header. status must not be null, because
     * unboxing a null Boolean throws.
     */
    public void showMinePage(Boolean status){
        vPtrMine.refreshComplete();
        if(status){
            vPtrMine.setResistance(status?1.7f:Float.POSITIVE_INFINITY);
        }else{
            vPtrMine.setResistance(status?1.7f:Float.POSITIVE_INFINITY);
        }

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Sizes the spacer to the status bar height so the content starts below it; the
        // RelativeLayout params assume the spacer's parent is a RelativeLayout.
        statusBarFix.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight(getActivity())));
        statusBarFix.setBackgroundColor(getResources().getColor(R.color.white));
        // Without a network the refresh shows a toast and stops at once. When online it asks the
        // presenter for the user, and showUser ends the refresh when the reply arrives. When
        // offline it simply stops.
        CommHelper.initPtr(vPtrMine,this,new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (!AppUtil.isNetConnected(getContext())) {
                    ToastUtil.show(getString(R.string.str_error_net));
                    vPtrMine.refreshComplete();
                    return;
                }
                if (UserComm.IsOnLine()){
                    mPresenter.getUser();
                }else{
                    vPtrMine.refreshComplete();
                }
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Allows a pull only when the content is scrolled to its top, using the library's
                // default check.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
    }

    /**
     * Looks up the platform's status_bar_height dimension by name; getIdentifier returns 0 when
     * the resource is missing, so the result then stays 0.
     */
    public static int getStatusBarHeight(Activity activity){
        int result=0;
        int resourceId=activity.getResources().getIdentifier("status_bar_height", "dimen","android");
        if(resourceId>0){
            result=activity.getResources().getDimensionPixelSize(resourceId);
        }
        return result;

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Re-fetches the user every time the fragment becomes visible; hiding it only logs.
        if (hidden != true) {
            mPresenter.getUser();
            Log.lifecycle("页面可见");
        } else {
            Log.lifecycle("页面不可见");
        }
    }

    @Override
    public void onReceiveStickyEvent(EventMessage event) {
            super.onReceiveStickyEvent(event);
            int code = event.getCode();
            switch (code) {
                case AppInfo.BusTag.UpdateUserImg:
                    String codeUrl = (String) event.getData();
                    if (!TextUtils.isEmpty(codeUrl)){
                        String url = NetCommInfo.UrlInfo.BaseUrl + codeUrl;
                        ImageUtil.loadImg(civIcon,url);
                    }else{
                        civIcon.setImageResource(R.mipmap.ic_icon_logo);
                    }
                    break;

                case AppInfo.BusTag.UpdataMinePage:

                    // The UpdataMinePage payload is either the marker "upMine", which is passed on
                    // as an UpdateUserInfo event with payload 1, or a Boolean handed to
                    // showMinePage; a payload of any other type fails the cast.
                    if (event.getData() == "upMine"){
                        EventBusUtils.post(new EventMessage<>(AppInfo.BusTag.UpdateUserInfo, 1));
                    }else{
                        Boolean status = (Boolean) event.getData();
                        showMinePage(status);
                    }
                    break;
            }
        }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs after super so the inflated view exists; the returned unbinder is needed
        // for teardown.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown. unbind throws if it is called twice, so this must happen
        // once for each onCreateView.
        unbinder.unbind();
    }
    @OnClick({R.id.civ_icon, R.id.iv_message, R.id.ll_level, R.id.ll_not_login, R.id.ll_bindInfo,
            R.id.ll_withdraw_progress, R.id.ll_inancial_details, R.id.ll_questions_answers,
            R.id.ll_setting, R.id.ll_version_info})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; the ten ids match the @OnClick list and the
        // listeners set by the binder.
        switch (view.getId()) {
            case R.id.civ_icon:
                // The avatar does not open a screen itself; it posts an UploadHeadIcon event with
                // payload 3.
                EventBusUtils.post(new EventMessage<>(AppInfo.BusTag.UploadHeadIcon, 3));
                break;
            case R.id.iv_message:
                MessageActivity.open(getContext());
                break;
            case R.id.ll_level:
                // With no cached user the level screen opens with "0" as both the level code and
                // the point amount.
                if (null != userData){
                    LevelDetailActivity.open(getContext(),userData.getLevelCode(),userData.getPointAmount());
                }else {
                    LevelDetailActivity.open(getContext(),"0","0");
                }
                break;
            case R.id.ll_not_login:
                // Login opens through openForResult with a null second argument and the value 1.
                LoginActivity.openForResult(getContext(),null,1);
                break;
            case R.id.ll_bindInfo:
                BindingInfoActivity.open(getContext());
                break;
            case R.id.ll_withdraw_progress:
                WithdrawRateActivity.open(getContext());
                break;
            case R.id.ll_inancial_details:
                FinancialDetailsActivity.open(getContext());
                break;
            case R.id.ll_questions_answers:
                SelfHelpActivity.open(getContext());
                break;
            case R.id.ll_setting:
                SettingActivity.open(getContext());
                break;
            case R.id.ll_version_info:
                VersionActivity.open(getContext());
                break;
        }
    }

    @Override
    public void showUser(final User user) {
        // The refresh is ended and re-enabled first, so a null reply after a failure still stops
        // the spinner.
        showMinePage(true);
        // The cache is updated before the null check, so a null reply clears the old user while
        // the text views keep their last values.
        userData = user;
        if (null == user) {
            return;
        }

        // 判空
        if (TextUtils.isEmpty(user.getHeadPortraitUrl())) {
            civIcon.setImageResource(R.mipmap.ic_icon_logo);
        } else {
            Glide.with(getContext())
                    .load(NetCommInfo.UrlInfo.BaseUrl+user.getHeadPortraitUrl())
                    .into(civIcon);
        }
        // Example: user number 1024 shows as "ID：1024", and level code 3 as "等级：L3" below.
        tvID.setText("ID：" + user.getUserNo());
        tvPhone.setText("手机号码：" + user.getPhone());
        tvLevel.setText("等级：L" + user.getLevelCode());
    }
}
