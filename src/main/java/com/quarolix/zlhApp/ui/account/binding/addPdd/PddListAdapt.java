/*
 * RecyclerView adapter for the account list: the base adapter supplies the empty-view holder, and
 * this class supplies the data row holder, inflated from activity_taobao_list_item, and fills it
 * from a PddBean.PddList item. Each bound row view carries its item as its tag, which
 * PddListActivity reads back in its item click listener. The isReserved flag, set only by the
 * four-argument constructor, replaces the empty-view text.
 */
package com.quarolix.zlhApp.ui.account.binding.addPdd;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.adapter.BaseSimpleAdapt;
import com.quarolix.zlhApp.entity.PddBean;

import java.math.BigDecimal;
import java.util.List;

public class PddListAdapt extends BaseSimpleAdapt<PddBean.PddList> {
    /**
     * False unless the four-argument constructor sets it.
     */
    private boolean isReserved;
    private LayoutInflater inflater;

    public PddListAdapt(Context mContext, List mData, int itemStyle) {
        super(mContext, mData, itemStyle);
        this.inflater = LayoutInflater.from(this.getContext());
    }

    public PddListAdapt(Context mContext, List<PddBean.PddList> mData) {
        super(mContext, mData);
        this.inflater = LayoutInflater.from(this.getContext());
    }

    public PddListAdapt(Context mContext, List<PddBean.PddList> mData, int itemStyle, Boolean isReserved) {
        super(mContext, mData, itemStyle);
        // Unboxing a null Boolean throws, so callers must pass a non-null value.
        this.isReserved = isReserved.booleanValue();
        this.inflater = LayoutInflater.from(this.getContext());
    }

    public RecyclerView.ViewHolder onCreateEmptyViewHolder(ViewGroup parent) {
        RecyclerView.ViewHolder holderempt = super.onCreateEmptyViewHolder(parent);
        if(this.isReserved) {
            // Relies on the base empty layout containing tv_empty; if it is absent, findViewById
            // returns null and setText throws.
            TextView view = (TextView)holderempt.itemView.findViewById(R.id.tv_empty);
            view.setText("暂无信息");
        }

        return holderempt;
    }

    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // Every data row uses the same layout; viewType is not consulted.
        View view = this.inflater.inflate(R.layout.activity_taobao_list_item, parent, false);
        return new PddListAdapt.RegularProductListViewHolder(view);
    }

    @SuppressLint({"SetTextI18n"})
    public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        PddListAdapt.RegularProductListViewHolder viewHolder = (PddListAdapt.RegularProductListViewHolder)holder;
        PddBean.PddList item = (PddBean.PddList)this.mData.get(position);
        // The activity's click listener casts this tag back to PddBean.PddList, so it must be set
        // on every bind.
        viewHolder.itemView.setTag(item);
        // Every row gets the same state icon as its background, whatever the audit state.
        viewHolder.imgState.setBackground(this.getContext().getResources().getDrawable(R.mipmap.ic_take_order_pdd));
        viewHolder.tv_nickName.setText(item.getNickName());
        viewHolder.tv_auditStateName.setText(item.getAuditStateName());
        // Parts are joined with single spaces; a null part shows as the text null, because string
        // concatenation converts it that way.
        viewHolder.tv_address.setText(item.getProvince()+" "+item.getCity()+" "+item.getArea()+" "+item.getAddress());
        viewHolder.tv_name.setText(item.getName());
        viewHolder.tv_phone.setText(item.getPhone());
        viewHolder.tv_todayAlreadyDone.setText("今日已接："+item.getTodayAlreadyDone()+"单");
        // The count shown comes from getTodayCanDone1, not from getTodayCanDone, which the
        // presenter logs.
        viewHolder.tv_todayCanDone.setText("今日可接："+item.getTodayCanDone1()+"单");

        // Visibility is set in both branches because holders are recycled; setting it in only one
        // would leave a previous row's remarks showing.
        if (TextUtils.isEmpty(item.getRemarks())){
            viewHolder.llRemarks.setVisibility(View.GONE);
        } else {
            viewHolder.llRemarks.setVisibility(View.VISIBLE);
            viewHolder.tvRemarks.setText(item.getRemarks());
        }
    }

    /**
     * Rounds to the nearest whole number with halves away from zero (rounding mode 4 is
     * BigDecimal.ROUND_HALF_UP): 2.5 becomes 3, -2.5 becomes -3 and 2.4 becomes 2.
     * Integer.parseInt throws for results outside the int range.
     */
    public static int getInt(double value) {
        BigDecimal bigDecimal = new BigDecimal(value);
        bigDecimal = bigDecimal.setScale(0, 4);
        return Integer.parseInt(bigDecimal.toString());
    }
    /**
     * Trims, then removes every space and newline, so a string like " a b" followed by a newline
     * becomes "ab"; tabs stay, and a null argument throws.
     */
    protected String format(String str) {
        return str.trim().replaceAll(" ", "").replaceAll("\n", "");
    }

    static class RegularProductListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_nickName)
        TextView tv_nickName;
        @BindView(R.id.tv_auditStateName)
        TextView tv_auditStateName;
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.tv_phone)
        TextView tv_phone;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_todayAlreadyDone)
        TextView tv_todayAlreadyDone;
        @BindView(R.id.tv_todayCanDone)
        TextView tv_todayCanDone;
        @BindView(R.id.iv_img_state)
        ImageView imgState;
        @BindView(R.id.ll_remarks)
        LinearLayout llRemarks;
        @BindView(R.id.tv_remarks)
        TextView tvRemarks;

        RegularProductListViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor fills every annotated field before the adapter binds data
            // into the holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
