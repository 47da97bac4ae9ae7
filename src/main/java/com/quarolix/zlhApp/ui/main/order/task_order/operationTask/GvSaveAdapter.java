package com.quarolix.zlhApp.ui.main.order.task_order.operationTask;

import android.content.Context;

import com.quarolix.zlhApp.ui.main.order.task_order.detail.GridListAdapter;

import java.util.List;

/**
 * Read-only image grid for a list of server image paths (the seller's comment pictures, the
 * activity-entrance pictures). The paths are resolved against the server address before loading.
 * It is the order detail's image grid.
 */
public class GvSaveAdapter extends GridListAdapter {

    public GvSaveAdapter(Context context, List<String> data) {
        super(context, data);
    }
}
