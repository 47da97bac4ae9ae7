/*
 * Shows the user's order-taking settings as a pull-to-refresh list, one row per entry, and lets
 * the user switch a row on or off, open its settings, or trigger a one-click receive. Requests go
 * to TakeOrderListPresenter, and the answers come back through the TakeOrderListContract.View
 * callbacks. The loader in loadMoreUtils asks for the list and showOrderSetList hands it on; a
 * toggle sends updateEnable and the result arrives in updateEnable(int); the receiving row leads
 * to receiveSuccess or receiveError. list, pos and enableType are shared between the row callbacks
 * and those results, and refreshTime limits automatic reloads in onResume.
 */
package com.quarolix.zlhApp.ui.main.home.take_orders;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.common.lib.dialog.BaseDialog;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import com.common.lib.recycleview.adapt.RecycleViewClickInterface;
import com.common.lib.recycleview.util.BaseRecycleViewUtil;
import com.common.lib.util.systemutil.Log;
import com.common.lib.view.TopBar2;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.base.activity.BaseMvpActivity;
import com.quarolix.zlhApp.entity.OrderSetList;
import com.quarolix.zlhApp.entity.ReceiveBean;
import com.quarolix.zlhApp.globel.UserComm;
import com.quarolix.zlhApp.ui.main.home.take_orders.setting.TakeOrderSettingActivity;
import com.quarolix.zlhApp.util.RecycleViewUtil;
import com.quarolix.zlhApp.util.statusBar.StatusBarUtil;
import com.quarolix.zlhApp.widget.dialog.OrderReceivingDialog;
import com.quarolix.zlhApp.widget.dialog.SimpleDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 接单设置
 */

