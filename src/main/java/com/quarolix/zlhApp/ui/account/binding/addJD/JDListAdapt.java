/*
 * Turns JDBean.JDList entries into list rows for JDListActivity, building on BaseSimpleAdapt,
 * which supplies mData, the context and the empty-view holder. onCreateDataViewHolder inflates the
 * row layout and wraps it in RegularProductListViewHolder, whose fields ButterKnife fills.
 * onBindDataViewHolder then copies one entry into those views and tags the row with it. getInt and
 * format are standalone helpers for rounding a double and for stripping spaces and newlines.
 */
package com.quarolix.zlhApp.ui.account.binding.addJD;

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
import com.quarolix.zlhApp.entity.JDBean;

import java.math.BigDecimal;
import java.util.List;

public class JDListAdapt extends BaseSimpleAdapt<JDBean.JDList> {
    private LayoutInflater inflater;
    /**
     * Set only by the four-argument constructor and false otherwise; passing a null Boolean there
     * throws on unboxing.
     */
    private boolean isReserved;

    public JDListAdapt(Context context, List list) {
        super(context, list);
        inflater = LayoutInflater.from(getContext());
    }

    public JDListAdapt(Context context, List list, int type) {
        super(context, list, type);
        inflater = LayoutInflater.from(getContext());
    }

    public JDListAdapt(Context context, List list, int type, Boolean isReserved) {
        super(context, list, type);
        this.isReserved = isReserved;
        inflater = LayoutInflater.from(getContext());
    }

    @Override
    public RecyclerView.ViewHolder onCreateEmptyViewHolder(ViewGroup parent) {
        RecyclerView.ViewHolder viewHolder = super.onCreateEmptyViewHolder(parent);
        // Replaces the empty text with 暂无信息 (no information yet) only when isReserved is set.
        // Otherwise the holder is returned as the base class built it.
        if (isReserved) {
            TextView tvEmpty = viewHolder.itemView.findViewById(R.id.tv_empty);
            tvEmpty.setText("暂无信息");
        }
        return viewHolder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = inflater.inflate(R.layout.activity_taobao_list_item, parent, false);
        return new RegularProductListViewHolder(view);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        RegularProductListViewHolder productListViewHolder = (RegularProductListViewHolder) holder;
        JDBean.JDList info = mData.get(position);
        // The tag lets a click handler recover the entry from the view, as JDListActivity does
        // with view.getTag().
        productListViewHolder.itemView.setTag(info);
        productListViewHolder.imgState.setBackground(getContext().getResources().getDrawable(R.mipmap.ic_take_order_jd));
        productListViewHolder.tv_nickName.setText(info.getNickName());//nickName
        productListViewHolder.tv_auditStateName.setText(info.getAuditStateName());//auditStateName
        // The parts are joined with single spaces: province A, city B, area C and address D give
        // "A B C D". A null part appears as "null".
        productListViewHolder.tv_address.setText(info.getProvince() + " " + info.getCity() + " " + info.getArea() + " " + info.getAddress());//address
        productListViewHolder.tv_name.setText(info.getName());//name
        productListViewHolder.tv_phone.setText(info.getPhone());//phone
        productListViewHolder.tv_todayAlreadyDone.setText("今日已接：" + info.getTodayAlreadyDone() + "单");//todayAlreadyDone
        productListViewHolder.tv_todayCanDone.setText("今日可接：" + info.getTodayCanDone1() + "单");//todayCanDone

        // Both branches set visibility because holders are recycled. An empty or null remark hides
        // the layout and leaves any old tvRemarks text behind it, unseen.
        if (TextUtils.isEmpty(info.getRemarks())) {
            productListViewHolder.llRemarks.setVisibility(View.GONE);
        } else {
            productListViewHolder.llRemarks.setVisibility(View.VISIBLE);
            productListViewHolder.tvRemarks.setText(info.getRemarks());//备注
        }
    }

    /**
     * 将double转换为int
     * 四舍五入
     */
    public static int getInt(double num) {
        // new BigDecimal(double) takes the exact binary value of num, and NaN or infinity throws
        // NumberFormatException here.
        BigDecimal bd = new BigDecimal(num);

        // HALF_UP rounds ties away from zero: 2.5 gives "3", -2.5 gives "-3" and 2.4 gives "2".
        String num2 = bd.setScale(0, BigDecimal.ROUND_HALF_UP).toString();

        // A rounded value outside the int range makes parseInt throw NumberFormatException.
        return Integer.parseInt(num2);
    }

    protected String format(String string) {
        // trim removes outer whitespace, then every space is dropped, then every newline. For
        // example, " a b" followed by a newline and "c " becomes "abc". Inner tabs stay, and a
        // null string throws.
        string = string.trim().replaceAll(" ", "");
        return string.replaceAll("\n", "");
    }

    static
    class RegularProductListViewHolder extends RecyclerView.ViewHolder {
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

        RegularProductListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
