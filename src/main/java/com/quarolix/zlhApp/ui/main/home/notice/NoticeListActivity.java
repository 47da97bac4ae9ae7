/*
 * Shows a paged, pull-to-refresh list of notices and opens one in a web page when it is tapped.
 * bindView creates the adapter and a vertical layout, then hands the refresh layout, recycler and
 * adapter to RecycleViewUtil. Whenever that helper needs a page, its listener asks the presenter
 * for it. The presenter answers through showNotice, which passes the list back to the helper.
 * onResume reloads the list once the last successful first-page load is more than three minutes
 * old.
 */
package com.quarolix.zlhApp.ui.main.home.notice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.Unbinder;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import com.common.lib.recycleview.adapt.RecycleViewClickInterface;
import com.common.lib.recycleview.util.BaseRecycleViewUtil;
import com.common.lib.util.systemutil.Log;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.base.activity.BaseMvpActivity;
import com.quarolix.zlhApp.entity.SysNotice;
import com.quarolix.zlhApp.globel.NetCommInfo;
import com.quarolix.zlhApp.globel.UserComm;
import com.quarolix.zlhApp.ui.other.WebActivity;
import com.quarolix.zlhApp.util.RecycleViewUtil;
import com.quarolix.zlhApp.util.statusBar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * （公告列表）
 */
public class NoticeListActivity extends BaseMvpActivity<NoticeListPresenter> implements NoticeListContract.View {

    private NoticeListAdapt adapter_product;
    Unbinder unbinder;
    @BindView(R.id.rv_notice)
    RecyclerView vRvNotice;
    @BindView(R.id.pcf_refresh_layout)
    PtrClassicFrameLayout vPcfRefreshLayout;

    private long refreshTime = 0;
    List<SysNotice.NoticeList> list = new ArrayList<>();
    RecycleViewUtil loadMoreUtils;
    public static void open(Context context){
        Intent intent = new Intent(context,NoticeListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_history_notice;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // The adapter starts with an empty list. RecycleViewUtil takes over filling it, and the
        // three-argument constructor leaves the adapter's isReserved flag false.
        adapter_product = new NoticeListAdapt(this, new ArrayList<SysNotice.NoticeList>(),1);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        vRvNotice.setLayoutManager(layoutManager);
        loadMoreUtils = new RecycleViewUtil(vPcfRefreshLayout,vRvNotice,adapter_product, true,
                new BaseRecycleViewUtil.LoadDataListener() {
                    @Override
                    public void loadData(int page, int page_size) {
                        // Page and page size come from RecycleViewUtil, so paging state lives in
                        // that helper, not in this activity.
                        mPresenter.getNoticeList(UserComm.userToken(),page,page_size);
                    }
                });

        vRvNotice.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                layoutManager.findFirstVisibleItemPosition();
            }
        });

        adapter_product.setOnItemClickListener(new RecycleViewClickInterface.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter stores each row's notice as the item view's tag, which is why the
                // cast here holds.
                SysNotice.NoticeList data = (SysNotice.NoticeList) view.getTag();

                // Builds the page URL from the notice id; for example, an id of 42 gives BaseUrl +
                // "sharepage/#/announcement/42".
                WebActivity.open(NoticeListActivity.this,"",
                        NetCommInfo.UrlInfo.BaseUrl+ "sharepage/#/announcement/" +data.getId());
            }
        });

    }


    /**
     * 刷新公告列表
     */
    public void refreshProductList(){
        loadMoreUtils.refreshData();
    }

    /**
     * 清空公告列表
     */
    public void cleanProductList(){
        loadMoreUtils.cleanData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setStatusBarMode(NoticeListActivity.this, true);
        // refreshTime starts at 0, so the first resume always sees a huge gap and loads.
        long now = System.currentTimeMillis();
        Log.lifecycle("time:"+(now - refreshTime));
        // 180000 ms is three minutes. A gap of 200000 ms triggers a reload, while a gap of 120000
        // ms keeps the current rows.
        if(now - refreshTime > 180000){
            loadMoreUtils.refreshData(false);
        }
    }

    @Override
    public void showNotice(List<SysNotice.NoticeList> list) {
        // Only a non-null reply while getPage() is 0 restarts the three-minute window. A failed
        // request arrives as null and leaves refreshTime alone, so the next resume tries again.
        if(list != null && loadMoreUtils.getPage() == 0){
            refreshTime = System.currentTimeMillis();
        }
        loadMoreUtils.setData(list);
    }
}
