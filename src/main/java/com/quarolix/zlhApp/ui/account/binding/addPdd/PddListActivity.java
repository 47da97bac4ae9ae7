/*
 * Paged list screen. bindView builds the adapter and hands it, the refresh layout and the
 * RecyclerView to RecycleViewUtil, whose load callback asks the presenter for a page; the
 * presenter answers through showPddList, which feeds the rows back to the same helper. Tapping a
 * row opens AddPddActivity with that row's item, and tapping the add button opens it with null.
 * onResume reloads only when refreshTime is more than three minutes old, and showPddList stamps
 * refreshTime only when a non-null first page arrives, so a failed load leaves the next resume
 * free to reload.
 */
package com.quarolix.zlhApp.ui.account.binding.addPdd;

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
import com.quarolix.zlhApp.entity.PddBean;
import com.quarolix.zlhApp.ui.account.binding.addPdd.add.AddPddActivity;
import com.quarolix.zlhApp.util.RecycleViewUtil;
import com.quarolix.zlhApp.util.statusBar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class PddListActivity extends BaseMvpActivity<PddListPresenter> implements PddListContract.View{
    @BindView(R.id.topBar)
    TopBar2 topBar;
    @BindView(R.id.tv_add_pdd)
    TextView tvAddpdd;
    @BindView(R.id.rv_pdd)
    RecyclerView rvPdd;
    @BindView(R.id.pcf_refresh_layout)
    PtrClassicFrameLayout pcfRefreshLayout;

    /**
     * Starts empty; rows reach it only through loadMoreUtils.setData.
     */
    private PddListAdapt adapter_product;
    /**
     * Zero means never loaded, so the first onResume always exceeds the three-minute window and
     * triggers a load.
     */
    private long refreshTime = 0;
    RecycleViewUtil loadMoreUtils;
    List<PddBean.PddList> list = new ArrayList<>();

    public static void open(Context context) {
        Intent intent = new Intent(context, PddListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_pdd_list;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // The trailing 1 is the item style passed to the base adapter; this constructor leaves
        // isReserved false, so the empty view keeps the base text.
        adapter_product = new PddListAdapt(this, new ArrayList<PddBean.PddList>(), 1);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvPdd.setLayoutManager(layoutManager);

        // The helper chooses page and pageSize; results come back asynchronously through
        // showPddList.
        loadMoreUtils = new RecycleViewUtil(pcfRefreshLayout, rvPdd, adapter_product, true, new BaseRecycleViewUtil.LoadDataListener() {

            @Override
            public void loadData(int page, int pageSize) {
                mPresenter.getPddList(page, pageSize);
            }
        });
        rvPdd.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                int position = layoutManager.findFirstVisibleItemPosition();
            }
        });


        adapter_product.setOnItemClickListener(new RecycleViewClickInterface.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter tags each row view with its item while binding, which is what makes
                // this cast work.
                PddBean.PddList item = (PddBean.PddList) view.getTag();
                AddPddActivity.open(PddListActivity.this,item);
            }
        });
    }

    @OnClick(R.id.tv_add_pdd)
    public void onViewClicked() {
        // Passes null where a row tap passes the tapped item.
        AddPddActivity.open(PddListActivity.this,null);
    }

    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarMode(this, true);
        // Example: with refreshTime 1000000 and a resume at 1200000, the difference 200000 exceeds
        // 180000 and the list refreshes; a resume at 1150000 does not.
        long currentTime = System.currentTimeMillis();
        Log.lifecycle("time:" + (currentTime - refreshTime));

        // reload only when the last successful first-page load is older than three minutes
        if (currentTime - refreshTime > 180 * 1000) {
            loadMoreUtils.refreshData(false);
        }
    }

    @Override
    public void showPddList(List<PddBean.PddList> bean) {
            // Only a successful first-page result resets the timer; later pages and null failure
            // results leave it unchanged.
            if (bean!=null && loadMoreUtils.getPage()==0){
                this.refreshTime = System.currentTimeMillis();
            }
            // A null from a failed request is forwarded too, leaving failure handling to the
            // helper.
            loadMoreUtils.setData(bean);
    }
}
