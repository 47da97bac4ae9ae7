package com.quarolix.zlhApp.util;

import android.support.v7.widget.RecyclerView;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import com.common.lib.recycleview.util.BaseRecycleViewUtil;
import com.quarolix.zlhApp.adapter.BaseSimpleAdapt;

/**
 * List helper with a fixed page size and the classic pull-to-refresh header.
 */
public class RecycleViewUtil<V> extends BaseRecycleViewUtil<V> {

    public RecycleViewUtil(PtrClassicFrameLayout frameLayout, RecyclerView recyclerView, BaseSimpleAdapt simpleAdapt, boolean hasPtrFunction, BaseRecycleViewUtil.LoadDataListener loadDataListener) {
        super(frameLayout, recyclerView, simpleAdapt, hasPtrFunction, loadDataListener);
    }

    @Override
    public boolean isShowFootViewWhenLoadOver() {
        // No footer is shown after the last page has loaded.
        return false;
    }

    @Override
    public int getPageSize() {
        // Ten items per page request.
        return 10;
    }

    @Override
    public PtrUIHandler getPtrUIHandler() {
        // Builds a new header on each call, using the list's context.
        return new PtrClassicDefaultHeader(recyclerView.getContext());
    }

}
