/*
 * A RecyclerView.ViewHolder that only wraps its item view and keeps no references to child views.
 */
package com.quarolix.zlhApp.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 只持有条目 View 的 ViewHolder，用于加载中、网络错误等不需要绑定数据的条目。
 */
public class SimpleViewHolder extends RecyclerView.ViewHolder {

    public SimpleViewHolder(View itemView) {
        super(itemView);
    }
}