public class TakeOrderListActivity extends BaseMvpActivity<TakeOrderListPresenter> implements TakeOrderListContract.View {
    @BindView(R.id.topBar)
    TopBar2 topBar;
    @BindView(R.id.rl_order_receiving)
    RelativeLayout rlOrderReceiving;
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R.id.pcf_refresh_layout)
    PtrClassicFrameLayout pcfRefreshLayout;
    private TakeOrderListAdapt adapter_product;

    /** recyclerview加载更多的工具类*/
    RecycleViewUtil loadMoreUtils;

    /**
     * Time of the last successful first-page load; starting at 0 makes the first onResume always
     * reload.
     */
    private long refreshTime = 0;

    /**
     * Assigned in bindView each time the screen is bound, so it always points at the most recently
     * bound instance. It is cleared in onDestroy.
     */
    public static TakeOrderListActivity instance;
    /**
     * Row index and new enable value of the latest toggle request; updateEnable(int) applies its
     * result to whatever they hold when it arrives.
     */
    String enableType;
    int pos;

    /**
     * Replaced wholesale by showOrderSetList; a failed load keeps it, as the rows stay shown.
     * Toggle and settings clicks index into it by adapter position.
     */
    List<OrderSetList> list=new ArrayList<>();

    Unbinder unbinder;
    public static void open(Context context) {
        Intent intent = new Intent(context, TakeOrderListActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_take_orders;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        // Clears the static only if no newer instance has been bound since, so destroying an older
        // screen does not wipe a live one.
        if (instance == this)
            instance = null;
        super.onDestroy();
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        instance = this;
        // Starts empty; rows arrive only through loadMoreUtils.setData after the presenter
        // answers.
        adapter_product = new TakeOrderListAdapt(this, new ArrayList<OrderSetList>(), 1);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvOrder.setLayoutManager(layoutManager);
        //创建recyclerview的加载更多的工具类
        loadMoreUtils = new RecycleViewUtil<OrderSetList>(pcfRefreshLayout, rvOrder, adapter_product, false, new BaseRecycleViewUtil.LoadDataListener() {
            @Override
            public void loadData(int page, int pageSize) {
                // page and pageSize are ignored: every load asks for the whole list with the
                // current user token.
                mPresenter.userOrderSet(UserComm.userToken());
            }
        });

        rvOrder.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                layoutManager.findFirstVisibleItemPosition();
                }
        });
        adapter_product.setOnItemClickListener(new RecycleViewClickInterface.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
        // Ignores the on flag and flips the row's stored value instead: enable "0" sends "1",
        // anything else sends "0". The row itself is left untouched until updateEnable(int)
        // reports the outcome.
        adapter_product.setOnToggleChangedListener(new TakeOrderListAdapt.OnToggleChangedListener() {
            @Override
            public void onSettingClick(boolean on, int position) {
                pos=position;
                if (list.get(position).getEnable().equals("0")){
                      enableType="1";
                    mPresenter.updateEnable(list.get(position).getId(),enableType);
                }else {
                    enableType="0";
                    mPresenter.updateEnable(list.get(position).getId(),enableType);
                }
            }
        });
        adapter_product.setOnSettingClickListener(new TakeOrderListAdapt.OnSettingClickListener() {
            @Override
            public void onSettingClick(View view,int position) {
                // Opens the settings screen for the id of the row at the tapped position in list.
                TakeOrderSettingActivity.open(TakeOrderListActivity.this,list.get(position).getId());
            }
        });

    }




    /**
     * The only wired click; its outcome comes back from the presenter as receiveSuccess or
     * receiveError.
     */
    @OnClick(R.id.rl_order_receiving)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_order_receiving:
                mPresenter.receive();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarMode(this,true);
        long timeNow = System.currentTimeMillis();
        Log.lifecycle("time:" + (timeNow - refreshTime));
        // 3 * 60 * 1000 is 180000 ms: back on the screen after 2 minutes (120000) nothing happens,
        // after 4 minutes (240000) the list reloads.
        if (timeNow - refreshTime > 3 * 60 * 1000) {//每次在本页面时，延迟超过三分钟刷新  //刷新当前UI，不显示出全屏loadding
            loadMoreUtils.refreshData(false);
        }
    }

    @Override
    public void showOrderSetList(List<OrderSetList> orderSetLists) {
        // Empties the previous list before dropping the reference. orderSetLists is null after a
        // failed load; then the shown rows keep their list, refreshTime stays unchanged and
        // setData receives null.
        if (orderSetLists != null) {
            int count = list.size();
            list.clear();
            list = orderSetLists;
        }
        if (orderSetLists != null && loadMoreUtils.getPage() == 0)//如果是第一页，记录刷新时间
            refreshTime = System.currentTimeMillis();
        //设置当前的list对象
        loadMoreUtils.setData(orderSetLists);
    }





    /**
     * On success (1) the stored value is written into the toggled row. Either way the adapter
     * rebinds, and since onBindDataViewHolder sets each toggle from the stored enable, a failed
     * request puts the switch back to its old position.
     */
    @Override
    public void updateEnable(int result) {
           if (result==1){
            list.get(pos).setEnable(enableType);
            adapter_product.notifyDataSetChanged();
        }else {
               adapter_product.notifyDataSetChanged();

           }
    }

    @Override
    public void receiveSuccess(ReceiveBean result) {
        // Null arrives from the presenter's failure path just before receiveError, so nothing is
        // shown for it.
        if (result == null) {
            return;
        } else {
            OrderReceivingDialog orderReceiving = new OrderReceivingDialog(this, R.style.dialog, result);
            orderReceiving.setCanceledOnTouchOutside(true);
            orderReceiving.show();
            // The window is sized after show(), full width and content height, centred on screen.
            Window dialogWindow = orderReceiving.getWindow();
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialogWindow.setGravity(Gravity.CENTER);

        }
    }

    @Override
    public void receiveError(String result) {
        // One-button message dialog; the close and outside-tap callbacks dismiss it, and the
        // bottom button does so only when its index is 2.
        SimpleDialog.ShowDialogOne(this, result).setCallBack(new BaseDialog.ExDialogCallBack() {
            @Override
            public void OnExitClick(BaseDialog dialog, View v) {
                dialog.dismiss();
            }

            @Override
            public void OnExternalExitClick(BaseDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void OnBottomBtnClick(BaseDialog dialog, int enterBtn, View view) {
                if (enterBtn == 2)
                    dialog.dismiss();
            }
        });
    }
}
