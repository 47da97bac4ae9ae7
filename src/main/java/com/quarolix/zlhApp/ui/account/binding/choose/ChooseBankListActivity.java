/*
 * Shows the banks available for selection, marks the bank passed in as the current choice, and
 * returns the bank the user taps. Loading goes through RecycleViewUtil, whose load callback asks
 * the presenter for the list; the presenter answers through showBankList, which feeds the list
 * back to that utility. The choice is sent both as an event bus message and as an activity result
 * with code 1. On resume the list reloads when the last successful first-page load is more than
 * three minutes old.
 */
package com.quarolix.zlhApp.ui.account.binding.choose;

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
import com.quarolix.zlhApp.base.event.EventBusUtils;
import com.quarolix.zlhApp.base.event.EventMessage;
import com.quarolix.zlhApp.entity.BankListBean;
import com.quarolix.zlhApp.util.RecycleViewUtil;
import com.quarolix.zlhApp.util.statusBar.StatusBarUtil;
import com.quarolix.zlhApp.constants.AppInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择银行列表
 */
public class ChooseBankListActivity extends BaseMvpActivity<ChooseBankPresenter> implements ChooseBankContract.View {

    @BindView(R.id.tbar)
    TopBar2 tbar;//标题栏
    @BindView(R.id.rv_product)
    RecyclerView rvProduct;
    @BindView(R.id.pcf_refresh_layout)
    PtrClassicFrameLayout pcfRefreshLayout;
    private ChooseBankListAapt adapter_product;
    BaseRecycleViewUtil loadMoreUtils;
    /**
     * Time of the last non-null first-page result; zero forces a load on the first resume.
     */
    private long refreshTime = 0;
    List<BankListBean> list = new ArrayList<>();
    private BankListBean selBank;

    /**
     * @param context
     */
    public static void open(Context context, BankListBean selBank) {
        Intent intent = new Intent(context, ChooseBankListActivity.class);
        intent.putExtra("selBank", selBank);
        context.startActivity(intent);
    }


    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_choose_bank_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // Must run before the adapter is built, since the adapter keeps the selection it is given
        // at construction.
        selBank = (BankListBean) getIntent().getSerializableExtra("selBank");
        adapter_product = new ChooseBankListAapt(this, new ArrayList(), selBank);
        final LinearLayoutManager manager_product = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvProduct.setLayoutManager(manager_product);
        loadMoreUtils = new RecycleViewUtil(pcfRefreshLayout, rvProduct, adapter_product, false, new BaseRecycleViewUtil.LoadDataListener() {
            @Override
            public void loadData(int num, int size) {
                // Page number and size are ignored; each load asks for the whole bank list.
                mPresenter.getBankList();
            }
        });

        adapter_product.setOnItemClickListener(new RecycleViewClickInterface.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Listeners on the event bus and a caller using the activity result both get the
                // tapped bank; the cast requires BankListBean to be Serializable.
                EventBusUtils.post(new EventMessage(AppInfo.BusTag.SelectBank, adapter_product.mData.get(position)));
                android.content.Intent intent = new android.content.Intent();
                intent.putExtra("selBank", (Serializable) adapter_product.mData.get(position));
                ChooseBankListActivity.this.setResult(1, intent);
                finish();
            }
        });

        rvProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int i = manager_product.findFirstVisibleItemPosition();
            }
        });
    }

    public void refreshProductList() {
        loadMoreUtils.refreshData();
    }

    public void cleanProductList() {
        loadMoreUtils.cleanData();
    }


    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarMode(this, true);
        long currentTimeMillis = System.currentTimeMillis();
        Log.lifecycle("time:" + (currentTimeMillis - refreshTime));
        // 3 * 60 * 1000 is 180000 ms; after a failed load refreshTime is unchanged, so the next
        // resume past that age tries again.
        if ((currentTimeMillis - refreshTime) > 3 * 60 * 1000)//3分钟刷一次
            loadMoreUtils.refreshData(false);
    }

    @Override
    public void showBankList(List<BankListBean> list) {
        // Only a non-null first page stamps refreshTime; a null from a failure still goes to
        // setData.
        if (list != null && loadMoreUtils.getPage() == 0) {
            refreshTime = System.currentTimeMillis();
        }
        loadMoreUtils.setData(list);
    }
}
