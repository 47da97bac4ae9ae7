/*
 * Self-service help screen with four question categories and a QR image that the presenter
 * supplies. After the base class sets up the presenter, bindViewAfterPresent asks it for the image
 * path. The presenter answers through wechatSuccess, which loads BaseUrl plus that path into
 * ivErweima. Tapping a category opens QuestionListActivity with a code from "1" to "4", the same
 * codes SelfHelpDetailActivity maps to toolbar titles.
 */
package com.quarolix.zlhApp.ui.account.self_help;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.common.lib.view.TopBar2;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.base.activity.BaseMvpActivity;
import com.quarolix.zlhApp.globel.NetCommInfo;

/**
 * 自助服务
 */

public class SelfHelpActivity extends BaseMvpActivity<SelfHelpPresenter> implements SelfHelpContract.View {

    @BindView(R.id.tbar)
    TopBar2 tbar;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.ll_zhanghu)
    LinearLayout llZhanghu;
    @BindView(R.id.ll_caozuo)
    LinearLayout llCaozuo;
    @BindView(R.id.ll_zijin)
    LinearLayout llZijin;
    @BindView(R.id.ll_qita)
    LinearLayout llQita;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_erweima)
    ImageView ivErweima;
    @BindView(R.id.ll_qq_btn)
    LinearLayout llQqBtn;

    /**
     * Starts the screen with no extras, so nothing needs to be passed in.
     */
    public static void open(Context fromA) {
        Intent intent = new Intent(fromA, SelfHelpActivity.class);
        fromA.startActivity(intent);
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {

    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_self_help;
    }

    /**
     * Uses mPresenter, so it must run only after the base class has created the presenter. The
     * result of wechat() comes back asynchronously in wechatSuccess.
     */
    @Override
    protected void bindViewAfterPresent() {
        super.bindViewAfterPresent();

        mPresenter.wechat();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The required lookups succeed only if the layout from getContentViewLayoutId is already
        // in place, so binding comes after super.onCreate.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_zhanghu, R.id.ll_caozuo, R.id.ll_zijin, R.id.ll_qita, R.id.ll_qq_btn})
    public void onViewClicked(View view) {
        // Category codes: zhanghu "1", caozuo "2", zijin "3", qita "4". Changing one here means
        // changing the title switch in SelfHelpDetailActivity as well.
        switch (view.getId()) {
            case R.id.ll_zhanghu:
                QuestionListActivity.open(this, "1");
                break;
            case R.id.ll_caozuo:
                QuestionListActivity.open(this, "2");
                break;
            case R.id.ll_zijin:
                QuestionListActivity.open(this, "3");
                break;
            case R.id.ll_qita:
                QuestionListActivity.open(this, "4");
                break;
        }
    }

    @Override
    public void wechatSuccess(String json) {
        // The presenter sends an empty string when the request fails. This early return therefore
        // covers both failure and empty data, and the image keeps whatever it showed before.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        // The path is added straight after BaseUrl with no separator, so a reply of "qr.png" loads
        // BaseUrl followed directly by "qr.png".
        Glide.with(this).load(NetCommInfo.UrlInfo.BaseUrl + json).into(ivErweima);
    }
}
