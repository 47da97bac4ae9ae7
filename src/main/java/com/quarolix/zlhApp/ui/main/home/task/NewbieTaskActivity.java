/*
 * Shows the newbie-task screen from the activity_newbie_task layout. Butter Knife fills its three
 * view fields in onCreate, and tapping the ll_test row opens NewbieTestActivity.
 */
package com.quarolix.zlhApp.ui.main.home.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.lib.view.TopBar2;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.base.activity.BaseActivity;
import com.quarolix.zlhApp.ui.main.home.test.NewbieTestActivity;

/**
 * 功能：新手任务
 */

public class NewbieTaskActivity extends BaseActivity {
    @BindView(R.id.tbar)
    TopBar2 tbar;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.ll_test)
    LinearLayout llTest;

    /**
     * Starts the screen with a plain Intent that carries no extras or flags.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, NewbieTaskActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {

    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_newbie_task;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes after super.onCreate, so the lookups run against whatever content the base
        // class has set up by then.
        ButterKnife.bind(this);
    }

    /**
     * Also wired by the generated binder, which debounces rapid repeat taps.
     */
    @OnClick(R.id.ll_test)
    public void onViewClicked() {
        NewbieTestActivity.open(this);
    }
}
