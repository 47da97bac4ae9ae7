/*
 * Shows one paged list of wallet entries in a pull-to-refresh RecyclerView, used as a tab of the
 * financial details screen. initView reads controlType and builds a DetailListAdapt and a
 * RecycleViewUtil. The RecycleViewUtil load callback asks DetailPredenter for a page of that type,
 * and showWalletDetail feeds each page, or null on failure, back into it. onResume reloads the
 * list once more than three minutes have passed since the last first-page result, and refreshTime
 * starts at 0, so the first resume loads.
 */
package com.quarolix.zlhApp.ui.account.financial_details.detail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import com.common.lib.recycleview.adapt.RecycleViewClickInterface;
import com.common.lib.recycleview.util.BaseRecycleViewUtil;
import com.common.lib.util.systemutil.Log;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.base.fragment.BaseMvpFragment;
import com.quarolix.zlhApp.entity.UserWalletDetail;
import com.quarolix.zlhApp.util.RecycleViewUtil;
import com.quarolix.zlhApp.util.statusBar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class DetailFragment extends BaseMvpFragment<DetailPredenter> implements DetailContract.View {
    Unbinder unbinder;
    @BindView(R.id.rv_financial_detail_list)
    RecyclerView rvAppealList;
    RecycleViewUtil loadMoreUtils;
    List<UserWalletDetail.list> list = new ArrayList<>();
    @BindView(R.id.pcf_refresh_layout)
    PtrClassicFrameLayout pcfRefreshLayout;
    private DetailListAdapt adapter;
    private int controlType;

    @Override
    protected boolean isNeedOnBack() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Expects the Bundle given to initView to carry controlType, 1 or 2 from the pager
        // adapter; Bundle.getInt returns 0 when the key is missing.
        controlType = savedInstanceState.getInt("controlType");
        // The third argument is showEmptyItem, and no isReserved flag is passed, so the empty row
        // keeps the adapter's default text.
        adapter = new DetailListAdapt(getContext(), new ArrayList<>(), 1);


        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvAppealList.setLayoutManager(layoutManager);

        // RecycleViewUtil runs paging and refresh by calling loadData with a page and page size,
        // and each request goes out with controlType converted to a String.
        loadMoreUtils = new RecycleViewUtil<>(pcfRefreshLayout, rvAppealList, adapter, true, new BaseRecycleViewUtil.LoadDataListener() {
            @Override
            public void loadData(int page, int pageSize) {
                mPresenter.userWalletDetail(controlType + "", page, pageSize);

            }
        });

        rvAppealList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                layoutManager.findFirstVisibleItemPosition();
            }
        });
        adapter.setOnItemClickListener(new RecycleViewClickInterface.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
            }
        });


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Keeps the Unbinder for onDestroyView; binding runs on the root view after the base class
        // has created it.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bound fields are nulled here, so code that runs after onDestroyView must not touch
        // rvAppealList or pcfRefreshLayout.
        unbinder.unbind();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_financial_detail_list;
    }


    /**
     * 刷新
     */
    public void refreshProductList() {
        loadMoreUtils.refreshData();
    }

    /**
     * 清空
     */
    public void cleanProductList() {
        loadMoreUtils.cleanData();
    }

    /**
     * Time in milliseconds of the last non-null first-page result; 0 means no list has arrived
     * yet.
     */
    private long refreshTime = 0;  //如果当前时间 - 上次刷新时间大于3分钟刷新该页面


    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarMode(getActivity(), true);
        long nowTime = System.currentTimeMillis();
        Log.lifecycle("time:" + (nowTime - refreshTime));
        //时间大于三分钟则刷新
        if (nowTime - refreshTime > 1000 * 60 * 3) {
            // 1000 * 60 * 3 is 180000 ms, so a resume 200000 ms after the last first-page result
            // reloads the list, while a resume after 100000 ms keeps the current one.
            loadMoreUtils.refreshData(false);
        }
    }

    @Override
    public void onBackPressed(){
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void showLoadingDialog(String msg) {

    }

    @Override
    public void showLoadingDialog(boolean isCanCanle) {

    }

    @Override
    public void cancelLoadingDialog() {

    }

    @Override
    public String getFragmentTag() {
        return "tag_financialdetailPage";
    }


    @Override
    public void showWalletDetail(List<UserWalletDetail.list> list) {
        if (list != null) {
            // Only a non-null result while getPage() is 0 resets the timer, so a failure or a
            // later page leaves the three-minute check counting from the last first page.
            if (loadMoreUtils.getPage() == 0) {
                refreshTime = System.currentTimeMillis();
            }
        }
        // Null is still handed to setData, so RecycleViewUtil receives failed loads as well as
        // pages.
        loadMoreUtils.setData(list);
    }

}
