/*
 * Shows the activity_score_level_detail layout. open starts it with no extras, and bindView sets
 * up nothing beyond that layout.
 */
package com.quarolix.zlhApp.ui.account.score_level;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.base.activity.BaseActivity;

public class ScoreLevelDetailActivity extends BaseActivity {

    public static void open(Context context ) {
        Intent intent = new Intent(context, ScoreLevelDetailActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_score_level_detail;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {

    }
}
