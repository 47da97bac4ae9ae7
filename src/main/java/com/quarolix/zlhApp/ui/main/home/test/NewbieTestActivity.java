/*
 * Shows the newbie-test intro screen from activity_newbie_test. Its view fields are bound in
 * onCreate, and tapping tv_start_test opens RiskEvaluationActivity to begin the test.
 */
package com.quarolix.zlhApp.ui.main.home.test;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.lib.view.TopBar2;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.base.activity.BaseActivity;
import com.quarolix.zlhApp.ui.account.risk.RiskEvaluationActivity;

/**
 * 功能：新手测试
 */

public class NewbieTestActivity extends BaseActivity {
    @BindView(R.id.tbar)
    TopBar2 tbar;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.tv_start_test)
    TextView tvStartTest;

    /**
     * Opens the screen with no extras, so it needs no input from the caller.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, NewbieTestActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {

    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_newbie_test;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills tbar, vLine and tvStartTest; until this runs, those fields are null.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_start_test)
    public void onViewClicked() {
        RiskEvaluationActivity.open(this);
    }
}
