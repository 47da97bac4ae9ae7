/*
 * Shows a search box over a paged order list that stays hidden until the search view is tapped.
 * loadMoreUtils is given a loadData callback that sends the requested page and the box's current
 * text to the presenter's getOrderList. Results arrive through showOrderList and go into
 * loadMoreUtils.setData. refreshTime is stamped whenever a first page arrives, and onResume uses
 * it to reload the list once that page is more than three minutes old.
 */
package com.quarolix.zlhApp.ui.main.order.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import com.common.lib.recycleview.adapt.RecycleViewClickInterface;
import com.common.lib.recycleview.util.BaseRecycleViewUtil;
import com.common.lib.util.systemutil.Log;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.base.activity.BaseMvpActivity;
import com.quarolix.zlhApp.entity.OrderListBean;
import com.quarolix.zlhApp.ui.main.order.task_order.TaskOrderListAdapter;
import com.quarolix.zlhApp.ui.main.order.task_order.TaskOrderListContract;
import com.quarolix.zlhApp.ui.main.order.task_order.TaskOrderListPresenter;
import com.quarolix.zlhApp.ui.main.order.task_order.detail.TaskOrderDetailActivity;
import com.quarolix.zlhApp.util.RecycleViewUtil;
import com.quarolix.zlhApp.util.statusBar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Search screen reusing the task order adapter and presenter: the typed text is sent as the order
 * number. The list is filled through showOrderList, and the result area stays hidden until a search
 * is run.
 */
public class SearchActivity extends BaseMvpActivity<TaskOrderListPresenter> implements TaskOrderListContract.View {


    @BindView(R.id.ll_left_back)
    LinearLayout llLeftBack;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.pcf_refresh_layout)
    PtrClassicFrameLayout pcfRefreshLayout;
    private TaskOrderListAdapter adapter;

    private long refreshTime = 0;

    RecycleViewUtil loadMoreUtils;

    List<OrderListBean> list = new ArrayList<>();

    public static void open(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);

        context.startActivity(intent);
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {

        // The adapter starts empty and gets its rows through loadMoreUtils, which it is handed to
        // below.
        adapter = new TaskOrderListAdapter(this, new ArrayList<OrderListBean.list>(),1);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        rvList.setLayoutManager(layoutManager);

        loadMoreUtils = new RecycleViewUtil(pcfRefreshLayout, rvList, adapter, true, new BaseRecycleViewUtil.LoadDataListener() {
            @Override
            public void loadData(int pageIndex, int pageSize) {
                // The text is read on every load, so later pages use whatever is in the box at
                // that moment, not necessarily the text that was searched.
                mPresenter.getOrderList(pageIndex, pageSize, "", etContent.getText().toString(), "", "");
            }
        });

        // Hidden until the first tap on the search view makes it visible in onViewClicked.
        pcfRefreshLayout.setVisibility(View.GONE);
        pcfRefreshLayout.setResistance(Float.POSITIVE_INFINITY);//下拉阻力无穷大
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();


            }
        });
        // Each row's tag carries its OrderListBean.list. Entries with order flag "7" ignore taps;
        // others open the detail screen with that entry's own flag, task type and id.
        adapter.setOnItemClickListener(new RecycleViewClickInterface.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                OrderListBean.list listBean = (OrderListBean.list) view.getTag();
                if (listBean.getOrderFlag().equals("7"))
                    return;
                TaskOrderDetailActivity.open(SearchActivity.this, listBean.getOrderFlag(), listBean.getTaskType(), listBean.getId());

            }
        });
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views once
        // super.onCreate has returned.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_left_back,  R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left_back:
                finish();
                break;
            case R.id.tv_search:
                for (int i = 0; i < 5; i++) {

                }

                // The results area is revealed before the refresh so the reloaded first page
                // shows.
                pcfRefreshLayout.setVisibility(View.VISIBLE);
                refreshProductList();
                break;

        }
    }

    public void refreshProductList() {
        loadMoreUtils.refreshData();
    }

    /**
     * 清空商品列表
     */
    public void cleanProductList() {
        loadMoreUtils.cleanData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarMode(this, true);
        long time = System.currentTimeMillis();
        Log.lifecycle("time:" + (time - refreshTime));
        // 3 * 60 * 1000 is 180000 ms. While refreshTime is still 0 the difference is the full
        // current epoch time, so the check passes. Later, a first page stamped 200000 ms before
        // resume also passes, since 200000 > 180000.
        if (time - refreshTime > 3 * 60 * 1000)
            loadMoreUtils.refreshData(false);


    }

    @Override
    public void showOrderList(List<OrderListBean.list> list) {
        // Only a non-null result for page 0 restamps refreshTime. A null list is still handed to
        // setData without moving the stamp.
        if (list != null) {
            if (loadMoreUtils.getPage() == 0)
                refreshTime = System.currentTimeMillis();
        }
        loadMoreUtils.setData(list);
    }
}
