/*
 * Adapts a list of MgjBean.MgjList accounts to RecyclerView rows. Each row shows the nickname,
 * audit state, joined address, contact, today's order counts and optional remarks. BaseSimpleAdapt
 * supplies mData and the empty and data holder hooks. This class inflates the row, binds the
 * fields and tags each row view with its item so that click handlers can recover it.
 */
package com.quarolix.zlhApp.ui.account.binding.addMgj;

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
import com.quarolix.zlhApp.entity.MgjBean;

import java.math.BigDecimal;
import java.util.List;

public class MgjListAdapt extends BaseSimpleAdapt<MgjBean.MgjList> {
    private LayoutInflater inflater;
    /**
     * Set only by the four-argument constructor, which unboxes its Boolean argument, so that
     * argument must not be null.
     */
    private boolean isReserved;

    public MgjListAdapt(Context context, List<MgjBean.MgjList> list) {
        super(context, list);
        inflater = LayoutInflater.from(getContext());
    }

    public MgjListAdapt(Context context, List<MgjBean.MgjList> list, int style) {
        super(context, list, style);
        inflater = LayoutInflater.from(getContext());
    }

    public MgjListAdapt (Context context, List<MgjBean.MgjList> list, int style,Boolean isReserved) {
        super(context, list, style);
        this.isReserved = isReserved;
        inflater = LayoutInflater.from(getContext());
    }

    @Override
    public RecyclerView.ViewHolder onCreateEmptyViewHolder( ViewGroup parent) {
        RecyclerView.ViewHolder viewHolder = super.onCreateEmptyViewHolder(parent);
        // Only when isReserved is true is the base empty-state text replaced; otherwise the base
        // layout's text stays.
        if (isReserved) {
            ((TextView) viewHolder.itemView.findViewById(R.id.tv_empty)).setText("暂无信息");
        }
        return viewHolder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.activity_taobao_list_item, parent, false);
        return new RegularProductListViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        RegularProductListViewHolder viewHolder = (RegularProductListViewHolder) holder;
        MgjBean.MgjList item = mData.get(position);
        // MgjListActivity reads this tag in its click listener; it is set on every bind because
        // holders are recycled with other items.
        viewHolder.itemView.setTag(item);
        viewHolder.imgState.setBackground(getContext().getResources().getDrawable(R.mipmap.ic_take_order_mgj));

        viewHolder.tv_nickName.setText(item.getNickName());
        viewHolder.tv_auditStateName.setText(item.getAuditStateName());
        // Joins four parts with single spaces, e.g. P, C, A, X gives "P C A X"; a null part prints
        // as "null".
        viewHolder.tv_address.setText(item.getProvince()+" "+item.getCity()+" "+item.getArea()+" "+item.getAddress());
        viewHolder.tv_name.setText(item.getName());
        viewHolder.tv_phone.setText(item.getPhone());
        viewHolder.tv_todayAlreadyDone.setText("今日已接："+item.getTodayAlreadyDone()+"单");
        viewHolder.tv_todayCanDone.setText("今日可接："+item.getTodayCanDone1()+"单");

        // Both branches set visibility because a recycled row may still show the previous item's
        // remarks block.
        if(TextUtils.isEmpty(item.getRemarks())){
            viewHolder.llRemarks.setVisibility(View.GONE);
        }else{
            viewHolder.llRemarks.setVisibility(View.VISIBLE);
            viewHolder.tvRemarks.setText(item.getRemarks());
        }
    }



    /**
     * 保留整数（四舍五入）
     */
    public static int getInt(double number){
        // new BigDecimal(double) keeps the exact binary value, and HALF_UP then rounds to whole
        // units: 2.5 gives 3 and -2.5 gives -3. A result outside the int range makes parseInt
        // throw NumberFormatException.
        BigDecimal bd = new BigDecimal(number);
        BigDecimal bd1 = bd.setScale(0,BigDecimal.ROUND_HALF_UP );
        return Integer.parseInt(bd1.toString());
    }

    protected String format(String text){
        // Removes spaces and newlines anywhere in the text, not just at the ends; " a b\n" becomes
        // "ab".
        return text.trim().replaceAll(" ","").replaceAll("\n","");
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

            ButterKnife.bind(this, itemView);
        }
    }
}
