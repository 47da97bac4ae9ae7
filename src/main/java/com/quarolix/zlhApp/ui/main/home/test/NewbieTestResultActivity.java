/*
 * Shows the newbie-test result screen from its own layout, with no views bound and no click
 * handling.
 */
package com.quarolix.zlhApp.ui.main.home.test;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.base.activity.BaseActivity;

public class NewbieTestResultActivity extends BaseActivity {
    /**
     * Takes no arguments, so the screen gets no result data through its Intent.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, NewbieTestResultActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {

    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_newbie_test_result;
    }
}
