/*
 * Screen listing the user's Alibaba accounts with pull-to-refresh and paging. RecycleViewUtil asks
 * for pages through loadData, the presenter's getAlbbList fetches them, and the result comes back
 * through showAlbbList into the adapter. Tapping a row opens AddAlbbActivity with that row's item,
 * and the add button opens it with null. onResume reloads the list when the last successful
 * first-page load is more than three minutes old.
 */
package com.quarolix.zlhApp.ui.account.binding.addAlibaba;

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

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import com.common.lib.recycleview.adapt.RecycleViewClickInterface;
import com.common.lib.recycleview.util.BaseRecycleViewUtil;
import com.common.lib.util.systemutil.Log;
import com.common.lib.view.TopBar2;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.base.activity.BaseMvpActivity;
import com.quarolix.zlhApp.entity.AlibabaBean;
import com.quarolix.zlhApp.ui.account.binding.addAlibaba.add.AddAlbbActivity;
import com.quarolix.zlhApp.util.RecycleViewUtil;
import com.quarolix.zlhApp.util.statusBar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class AlibabaListActivity extends BaseMvpActivity<AlibabaListPresenter> implements AlibabaListContract.View {
    @BindView(R.id.topBar)
    TopBar2 topBar;
    @BindView(R.id.tv_add_alibaba)
    TextView tvAddAlibaba;
    @BindView(R.id.rv_alibaba)
    RecyclerView rvAlibaba;
    @BindView(R.id.pcf_refresh_layout)
    PtrClassicFrameLayout pcfRefreshLayout;
    List<AlibabaBean.AlibabaList> list = new ArrayList<>();
    /**
     * Owns paging state for the list; its getPage tells showAlbbList whether the data is a first
     * page.
     */
    RecycleViewUtil loadMoreUtils;
    private AlibabaListAdapt adapter_product;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_alibaba_list;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // The adapter starts empty with empty type 1; rows arrive later through
        // loadMoreUtils.setData.
        adapter_product = new AlibabaListAdapt(this, new ArrayList<>(), 1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        final LinearLayoutManager layoutManager = linearLayoutManager;
        rvAlibaba.setLayoutManager(linearLayoutManager);
        // Connects the refresh layout, list and adapter. Each refresh or load-more asks the
        // presenter for the given page and size.
        loadMoreUtils = new RecycleViewUtil<>(pcfRefreshLayout, rvAlibaba, adapter_product, true,
                new BaseRecycleViewUtil.LoadDataListener() {
                    @Override
                    public void loadData(int page, int size) {
                        mPresenter.getAlbbList(page, size);
                    }


                });
        rvAlibaba.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                layoutManager.findFirstVisibleItemPosition();
            }
        });
        adapter_product.setOnItemClickListener(new RecycleViewClickInterface.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter's onBindDataViewHolder stores each row's item as the row view's tag,
                // so it is read back here without an index lookup.
                AlibabaBean.AlibabaList item = (AlibabaBean.AlibabaList) view.getTag();
                AddAlbbActivity.open(AlibabaListActivity.this, item);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @OnClick(R.id.tv_add_alibaba)
    public void onViewClicked() {
        // Passing null instead of an item opens AddAlbbActivity with no existing account.
        AddAlbbActivity.open(this, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarMode(this,true);
        // refreshTime starts at 0, so on the first resume the elapsed time is huge and a refresh
        // always happens.
        long curTime = System.currentTimeMillis();
        Log.lifecycle("time:" + (curTime - refreshTime));
        // The threshold is 3 * 60 * 1000 = 180000 ms. Resuming 200000 ms after the last first-page
        // load refreshes; resuming after 100000 ms does not.
        if ((curTime - refreshTime) > 3 * 60 * 1000) {
            loadMoreUtils.refreshData(false);
        }
    }

    public static void open(Context context) {
        Intent intent = new Intent(context, AlibabaListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void showAlbbList(List<AlibabaBean.AlibabaList> invoicingList) {
        if (invoicingList != null) {
            // Only a non-null first page stamps refreshTime. A failure, which arrives as null, or
            // a later page leaves the timer alone, so the next resume retries after a failure.
            if (loadMoreUtils.getPage() == 0) {
                refreshTime = System.currentTimeMillis();
            }
        }
        // setData is called even with null, so loadMoreUtils sees failures as well as results.
        loadMoreUtils.setData(invoicingList);
    }

    /**
     * Time in ms of the last non-null first-page result; 0 until one arrives.
     */
    private long refreshTime = 0;
}
