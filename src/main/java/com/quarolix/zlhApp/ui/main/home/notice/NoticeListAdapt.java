/*
 * RecyclerView adapter for the notice list, built on BaseSimpleAdapt. onCreateDataViewHolder
 * inflates one row layout per item and wraps it in a holder whose views are found by Butter Knife.
 * onBindDataViewHolder fills the title and date and tags the row with its notice for click
 * handlers. When isReserved is set, the base class's empty-state view gets its own message.
 */
package com.quarolix.zlhApp.ui.main.home.notice;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.adapter.BaseSimpleAdapt;
import com.quarolix.zlhApp.entity.SysNotice;

import java.math.BigDecimal;
import java.util.List;

/**
 * description: 公告列表列表适配器
 */
public class NoticeListAdapt extends BaseSimpleAdapt<SysNotice.NoticeList> {

    private LayoutInflater inflater;

    /**
     * Set only by the four-argument constructor; with the other constructors it stays false and
     * the base empty text is left unchanged.
     */
    private boolean isReserved;

    public NoticeListAdapt(Context context, List<SysNotice.NoticeList> mData) {
        super(context, mData);
        inflater = LayoutInflater.from(getContext());
    }

    public NoticeListAdapt(Context context, List<SysNotice.NoticeList> mData, int requestState) {
        super(context, mData, requestState);
        inflater = LayoutInflater.from(getContext());
    }

    public NoticeListAdapt(Context context, List<SysNotice.NoticeList> mData, int requestState, Boolean isReserved) {
        super(context, mData, requestState);
        this.isReserved = isReserved;
        inflater = LayoutInflater.from(getContext());
    }

    @Override
    public RecyclerView.ViewHolder onCreateEmptyViewHolder(ViewGroup parent) {
        RecyclerView.ViewHolder holder = super.onCreateEmptyViewHolder(parent);
        if(isReserved){
            // Relies on the base empty holder's layout containing a TextView with id tv_empty.
            TextView textView = (TextView) holder.itemView.findViewById(R.id.tv_empty);
            textView.setText("暂无公告");
        }
        return holder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_view_notice, parent, false);
        return new RegularProductListViewHolder(view);
    }

    @Override
    public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        RegularProductListViewHolder productListViewHolder = (RegularProductListViewHolder) holder;

        SysNotice.NoticeList data = mData.get(position);
        // The tag carries the whole notice so an item click listener can recover it from the
        // clicked view without knowing the position.
        productListViewHolder.itemView.setTag(data);
        productListViewHolder.tVTitle.setText(data.getNoticeTitle());
        productListViewHolder.tVTime.setText(data.getReleaseDate());
    }


    /**
     * Rounds to the nearest whole number with BigDecimal mode 4 (ROUND_HALF_UP), so halves move
     * away from zero: 2.5 gives 3, 2.4 gives 2 and -2.5 gives -3. NaN or infinity fails in the
     * BigDecimal constructor, and results outside int range fail in parseInt.
     */
    public static int getInt(double num) {
        BigDecimal bd = new BigDecimal(num);
        bd = bd.setScale(0, 4);
        return Integer.parseInt(bd.toString());
    }
    /**
     * 去掉空格和换行
     */
    protected String format(String string) {
        // Only ASCII spaces and "\n" are removed, so " a b\nc " becomes "abc". Tabs and inner "\r"
        // remain, and a null argument throws.
        String str = string.trim().replaceAll(" ", "");
        str = str.replaceAll("\n", "");
        return str;
    }

    static class RegularProductListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tVTitle;
        @BindView(R.id.tv_time)
        TextView tVTime;
        @BindView(R.id.iv_img)
        ImageView iVImg;

        RegularProductListViewHolder(View itemView) {
            super(itemView);
            // Binds the three fields from this item view through the generated row binder.
            ButterKnife.bind(this, itemView);
        }
    }

}
