/*
 * Shows the title, release date and content of a single notice. A caller starts it through open,
 * which puts the notice object into the Intent under the "data" key; bindView reads it back with
 * that same key and copies each non-empty text field into its TextView. The four view fields are
 * filled by the generated binder when ButterKnife.bind runs in onCreate.
 */
package com.quarolix.zlhApp.ui.main.home.notice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.view.TopBar2;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.base.activity.BaseActivity;
import com.quarolix.zlhApp.entity.SysNotice;
import com.quarolix.zlhApp.util.StringUtil;

/**
 * description:公告详情
 */
public class NoticeDetailActivity extends BaseActivity {


    @BindView(R.id.tbar)
    TopBar2 tbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * The notice is read back with getSerializableExtra, so it must travel as a Serializable under
     * exactly the "data" key.
     */
    public static void open(Context context,SysNotice.NoticeList data){
        Intent intent = new Intent(context,NoticeDetailActivity.class);
        intent.putExtra("data",data);
        context.startActivity(intent);
    }
    private SysNotice.NoticeList data;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_notice_detail;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // Expects a launch through open; without a "data" extra this is null and the checks below
        // dereference it.
        data = (SysNotice.NoticeList) getIntent().getSerializableExtra("data");
        // Empty fields are skipped rather than set, so the view keeps whatever text the layout
        // gave it.
        if (!StringUtil.isEmpty(data.getNoticeTitle())){
            tvTitle.setText(data.getNoticeTitle());
        }
        if (!StringUtil.isEmpty(data.getReleaseDate())){
            tvTime.setText(data.getReleaseDate());
        }
        if (!StringUtil.isEmpty(data.getNoticeContent())){
            tvContent.setText(data.getNoticeContent());
        }

    }
}
