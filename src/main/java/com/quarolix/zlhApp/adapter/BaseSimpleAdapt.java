/*
 * Base RecyclerView adapter that passes every constructor straight to the library BaseSimpleAdapt
 * and supplies the app's own loading and network-error rows. The loading row inflates a spinner
 * layout and starts its frame animation when the holder is created. The error row inflates the
 * network-error layout. Both rows are wrapped in SimpleViewHolder. A title string is kept for
 * subclasses to use.
 */
package com.quarolix.zlhApp.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quarolix.zlhApp.R;

import java.util.List;

public abstract class BaseSimpleAdapt<T> extends com.common.lib.recycleview.adapt.BaseSimpleAdapt<T> {
    /**
     * Starts empty rather than null, so subclasses can read it before setTitle is called.
     */
    protected String mTitle ="";
    public BaseSimpleAdapt(Context mContext, List<T> datas) {
        super(mContext, datas);
    }

    public BaseSimpleAdapt(Context mContext, List<T> datas, int layoutId) {
        super(mContext, datas, layoutId);
    }

    public BaseSimpleAdapt(Context mContext, List<T> datas, List headerTypes, List footerTypes, int layoutId) {
        super(mContext, datas, headerTypes, footerTypes, layoutId);
    }


    @Override
    public RecyclerView.ViewHolder onCreateLoadingViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_dialog_loading, parent, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.ivAnim);
        imageView.setBackgroundResource(R.drawable.anim_loading_white);
        // The background is read back after being set so the animation-list drawable can be
        // started; without start() only its first frame shows.
        AnimationDrawable animationDrawable1 = (AnimationDrawable) imageView.getBackground();
        if (animationDrawable1 != null)
            animationDrawable1.start();
        return new SimpleViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateErrorViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_error_network, parent, false);
        return new SimpleViewHolder(view);

    }

    public void setTitle(String title) {
        mTitle = title;
    }
}
