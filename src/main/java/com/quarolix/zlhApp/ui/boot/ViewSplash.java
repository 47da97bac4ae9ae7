/*
 * Last page of the boot guide, built from the view_splash layout. Tapping its tv_jump view opens
 * the main page and finishes the activity that hosts it.
 */
package com.quarolix.zlhApp.ui.boot;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import butterknife.OnClick;

import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.base.view.BaseView;
import com.quarolix.zlhApp.ui.MainActivity;

/**
 * 开屏页面
 */

public class ViewSplash extends BaseView {

    public ViewSplash(Context context) {
        super(context);
    }

    @Override
    protected void onBind() {

    }

    @Override
    protected void onResume() {
    }

    @Override
    protected void onPause() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_splash;
    }

    @OnClick(R.id.tv_jump)
    public void onCLick(View view) {
        switch (view.getId()) {
            case R.id.tv_jump:
                MainActivity.open(context, 0);
                ((Activity) context).finish();
                break;
        }
    }
}
