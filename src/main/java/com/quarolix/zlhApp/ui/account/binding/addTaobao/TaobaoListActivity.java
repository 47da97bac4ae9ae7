/*
 * Shows the user's Taobao bindings in a paged list with pull-to-refresh. RecycleViewUtil drives
 * paging by asking the presenter for a page and size through getTaobaoList. The results come back
 * through showTaobaoList into the same util, which fills the adapter. Tapping a row opens
 * AddTaobaoActivity with that row's bean, while the add button opens it with null. Returning to
 * the screen reloads only when the last successful first-page load is more than three minutes old.
 */
package com.quarolix.zlhApp.ui.account.binding.addTaobao;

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
import com.quarolix.zlhApp.entity.TaobaoBean;
import com.quarolix.zlhApp.ui.account.binding.addTaobao.add.AddTaobaoActivity;
import com.quarolix.zlhApp.util.RecycleViewUtil;
import com.quarolix.zlhApp.util.statusBar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class TaobaoListActivity extends BaseMvpActivity<TaobaoListPresenter> implements TaobaoListContract.View {
    @BindView(R.id.topBar)
    TopBar2 topBar;
    @BindView(R.id.tv_add_taobao)
    TextView tvAddTaobao;
    @BindView(R.id.rv_taobao)
    RecyclerView rvTaobao;
    @BindView(R.id.pcf_refresh_layout)
    PtrClassicFrameLayout pcfRefreshLayout;
    /**
     * Created with an empty list; rows arrive only through loadMoreUtils.setData.
     */
    private TaobaoListAdapt adapter_product;
    RecycleViewUtil loadMoreUtils;
    /**
     * Time in milliseconds of the last non-null first-page result. Because it starts at 0, the
     * first onResume always refreshes.
     */
    private long refreshTime = 0;

    List<TaobaoBean.TaobaoList> list = new ArrayList<>();

    public static void open(Context context) {
        Intent intent = new Intent(context, TaobaoListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_taobao_list;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // Passes 1 as EmptyLayout and leaves isReserved false, so the empty view keeps its default
        // text.
        adapter_product = new TaobaoListAdapt(this, new ArrayList<>(), 1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvTaobao.setLayoutManager(layoutManager);
        // The util owns the refresh layout, list and adapter. Whenever it needs a page, it calls
        // loadData, which forwards curPage and commSize unchanged to the presenter.
        loadMoreUtils = new RecycleViewUtil(pcfRefreshLayout, rvTaobao, adapter_product, true, new BaseRecycleViewUtil.LoadDataListener() {
            @Override
            public void loadData(int curPage, int commSize) {
                mPresenter.getTaobaoList(curPage, commSize);
            }
        });
        rvTaobao.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                layoutManager.findFirstVisibleItemPosition();
            }
        });
        adapter_product.setOnItemClickListener(new RecycleViewClickInterface.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The bean comes from the tag that TaobaoListAdapt.onBindDataViewHolder puts on
                // each row view.
                TaobaoBean.TaobaoList tag = (TaobaoBean.TaobaoList) view.getTag();
                AddTaobaoActivity.open(TaobaoListActivity.this, tag);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick(R.id.tv_add_taobao)
    public void onViewClicked() {
        // Passes null instead of a row bean, unlike the row click handler.
        AddTaobaoActivity.open(TaobaoListActivity.this, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarMode(this, true);

        // refresh when the last load is older than three minutes
        long time = System.currentTimeMillis();
        Log.lifecycle("time:" + (time - refreshTime));
        // The threshold is 3 * 60 * 1000 = 180000 ms. With refreshTime 0 the gap is huge and a
        // reload happens; resuming 60000 ms after a load gives 60000 < 180000, so no reload.
        if (time - refreshTime > 3 * 60 * 1000) {
            loadMoreUtils.refreshData(false);
        }
    }

    @Override
    public void showTaobaoList(List<TaobaoBean.TaobaoList> AccountList) {
        // Only a non-null result while the util reports page 0 updates the timestamp. Loading
        // later pages does not reset the three-minute window, and a null result leaves the old
        // time so the next resume can retry.
        if (AccountList != null && loadMoreUtils.getPage() == 0) {
            refreshTime = System.currentTimeMillis();
        }
        loadMoreUtils.setData(AccountList);
    }
}
