/*
 * Shows one self-help answer. open puts a category code, title and content into the Intent, and
 * bindView reads them back. The code picks the toolbar text, while the title and content fill the
 * two text views as given.
 */
package com.quarolix.zlhApp.ui.account.self_help;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.view.TopBar2;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.base.activity.BaseActivity;

public class SelfHelpDetailActivity extends BaseActivity {
    @BindView(R.id.tbar)
    TopBar2 tbar;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Copies of the Intent extras, filled in bindView.
     */
    String selfType;
    String title;
    String content;

    /**
     * The extra keys "selfType", "title" and "content" must match the ones read in bindView, or
     * the fields come back null.
     */
    public static void open(Context fromA,String selfType,String title, String content) {
        Intent intent = new Intent(fromA, SelfHelpDetailActivity.class);
        intent.putExtra("selfType", selfType);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        fromA.startActivity(intent);
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        selfType = getIntent().getStringExtra("selfType");
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        // selfType must be non-null, because a Java switch on a null String throws
        // NullPointerException. A code other than "1" to "4" leaves the toolbar text unchanged.
        switch (selfType) {
            case "1":
                tbar.setMiddleText("账户问题");
                break;
            case "2":
                tbar.setMiddleText("操作问题");
                break;
            case "3":
                tbar.setMiddleText("资金问题");
                break;
            case "4":
                tbar.setMiddleText("其他问题");
                break;
        }
        tvTitle.setText(title);
        tvContent.setText(content);
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_self_help_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
