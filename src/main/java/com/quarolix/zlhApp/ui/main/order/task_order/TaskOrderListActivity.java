/*
 * Lists orders filtered by the order flag and task type the screen is opened with, in a paged
 * pull-to-refresh list. open packs the title, flag and task type into the intent. bindView reads
 * them back, titles the top bar and gives loadMoreUtils a loadData callback that sends the page
 * and both filters to the presenter's getOrderList. Results return through showOrderList, which
 * stamps refreshTime on first pages so that onResume reloads data older than three minutes.
 */
package com.quarolix.zlhApp.ui.main.order.task_order;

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
import com.quarolix.zlhApp.entity.OrderListBean;
import com.quarolix.zlhApp.ui.main.order.task_order.detail.TaskOrderDetailActivity;
import com.quarolix.zlhApp.util.RecycleViewUtil;
import com.quarolix.zlhApp.util.statusBar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class TaskOrderListActivity extends BaseMvpActivity<TaskOrderListPresenter> implements TaskOrderListContract.View {

    @BindView(R.id.tbar)
    TopBar2 tbar;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R.id.pcf_refresh_layout)
    PtrClassicFrameLayout pcfRefreshLayout;

    private TaskOrderListAdapter adapter;
    private long refreshTime = 0;

    RecycleViewUtil loadMoreUtils;
    String orderFlag,taskType;

    /**
     * The status argument is stored under the "orderFlag" key, which is the key bindView reads
     * back.
     */
    public static void open(Context context, String title, String status,String taskType) {
        Intent intent = new Intent(context, TaskOrderListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("orderFlag", status);
        intent.putExtra("taskType",taskType);
        context.startActivity(intent);
    }
    String title;
    /**
     * Static reference to the latest instance. It is set in bindView and cleared in onDestroy.
     */
    public static TaskOrderListActivity instance;
    @Override
    protected void bindView(Bundle savedInstanceState) {
        // Assigned on every bind, so the most recently bound screen replaces any earlier one.
        // onDestroy clears it only while it still points at that screen.
        instance=this;
        title = getIntent().getStringExtra("title");
        orderFlag = getIntent().getStringExtra("orderFlag");
        taskType=getIntent().getStringExtra("taskType");
        tbar.setMiddleText(title);
        adapter = new TaskOrderListAdapter(this, new ArrayList<OrderListBean.list>(),1);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        rvOrder.setLayoutManager(layoutManager);

        loadMoreUtils = new RecycleViewUtil(pcfRefreshLayout, rvOrder, adapter, true, new BaseRecycleViewUtil.LoadDataListener() {
            @Override
            public void loadData(int pageIndex, int pageSize) {
                // Both filters come from the launching intent and stay fixed for the activity's
                // life. The other two criteria are sent as empty strings.
                mPresenter.getOrderList(pageIndex, pageSize, "","",orderFlag,taskType);
            }
        });

        rvOrder.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            }
        });
        adapter.setOnItemClickListener(new RecycleViewClickInterface.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                OrderListBean.list listBean = (OrderListBean.list) view.getTag();
                // Rows with flag "7" ignore taps. Unlike the search screen, the detail screen gets
                // this activity's orderFlag and taskType, and only the id comes from the tapped
                // row.
                if (listBean.getOrderFlag().equals("7"))
                    return;
                TaskOrderDetailActivity.open(TaskOrderListActivity.this, orderFlag,taskType, listBean.getId());
            }
        });
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_task_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // This check stops the destruction of an older instance from clearing a newer one that its
        // own bindView has already stored.
        if (instance == this)
            instance = null;
        super.onDestroy();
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
        // 180000 ms is three minutes. Because refreshTime starts at 0, the first resume always
        // calls refreshData(false). Later resumes do so only once the last first page is older
        // than three minutes.
        if (time - refreshTime > 3 * 60 * 1000)
            loadMoreUtils.refreshData(false);
    }

    @Override
    public void showOrderList(List<OrderListBean.list> list) {
        // Only a non-null result for page 0 moves refreshTime. Every result, including null, is
        // passed to setData.
        if (list != null) {
            if (loadMoreUtils.getPage() == 0)
                refreshTime = System.currentTimeMillis();
        }
        loadMoreUtils.setData(list);
    }
}
