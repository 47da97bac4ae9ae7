/*
 * Supplies order cards for a RecyclerView over a base adapter that owns the data list and the
 * empty view. Each holder reads the text sizes and colours its layout starts with. Each bind
 * restores them and then applies the layout for the order flag. This keeps a recycled holder from
 * carrying the smaller sizes, grey colours or hidden detail row of a flag "7" card into a later
 * one. With the reserved flag set, the empty view gets its own message.
 */
package com.quarolix.zlhApp.ui.main.order.task_order;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.adapter.BaseSimpleAdapt;
import com.quarolix.zlhApp.entity.OrderListBean;
import com.quarolix.zlhApp.globel.NetCommInfo;
import com.quarolix.zlhApp.util.DataHelp;

import java.math.BigDecimal;
import java.util.List;

/**
 * Binds order cards. Order flags "2" to "6" show the order number, advance and commission. Flag
 * "7" shows the order number, cancel reason and cancel date. Any other flag clears the item's
 * texts and images.
 */
public class TaskOrderListAdapter extends BaseSimpleAdapt<OrderListBean.list>{
    /**
     * Set only by the four-argument constructor, so it stays false otherwise; read only when the
     * empty view is created.
     */
    private boolean isReserved;
    private LayoutInflater inflater;

    public TaskOrderListAdapter(Context context, List<OrderListBean.list> data) {
        super(context, data);
        inflater = LayoutInflater.from(getContext());
    }

    public TaskOrderListAdapter(Context context, List<OrderListBean.list> data, int orientation) {
        super(context, data, orientation);
        inflater = LayoutInflater.from(getContext());
    }

    /**
     * A null Boolean here throws NullPointerException when it is unboxed into the primitive field.
     */
    public TaskOrderListAdapter(Context context, List<OrderListBean.list> data, int orientation, Boolean isReserved) {
        super(context, data, orientation);
        this.isReserved = isReserved;

        inflater = LayoutInflater.from(getContext());
    }

    @Override
    public RecyclerView.ViewHolder onCreateEmptyViewHolder(ViewGroup parent) {
        RecyclerView.ViewHolder holder = super.onCreateEmptyViewHolder(parent);
        if (isReserved) {
            // The base empty layout must contain tv_empty; otherwise findViewById returns null and
            // setText throws.
            TextView  emptyTv = (TextView) holder.itemView.findViewById(R.id.tv_empty);
            emptyTv.setText("暂无任何数据");
        }
        return holder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the item the parent's layout params, while
        // RecyclerView attaches the view itself.
        View contentView = inflater.inflate(R.layout.item_view_order, parent, false);
        return new RegularProductListViewHolder(contentView);
    }

