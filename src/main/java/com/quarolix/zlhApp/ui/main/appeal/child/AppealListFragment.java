/*
 * Shows one tab of appeals as a pull-to-refresh list, with the tab chosen by the controlType
 * integer read in initView. RecycleViewUtil owns paging: when it needs a page it calls the load
 * listener, which asks the presenter for that page. The presenter answers through showAppealList,
 * which hands the records back to RecycleViewUtil. refreshTime is set when a first page arrives,
 * and onResume uses it to skip reloading if the list was refreshed within the last three minutes.
 */
package com.quarolix.zlhApp.ui.main.appeal.child;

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
import com.quarolix.zlhApp.entity.AppealBean;
import com.quarolix.zlhApp.ui.main.appeal.detail.AppealDetailActivity;
import com.quarolix.zlhApp.util.RecycleViewUtil;
import com.quarolix.zlhApp.util.statusBar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class AppealListFragment extends BaseMvpFragment<AppealListPresenter> implements AppealListContract.View {
    @BindView(R.id.rv_appeal_list)
    RecyclerView rvAppealList;
    Unbinder unbinder;
    private AppealListAdapt adapter;
    @BindView(R.id.pcf_refresh_layout)
    PtrClassicFrameLayout pcfRefreshLayout;

    RecycleViewUtil loadMoreUtils;
    /**
     * Starts at 0, so the first onResume always sees more than three minutes elapsed and loads.
     */
    private long refreshTime = 0;
    private int controlType;
    List<AppealBean.list> list=new ArrayList<AppealBean.list>();
    @Override
    public void initView(Bundle savedInstanceState) {
        // The appeal-state filter comes from the bundle passed to initView and is sent to the
        // server as a decimal string.
        controlType = savedInstanceState.getInt("controlType");
        adapter=new AppealListAdapt(getContext(),new ArrayList<AppealBean.list>(),1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvAppealList.setLayoutManager(layoutManager);
        loadMoreUtils = new RecycleViewUtil<AppealBean.list>(pcfRefreshLayout, rvAppealList,adapter, true, new BaseRecycleViewUtil.LoadDataListener() {

            @Override
            public void loadData(int pageIndex, int loadType) {

                // The listener's page index and second argument are forwarded as userAppeal's page
                // number and page size.
                mPresenter.userAppeal(pageIndex,loadType,controlType+"");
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
            public void onItemClick(View itemView, int position) {
               // The record comes from the tag that the adapter's bind step put on the row, not
               // from the adapter's list by position.
               AppealBean.list tag=(AppealBean.list)itemView.getTag();
                AppealDetailActivity.open(getContext(),tag.getId(),tag.getAppealType());
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow super.onCreateView because the views exist only once the base class
        // has inflated the layout; onDestroyView releases them through this stored unbinder.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_appeal_list;
    }

    @Override
    public String getFragmentTag() {
        return "tag_appeallistPage";
    }

    @Override
    protected boolean isNeedOnBack() {
        return false;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void showLoadingDialog() {
    }

    @Override
    public void showLoadingDialog(String msg) {
    }

    @Override
    public void showLoadingDialog(boolean cancelable) {
    }

    @Override
    public void cancelLoadingDialog() {
    }

    public void refreshProductList() {
        loadMoreUtils.refreshData();
    }

    public void cleanProductList() {
        loadMoreUtils.cleanData();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarMode(getActivity(), true);
        long time = System.currentTimeMillis();
        Log.lifecycle("time:" + (time - refreshTime));
        // Three minutes is 180000 ms: resuming 120000 ms after the last first-page load keeps the
        // list, while resuming after 200000 ms triggers a reload.
        if (time - refreshTime > 3 * 60 * 1000) {
            loadMoreUtils.refreshData(false);
        }
    }

    @Override
    public void showAppealList(List<AppealBean.list> list) {
        // Only a non-null result while the loader reports page 0 counts as a fresh refresh. A
        // failure passes null, which leaves refreshTime unchanged so a later resume can retry, and
        // setData still receives that null.
        if (list != null && loadMoreUtils.getPage() == 0) {
            refreshTime = System.currentTimeMillis();
        }
        loadMoreUtils.setData( list);
    }

}
