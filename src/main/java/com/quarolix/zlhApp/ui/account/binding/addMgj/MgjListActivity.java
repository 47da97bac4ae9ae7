/*
 * Lists the user's Mgj accounts in a paged pull-to-refresh RecyclerView. It opens AddMgjActivity
 * empty from the add button, or with a tapped item. RecycleViewUtil drives paging: it calls
 * loadData with a page and size, the presenter fetches that page, and showMgjList hands the result
 * back to setData. onResume calls refreshData only when the last non-null first-page result is
 * over three minutes old.
 */
package com.quarolix.zlhApp.ui.account.binding.addMgj;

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
import com.quarolix.zlhApp.entity.MgjBean;
import com.quarolix.zlhApp.ui.account.binding.addMgj.add.AddMgjActivity;
import com.quarolix.zlhApp.util.RecycleViewUtil;
import com.quarolix.zlhApp.util.statusBar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class MgjListActivity extends BaseMvpActivity<MgjListPresenter> implements MgjListContract.View {
    @BindView(R.id.topBar)
    TopBar2 topBar;
    @BindView(R.id.tv_add_mgj)
    TextView tvAddpdd;
    @BindView(R.id.rv_mgj)
    RecyclerView rvMgj;
    @BindView(R.id.pcf_refresh_layout)
    PtrClassicFrameLayout pcfRefreshLayout;

    private MgjListAdapt adapter_product;
    RecycleViewUtil loadMoreUtils;

    /**
     * Milliseconds of the last non-null page-0 result; starting at 0 makes the first onResume
     * always refresh.
     */
    private long refreshTime=0;
    List<MgjBean.MgjList> list=new ArrayList<>();

    public static void open(Context activity){
        activity.startActivity(new Intent(activity,MgjListActivity.class));
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_mgj_list;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        adapter_product = new MgjListAdapt(this, new ArrayList<>(),1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        rvMgj.setLayoutManager(layoutManager);
        loadMoreUtils = new RecycleViewUtil(pcfRefreshLayout, rvMgj, adapter_product, true, new BaseRecycleViewUtil.LoadDataListener() {
            @Override
            public void loadData(int page, int page_size) {
                // The helper supplies page and page size; the answer arrives later through
                // showMgjList.
                mPresenter.getMgjList(page,page_size);
            }
        });

        rvMgj.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //获取当前第一个可见的条目位置
                int i = layoutManager.findFirstVisibleItemPosition();
            }

        });

        adapter_product.setOnItemClickListener(new RecycleViewClickInterface.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter sets each row's MgjList item as its item view's tag while binding,
                // which this cast depends on.
                MgjBean.MgjList item = (MgjBean.MgjList) view.getTag();
                AddMgjActivity.open(MgjListActivity.this,item);

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_add_mgj)
    public void onViewClicked() {
        // Null opens the add screen with no existing account, unlike the item passed on a row
        // click.
        AddMgjActivity.open(this,null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarMode(this,true);
        long present=System.currentTimeMillis();
        Log.lifecycle("time:"+(present- refreshTime));
        // 3*60*1000 is three minutes in milliseconds: 200000 ms since the last load triggers a
        // refresh, and 100000 ms does not.
        if(present- refreshTime>3*60*1000){
            loadMoreUtils.refreshData(false);
        }

    }

    @Override
    public void showMgjList(List<MgjBean.MgjList> mgj) {
        // Only a non-null page-0 result resets the timer, so failures (null from the presenter)
        // and later pages leave the staleness check unchanged.
        if(mgj!=null&&loadMoreUtils.getPage()==0){
            refreshTime=System.currentTimeMillis();
        }
        loadMoreUtils.setData(mgj);
    }
}
