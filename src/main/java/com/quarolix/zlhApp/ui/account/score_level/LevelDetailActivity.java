/*
 * Shows a user's level and point total, passed in as extras, above a paged, pull-to-refresh list
 * of wallet detail records. RecycleViewUtil drives the paging. It calls loadData with a page and a
 * size, and loadData asks the presenter for that page. The presenter answers through
 * showWalletDetail, which hands the rows back to RecycleViewUtil. onResume reloads the list once
 * more than three minutes have passed since the last first-page result. Tapping the score info
 * text opens ScoreLevelDetailActivity.
 */
package com.quarolix.zlhApp.ui.account.score_level;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import com.common.lib.recycleview.adapt.RecycleViewClickInterface;
import com.common.lib.recycleview.util.BaseRecycleViewUtil;
import com.common.lib.util.systemutil.Log;
import com.common.lib.view.TopBar2;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.base.activity.BaseMvpActivity;
import com.quarolix.zlhApp.entity.UserWalletDetail;
import com.quarolix.zlhApp.util.RecycleViewUtil;
import com.quarolix.zlhApp.util.statusBar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class LevelDetailActivity extends BaseMvpActivity<LevelDetailPresenter> implements LevelDetailContract.View {

    /**
     * Both values are strings and are shown as given; the level gets an "L" prefix in bindView.
     */
    public static void open(Context context, String levelCode, String pointAmount) {
        Intent intent = new Intent(context, LevelDetailActivity.class);
        intent.putExtra("levelCode", levelCode);
        intent.putExtra("pointAmount", pointAmount);
        context.startActivity(intent);
    }


    @BindView(R.id.tbar)
    TopBar2 tbar;
    @BindView(R.id.tv_score_info)
    TextView tvScoreInfo;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.rv_notice)
    RecyclerView vRvNotice;
    @BindView(R.id.pcf_refresh_layout)
    PtrClassicFrameLayout vPcfRefreshLayout;
    String levelCode;
    String pointAmount;
    RecycleViewUtil loadMoreUtils;
    /**
     * Time of the last non-null first-page result. Zero makes the first onResume load.
     */
    private long refreshTime = 0;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_level_detail;
    }

    Unbinder unbinder;
    private LevelDetailAdapt adapter_product;

    @Override
    protected void bindView(Bundle savedInstanceState) {
        levelCode = getIntent().getStringExtra("levelCode");
        pointAmount = getIntent().getStringExtra("pointAmount");
        tvLevel.setText("L" + levelCode);
        tvPoint.setText(pointAmount);
        // The adapter starts with an empty list, and 1 is passed as its empty view type.
        adapter_product = new LevelDetailAdapt(this, new ArrayList(), 1);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        vRvNotice.setLayoutManager(manager);

        // Each page request is forwarded to the presenter with the fixed limit string "5", plus
        // the page and size that RecycleViewUtil supplies.
        loadMoreUtils = new RecycleViewUtil(vPcfRefreshLayout, vRvNotice, adapter_product, true, new BaseRecycleViewUtil.LoadDataListener() {
            @Override
            public void loadData(int page, int pageSize) {
                mPresenter.userWalletDetail("5", page, pageSize);
            }


        });

        vRvNotice.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                manager.findFirstVisibleItemPosition();

            }


        });
        adapter_product.setOnItemClickListener(new RecycleViewClickInterface.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarMode(this, true);
        long currentTimeMillis = System.currentTimeMillis();
        Log.lifecycle("time:" + (currentTimeMillis - refreshTime));
        // Reloads when more than 180000 ms (3 * 60 * 1000) have passed. While refreshTime is still
        // 0, the difference is the whole current epoch time, so the first resume always loads. A
        // null result leaves refreshTime unchanged, so the next resume tries again.
        if ((currentTimeMillis - refreshTime) > 3 * 60 * 1000) {
            loadMoreUtils.refreshData(false);
        }


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_score_info)
    public void onViewClicked() {
        ScoreLevelDetailActivity.open(this);
    }

    @Override
    public void showWalletDetail(List<UserWalletDetail.list> result) {
        if (result != null) {
            // Only a result with getPage() of 0 restarts the three-minute window; results for
            // later pages leave it as it is.
            if (loadMoreUtils.getPage() == 0) {
                refreshTime = System.currentTimeMillis();
            }
        }
        // Null is passed on as well, so RecycleViewUtil also sees failed loads.
        loadMoreUtils.setData(result);
    }
}