    static class RegularProductListViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_nickName)
        TextView tv_nickName;
        @BindView(R.id.tv_nikeName_img_state)
        ImageView iv_nikeName_img_state;
        @BindView(R.id.tv_taskTypeName)
        TextView tv_taskTypeName;
        @BindView(R.id.iv_taskTypeName_img_state)
        ImageView iv_taskTypeName_img_state;
        @BindView(R.id.tv_title_one)
        TextView tvTitleOne;
        @BindView(R.id.tv_title_two)
        TextView tvTitleTwo;
        @BindView(R.id.tv_title_three)
        TextView tvTitleThree;
        @BindView(R.id.tv_content_one)
        TextView tvContentOne;
        @BindView(R.id.tv_content_two)
        TextView tvContentTwo;
        @BindView(R.id.tv_content_three)
        TextView tvContentThree;
        @BindView(R.id.tv_submit)
        TextView tvSubmit;
        @BindView(R.id.ll_detail)
        LinearLayout llDetail;

        /**
         * sizedViews and defaultSizes are parallel: defaultSizes[i] is the starting size of
         * sizedViews[i].
         */
        TextView[] sizedViews;
        float[] defaultSizes;
        ColorStateList contentTwoColors;
        ColorStateList contentThreeColors;

        RegularProductListViewHolder(View view) {
            super(view);
            // Must run before the arrays below are built, because they read the bound fields.
            ButterKnife.bind(this, view);
            sizedViews = new TextView[]{tvSubmit, tvTitleOne, tvContentOne, tvTitleTwo,
                    tvContentTwo, tvTitleThree, tvContentThree};
            defaultSizes = new float[sizedViews.length];
            for (int i = 0; i < sizedViews.length; i++) {
                // getTextSize returns pixels, which is why onBindDataViewHolder restores with
                // COMPLEX_UNIT_PX.
                defaultSizes[i] = sizedViews[i].getTextSize();
            }
            // Taken from the inflated layout before any bind can recolour these two views.
            contentTwoColors = tvContentTwo.getTextColors();
            contentThreeColors = tvContentThree.getTextColors();
        }
    }

    @Override
    public void onBindDataViewHolder(RecyclerView.ViewHolder vh, int position) {
        RegularProductListViewHolder holder = (RegularProductListViewHolder) vh;
        OrderListBean.list bean = mData.get(position);
        // Stores the bean on the item view as its tag.
        holder.itemView.setTag(bean);
        // Resets a recycled holder. For example, a holder last bound to a flag "7" card has its
        // detail row gone and 12sp texts. Reused for a flag "3" card without these lines, it would
        // keep both.
        holder.llDetail.setVisibility(View.VISIBLE);
        for (int i = 0; i < holder.sizedViews.length; i++) {
            holder.sizedViews[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultSizes[i]);
        }
        holder.tvContentTwo.setTextColor(holder.contentTwoColors);
        holder.tvContentThree.setTextColor(holder.contentThreeColors);

        // A null order flag throws NullPointerException here; the flags are compared as strings,
        // not numbers.
        if (bean.getOrderFlag().equals("2") || bean.getOrderFlag().equals("3") ||
                bean.getOrderFlag().equals("4") || bean.getOrderFlag().equals("5") ||
                bean.getOrderFlag().equals("6")) {
            holder.tvTitleOne.setText("订单ID：");
            holder.tvTitleTwo.setText("垫付：");
            holder.tvTitleThree.setText("佣金：");

            holder.tv_nickName.setText(bean.getNickName());
            holder.tv_taskTypeName.setText(bean.getTaskTypeName());
            holder.tvSubmit.setText(bean.getOrderFlagName());

            holder.tvContentOne.setText(bean.getOrderNo());
            holder.tvContentTwo.setText(bean.getPrincipalAmount() + "元");
            holder.tvContentThree.setText(bean.getCommissionAmount() + "金");

            // The icon URL is the base URL joined to the bean's relative path, and the same icon
            // goes into both state images.
            Glide.with(getContext()).load(NetCommInfo.UrlInfo.BaseUrl + bean.getIconImageUrl()).into(holder.iv_nikeName_img_state);
            Glide.with(getContext()).load(NetCommInfo.UrlInfo.BaseUrl + bean.getIconImageUrl()).into(holder.iv_taskTypeName_img_state);
            Glide.with(getContext()).load(NetCommInfo.UrlInfo.BaseUrl + bean.getGoodsImageUrl()).into(holder.iv_img);
        } else if (bean.getOrderFlag().equals("7")) {
            holder.tv_nickName.setText(bean.getNickName());
            holder.tv_taskTypeName.setText(bean.getTaskTypeName());
            holder.tvSubmit.setText(bean.getOrderFlagName());
            // setTextSize with a bare number uses sp units, unlike the pixel reset near the top of
            // this method.
            holder.tvSubmit.setTextSize(12);
            holder.llDetail.setVisibility(View.GONE);
            holder.tvTitleOne.setText("订单ID：");
            holder.tvTitleOne.setTextSize(12);
            holder.tvContentOne.setText(bean.getOrderNo());
            holder.tvContentOne.setTextSize(12);
            holder.tvTitleTwo.setText("撤销原因：");
            holder.tvTitleTwo.setTextSize(12);
            holder.tvContentTwo.setText(bean.getCancelReason());
            holder.tvContentTwo.setTextSize(12);
            holder.tvTitleThree.setText("撤销时间：");
            holder.tvTitleThree.setTextSize(12);
            // Both content values are recoloured only in this branch; the reset at the start of
            // the next bind restores the layout colours.
            holder.tvContentTwo.setTextColor(getContext().getResources().getColor(R.color.color_4c4c4c));
            // The update date is formatted through DataHelp with the pattern yyyy-MM-dd.
            holder.tvContentThree.setText(DataHelp.toTimestamp(bean.getUpdateDate(), "yyyy-MM-dd"));
            holder.tvContentThree.setTextSize(12);
            holder.tvContentThree.setTextColor(getContext().getResources().getColor(R.color.color_4c4c4c));

            Glide.with(getContext()).load(NetCommInfo.UrlInfo.BaseUrl + bean.getIconImageUrl()).into(holder.iv_nikeName_img_state);
            Glide.with(getContext()).load(NetCommInfo.UrlInfo.BaseUrl + bean.getIconImageUrl()).into(holder.iv_taskTypeName_img_state);
            Glide.with(getContext()).load(NetCommInfo.UrlInfo.BaseUrl + bean.getGoodsImageUrl()).into(holder.iv_img);
        } else {
            holder.tv_nickName.setText("");
            holder.tv_taskTypeName.setText("");
            holder.tvSubmit.setText("");
            holder.tvContentOne.setText("");
            holder.tvContentTwo.setText("");
            holder.tvContentThree.setText("");
            holder.iv_img.setImageDrawable(null);
            holder.iv_nikeName_img_state.setImageDrawable(null);
            holder.iv_taskTypeName_img_state.setImageDrawable(null);
        }
    }

    /**
     * Rounds half up, away from zero, and then parses the text back to int. For example, 2.5
     * becomes "3" and then 3, and -2.5 becomes -3. NaN, infinity or a result outside int range
     * throws NumberFormatException.
     */
    public static int getInt(double numb){
        return Integer.parseInt(new BigDecimal(numb).setScale(0, BigDecimal.ROUND_HALF_UP).toString());
    }

    protected String format(String s) {
        // Trims, then removes every space and newline; for example " a b\n" becomes "ab". Tabs and
        // carriage returns inside the text stay, and null input throws NullPointerException.
        return s.trim().replaceAll(" ", "").replaceAll("\n", "");
    }
}
