/*
 * Shows a paged list of system notices with pull-to-refresh, and marks a notice read when it is
 * tapped. bindView wires the adapter, the RecycleViewUtil pager and the click listener. The pager
 * asks the presenter for pages, and the presenter answers through showNotice. A successful
 * mark-as-read reloads the list. refreshTime is shared by onResume and showNotice and limits how
 * often the list reloads on resume.
 */
package com.quarolix.zlhApp.ui.account.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.Unbinder;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import com.common.lib.recycleview.adapt.RecycleViewClickInterface;
import com.common.lib.recycleview.util.BaseRecycleViewUtil;
import com.common.lib.util.systemutil.Log;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.base.activity.BaseMvpActivity;
import com.quarolix.zlhApp.base.event.EventBusUtils;
import com.quarolix.zlhApp.base.event.EventMessage;
import com.quarolix.zlhApp.entity.SystemNoticesBean;
import com.quarolix.zlhApp.util.RecycleViewUtil;
import com.quarolix.zlhApp.util.statusBar.StatusBarUtil;
import com.quarolix.zlhApp.constants.AppInfo;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseMvpActivity<MessagePresenter> implements MessageContract.View {

    Unbinder unbinder;

    @BindView(R.id.rv_notice)
    RecyclerView vRvNotice;
    @BindView(R.id.pcf_refresh_layout)
    PtrClassicFrameLayout vPcfRefreshLayout;

    RecycleViewUtil loadMoreUtils;
    private MessageAdapt adapter_product;

    /**
     * Starts at 0, so the first onResume always reloads; only showNotice sets it.
     */
    private long refreshTime = 0;

    public static void open(Context context) {
        context.startActivity(new Intent(context, MessageActivity.class));
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {

        // The adapter starts empty and must exist before the pager that feeds it is built.
        adapter_product = new MessageAdapt(this, new ArrayList<SystemNoticesBean.data>(), 1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        vRvNotice.setLayoutManager(linearLayoutManager);

        loadMoreUtils = new RecycleViewUtil<SystemNoticesBean.data>(vPcfRefreshLayout, vRvNotice, adapter_product,
                true, new BaseRecycleViewUtil.LoadDataListener() {
            @Override
            public void loadData(int page, int rows) {

                // Each page request passes an empty title to the presenter.
                mPresenter.getNoticeList(page, rows,"");
            }
        });
        vRvNotice.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                linearLayoutManager.findFirstVisibleItemPosition();
            }
        });
        adapter_product.setOnItemClickListener(new RecycleViewClickInterface.OnItemClickListener() {
            @Override
            public void onItemClick(final View view, final int position) {

                // The adapter stores each row's bean as its item view's tag, so the tapped
                // notice's id is read back here.
                SystemNoticesBean.data tag = (SystemNoticesBean.data) view.getTag();
                mPresenter.setAlreadyRead(tag.getId());
            }
        });
    }

    @Override
    protected void bindViewAfterPresent() {
        super.bindViewAfterPresent();
        mPresenter.getMessageState();
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarMode(this, true);
        long now = System.currentTimeMillis();
        Log.lifecycle("time:" + (now - refreshTime));
        // Reloads only when more than 180000 ms (3 minutes) have passed since the last first-page
        // load; resuming 2 minutes after a load skips the reload.
        if ((now - refreshTime) > 3 * 60 * 1000)
            loadMoreUtils.refreshData(false);
    }

    @Override
    public void showNotice(List<SystemNoticesBean.data> datas) {

        // A failed request arrives as null, so refreshTime keeps its old value and the next resume
        // retries. Pages other than page 0 do not reset the timer.
        if (datas != null && loadMoreUtils.getPage() == 0)
            refreshTime = System.currentTimeMillis();
        loadMoreUtils.setData(datas);
    }

    @Override
    public void getMessageState() {

        // Posts an UpdateUserInfo event with no payload to any bus subscribers.
        EventBusUtils.post(new EventMessage<String>(AppInfo.BusTag.UpdateUserInfo, null));
    }

    @Override
    public void setAlreadyReadSuccess() {

        // Reloads the list so the tapped notice shows its new read state.
        loadMoreUtils.refreshData();
    }

}
