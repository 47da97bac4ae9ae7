/*
 * Shows the app's version name on its own screen, opened with a plain intent. The base activity
 * takes its layout from getContentViewLayoutId, ButterKnife.bind in onCreate fills the view
 * fields, and bindView writes the version name into tvVersion.
 */
package com.quarolix.zlhApp.ui.account.version;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.view.TopBar2;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.base.activity.BaseActivity;
import com.quarolix.zlhApp.util.AppUtils;

public class VersionActivity extends BaseActivity {
    @BindView(R.id.tbar)
    TopBar2 tbar;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.llAlterPwd)
    LinearLayout llAlterPwd;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.llClearCache)
    LinearLayout llClearCache;

    public static void open(final Context context) {
        context.startActivity(new Intent(context, VersionActivity.class));
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_version;
    }


    @Override
    protected void bindView(Bundle savedInstanceState) {
        // The text is read from the app's package info through AppUtils, using this activity as
        // the context.
        tvVersion.setText(AppUtils.getAppVersionName(this));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; bindView reads tvVersion from them.
        ButterKnife.bind(this);
    }

}
