/*
 * Screen that lists the user's withdrawal records in a paged, pull-to-refresh RecyclerView.
 * RecycleViewUtil ties the refresh layout, list and WithdrawRateAdapt together and asks for data
 * by page and page size, which go on to the presenter. The presenter answers through
 * showWithdrawalsRecord, which hands the rows back to RecycleViewUtil. onResume reloads when the
 * last first-page load is more than three minutes old.
 */
package com.quarolix.zlhApp.ui.account.withdraw_rate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import com.common.lib.recycleview.adapt.RecycleViewClickInterface;
import com.common.lib.recycleview.util.BaseRecycleViewUtil;
import com.common.lib.util.systemutil.Log;
import com.common.lib.view.TopBar2;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.base.activity.BaseMvpActivity;
import com.quarolix.zlhApp.entity.WithdrawalsRecord;
import com.quarolix.zlhApp.util.RecycleViewUtil;
import com.quarolix.zlhApp.util.statusBar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class WithdrawRateActivity extends BaseMvpActivity<WithdrawRatePresenter> implements WithdrawRateContract.View {


    /**
     * Starts the screen with a plain explicit intent, without extras.
     */
    public static void open(Context mContext) {
        mContext.startActivity(new Intent(mContext, WithdrawRateActivity.class));
    }

    @BindView(R.id.tbar)
    TopBar2 tbar;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.pcf_refresh_layout)
    PtrClassicFrameLayout pcfRefreshLayout;

    private WithdrawRateAdapt adapter;
    RecycleViewUtil loadMoreUtils;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_withdraw_rate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through WithdrawRateActivity$$ViewBinder, and throws if the
        // layout lacks any of the four ids.
        ButterKnife.bind(this);
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // Passes bottomState 1 to the base adapter; this constructor leaves isReserved false, so
        // the default empty-view text is kept.
        adapter = new WithdrawRateAdapt(this, new ArrayList<>(), 1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(linearLayoutManager);
        loadMoreUtils = new RecycleViewUtil(pcfRefreshLayout, rvList, adapter, true, new BaseRecycleViewUtil.LoadDataListener() {
            @Override
            public void loadData(int page, int pageSize) {
                // Start and end times are always sent as empty strings, so only page and pageSize
                // change between requests.
                mPresenter.userWithdrawalsRecord(page, pageSize, "", "");
            }
        });
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                linearLayoutManager.findFirstVisibleItemPosition();
            }
        });
        adapter.setOnItemClickListener(new RecycleViewClickInterface.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
            }
        });
    }


    /**
     * 刷新时间戳
     */
    private long refreshTime = 0L;

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarMode(this, true);
        long now = System.currentTimeMillis();
        Log.lifecycle("time:" + (now - refreshTime));
        // 3 * 60 * 1000 is 180000 ms. Because refreshTime starts at 0, the first resume always
        // reloads; a resume 2 minutes after a first-page load skips the reload, while one after 4
        // minutes runs it.
        if (now - refreshTime > 3 * 60 * 1000) {
            loadMoreUtils.refreshData(false);
        }
    }

    @Override
    public void showWithdrawalsRecord(List<WithdrawalsRecord.list> dataList) {
        // refreshTime moves only when a non-null list arrives while the util reports page 0, so
        // failures (null) and later pages do not postpone the next automatic refresh.
        if (dataList != null && loadMoreUtils.getPage() == 0) {
            refreshTime = System.currentTimeMillis();
        }
        loadMoreUtils.setData(dataList);
    }
}
