/*
 * Builds one pull-to-refresh list page from a shared layout and keeps its RecycleViewUtil, so that
 * network results can be pushed into it later. createRecyclerView must run before onNetSuccessed
 * or onNetFailed, because both use the util it creates. Calling it again replaces the stored util,
 * so results then go only to the newest list.
 */
package com.quarolix.zlhApp.util.helper;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import com.common.lib.recycleview.adapt.RecycleViewClickInterface;
import com.common.lib.recycleview.util.BaseRecycleViewUtil;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.adapter.BaseSimpleAdapt;
import com.quarolix.zlhApp.util.RecycleViewUtil;

import java.util.List;

public class CommVpCompatibleListHelper<T> {

    private Context mContext;
    private RecycleViewUtil<T> mRecycleViewUtil;
    private int mIndex;

    public CommVpCompatibleListHelper(Context context) {
        mContext = context;
    }

    /**
     * 生成列表
     * @param postion
     * @param item
     * @param onItemClickListener
     * @param loadDataListener
     * @param <M>
     */
    public <M> View createRecyclerView(int postion, BaseSimpleAdapt<M> item, RecycleViewClickInterface.OnItemClickListener onItemClickListener,
                                       BaseRecycleViewUtil.LoadDataListener loadDataListener) {
        this.mIndex = postion;

        View rView = View.inflate(mContext, R.layout.layout_comm_rv, null);
        RecyclerView recyclerView = (RecyclerView) rView.findViewById(R.id.recyclerView);
        // Uses a vertical LinearLayoutManager built from the stored context.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        PtrClassicFrameLayout ptrClassicFrameLayout = (PtrClassicFrameLayout) rView.findViewById(R.id.ptrClassicFrameLayout);

        // The adapter gets the click listener before it is passed to RecycleViewUtil, which uses
        // loadDataListener to fetch pages.
        item.setOnItemClickListener(onItemClickListener);
        mRecycleViewUtil = new RecycleViewUtil<>(ptrClassicFrameLayout, recyclerView, item, true, loadDataListener);
        mRecycleViewUtil.refreshData(false);
        mRecycleViewUtil.setShowFootViewWhenLoadOver(false);

        return rView;
    }

    /**
     * 联网成功 设置列表数据
     * @param data
     */
    public void onNetSuccessed(List<T> data) {
        // Passes the fetched list to the util. This throws a NullPointerException if
        // createRecyclerView has not run yet.
        mRecycleViewUtil.setData(data);
    }

    public void onNetFailed() {
        // A failure is reported as null data, and RecycleViewUtil decides how that is shown.
        mRecycleViewUtil.setData(null);
    }
}
