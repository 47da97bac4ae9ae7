/*
 * Adapts Taobao binding rows for a RecyclerView on top of BaseSimpleAdapt, which supplies the
 * empty-view holder and the data list. Each data row inflates the item layout and stores its bean
 * as the row view's tag for the activity's click handler. It then fills in nickname, audit state,
 * address, contact details, daily order counts and remarks. isReserved changes only the empty
 * view's text.
 */
package com.quarolix.zlhApp.ui.account.binding.addTaobao;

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
import com.quarolix.zlhApp.entity.TaobaoBean;

import java.math.BigDecimal;
import java.util.List;

public class TaobaoListAdapt extends BaseSimpleAdapt<TaobaoBean.TaobaoList> {
    private LayoutInflater inflater;
    /**
     * Defaults to false and is set only by the four-argument constructor. Passing a null Boolean
     * there throws NullPointerException on unboxing.
     */
    private boolean isReserved;

    public TaobaoListAdapt(Context context, List mDatas) {
        super(context, mDatas);
        // The inflater is built from getContext() after super runs, so it uses the context the
        // base class stores.
        this.inflater = LayoutInflater.from(this.getContext());
    }

    public TaobaoListAdapt(Context context, List mDatas, int EmptyLayout) {
        super(context, mDatas, EmptyLayout);
        this.inflater = LayoutInflater.from(this.getContext());
    }

    public TaobaoListAdapt(Context context, List mDatas, int EmptyLayout, Boolean isReserved) {
        super(context, mDatas, EmptyLayout);
        this.isReserved = isReserved;
        this.inflater = LayoutInflater.from(this.getContext());
    }

    @Override
    public RecyclerView.ViewHolder onCreateEmptyViewHolder(ViewGroup parent) {
        RecyclerView.ViewHolder holder = super.onCreateEmptyViewHolder(parent);
        if (isReserved) {
            // The empty layout must contain tv_empty; otherwise findViewById returns null and
            // setText throws.
            TextView tv_empty = (TextView) holder.itemView.findViewById(R.id.tv_empty);
            tv_empty.setText("暂无信息");
        }
        return holder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        View view = this.inflater.inflate(R.layout.activity_taobao_list_item, parent, false);
        return new RegularProductListViewHolder(view);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        final RegularProductListViewHolder viewHolder = (RegularProductListViewHolder) holder;
        TaobaoBean.TaobaoList taobaoList = mData.get(position);
        // TaobaoListActivity's item click listener casts this tag back to TaobaoList, so it must
        // be set on every bind.
        viewHolder.itemView.setTag(taobaoList);
        // Every row gets the same icon whatever its audit state.
        viewHolder.imgState.setBackground(getContext().getResources().getDrawable(R.mipmap.ic_taobao));
        viewHolder.tv_nickName.setText(taobaoList.getNickName());
        viewHolder.tv_auditStateName.setText(taobaoList.getAuditStateName());
        // Parts are joined with single spaces, e.g. "A B C D". A null part prints as "null"
        // through string concatenation.
        viewHolder.tv_address.setText(taobaoList.getProvince() + " " + taobaoList.getCity() + " " + taobaoList.getArea()
                + " " + taobaoList.getAddress());
        viewHolder.tv_name.setText(taobaoList.getName());
        viewHolder.tv_phone.setText(taobaoList.getPhone());
        // Counts are wrapped in fixed label text; the second line reads getTodayCanDone1.
        viewHolder.tv_todayAlreadyDone.setText("今日已接：" + taobaoList.getTodayAlreadyDone() + "单");
        viewHolder.tv_todayCanDone.setText("今日可接：" + taobaoList.getTodayCanDone1() + "单");
        // Null or empty remarks hide the whole block. Otherwise VISIBLE is set explicitly, because
        // a recycled holder may have been hidden by an earlier row.
        if (TextUtils.isEmpty(taobaoList.getRemarks())) {
            viewHolder.llRemarks.setVisibility(View.GONE);
        } else {
            viewHolder.llRemarks.setVisibility(View.VISIBLE);
            viewHolder.tvRemarks.setText(taobaoList.getRemarks());
        }
    }

    /**
     * Rounds half away from zero to a whole int: 2.4 gives 2, 2.5 gives 3 and -2.5 gives -3.
     * Values outside the int range make parseInt throw NumberFormatException.
     */
    public static int getInt(double value) {
        BigDecimal bd = new BigDecimal(value);
        // round half up to a whole number
        bd = bd.setScale(0, BigDecimal.ROUND_HALF_UP);
        return Integer.parseInt(bd.toString());
    }

    protected String format(String str) {
        // Trims both ends, then removes every space and newline inside: " a b\nc " becomes "abc".
        // Tabs in the middle remain, and a null str throws NullPointerException.
        return str.trim().replaceAll(" ", "").replaceAll("\n", "");
    }

    /**
     * Row holder whose view fields are filled as soon as it is constructed.
     */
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
            // The holder is the target and itemView the lookup source, so every bound id must be
            // inside the row layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
