/*
 * Adapts system notice beans to rows of a RecyclerView; the BaseSimpleAdapt base class holds the
 * data list mData and the empty view. Each row shows the title, creation date and content, plus a
 * marker for unread notices. Each row also carries its bean as the item view's tag for click
 * handlers. Two helpers round a double to an int and strip spaces and line breaks from a string.
 */
package com.quarolix.zlhApp.ui.account.message;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.adapter.BaseSimpleAdapt;
import com.quarolix.zlhApp.entity.SystemNoticesBean;

import java.math.BigDecimal;
import java.util.List;

public class MessageAdapt extends BaseSimpleAdapt<SystemNoticesBean.data> {

    private LayoutInflater inflater;
    /**
     * False unless the four-argument constructor sets it; only when it is true is the empty view's
     * text replaced.
     */
    private boolean isReserved;

    public MessageAdapt(Context context, List<SystemNoticesBean.data> datas) {
        super(context, datas);
        this.inflater = LayoutInflater.from(getContext());
    }

    public MessageAdapt(Context context, List<SystemNoticesBean.data> datas, int state) {
        super(context, datas, state);
        this.inflater = LayoutInflater.from(getContext());
    }

    public MessageAdapt(Context context, List<SystemNoticesBean.data> datas, int state, Boolean isReserved) {
        super(context, datas, state);
        this.isReserved = isReserved;
        this.inflater = LayoutInflater.from(getContext());
    }

    @Override
    public RecyclerView.ViewHolder onCreateEmptyViewHolder(ViewGroup parent) {
        RecyclerView.ViewHolder holder = super.onCreateEmptyViewHolder(parent);
        //如果是我的预约则需要改动显示文字
        if (isReserved) {
            TextView tv_empty = (TextView) holder.itemView.findViewById(R.id.tv_empty);
            tv_empty.setText("暂无消息");
        }
        return holder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        final View v = inflater.inflate(R.layout.item_view_message, parent, false);
        return new RegularProductListViewHolder(v);
    }

    @Override
    public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        RegularProductListViewHolder viewHolder = (RegularProductListViewHolder) holder;
        SystemNoticesBean.data data = mData.get(position);
        // The tag lets MessageActivity's item click listener read this notice back.
        viewHolder.itemView.setTag(data);

        viewHolder.tVTitle.setText(data.getTitle());
        viewHolder.tVTime.setText(data.getCreateDate());
        viewHolder.tVContent.setText(data.getContent());

        // The unread marker is visible only when readState is exactly "0"; any other value hides
        // it.
        if (data.getReadState().equals("0"))
            viewHolder.tv_readState.setVisibility(View.VISIBLE);
        else
            viewHolder.tv_readState.setVisibility(View.GONE);

    }


    /* 四舍五入  保留整数位 */
    public static int getInt(double var) {

        // Rounds half away from zero, so 2.5 gives "3" and -2.5 gives "-3". A result outside the
        // int range makes parseInt throw NumberFormatException.
        String result = new BigDecimal(var).setScale(0, BigDecimal.ROUND_HALF_UP).toString();
        return Integer.parseInt(result);

    }

    protected String format(String var) {
        // trim drops leading and trailing whitespace, then every inner space and newline is
        // removed; " a b\n c " becomes "a b\n c", then "ab\nc", then "abc".
        var = var.trim().replaceAll(" ", "");
        var = var.replaceAll("\n", "");
        return var;
    }

    static class RegularProductListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.itemview_SysMsg_title)
        TextView tVTitle;
        @BindView(R.id.itemview_SysMsg_time)
        TextView tVTime;
        @BindView(R.id.itemview_SysMsg_content)
        TextView tVContent;
        @BindView(R.id.tv_readState)
        TextView tv_readState;

        /**
         * Binding in the constructor fills the four TextViews before onCreateDataViewHolder
         * returns the holder.
         */
        RegularProductListViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

}
