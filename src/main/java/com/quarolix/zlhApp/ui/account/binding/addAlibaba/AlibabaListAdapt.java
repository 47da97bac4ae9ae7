/*
 * RecyclerView adapter for Alibaba account rows, built on BaseSimpleAdapt. That base class
 * supplies mData, the empty view and the choice between empty and data holders. For each data
 * position, onBindDataViewHolder fills a RegularProductListViewHolder from one AlibabaList item.
 * It also tags the row with that item for the activity's click handler.
 */
package com.quarolix.zlhApp.ui.account.binding.addAlibaba;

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
import com.quarolix.zlhApp.entity.AlibabaBean;

import java.math.BigDecimal;
import java.util.List;

public class AlibabaListAdapt extends BaseSimpleAdapt<AlibabaBean.AlibabaList> {
    private LayoutInflater inflater;
    /**
     * False unless the four-argument constructor sets it; it only changes the empty view's text.
     */
    private boolean isReserved;

    public AlibabaListAdapt(Context context, List data) {
        super(context, data);
        inflater = LayoutInflater.from(getContext());
    }

    public AlibabaListAdapt(Context context, List data, int emptyType) {
        super(context, data, emptyType);
        inflater = LayoutInflater.from(getContext());
    }

    /**
     * isReserved is unboxed, so passing a null Boolean throws NullPointerException.
     */
    public AlibabaListAdapt(Context context, List data, int emptyType, Boolean isReserved) {
        super(context, data, emptyType);
        this.isReserved = isReserved;
        inflater = LayoutInflater.from(getContext());
    }

    @Override
    public RecyclerView.ViewHolder onCreateEmptyViewHolder(ViewGroup parent) {
        RecyclerView.ViewHolder holder = super.onCreateEmptyViewHolder(parent);
        // The base empty holder must contain a tv_empty TextView, or findViewById returns null
        // here.
        if (isReserved) {
            TextView tv_empty = holder.itemView.findViewById(R.id.tv_empty);
            tv_empty.setText("暂无信息");
        }
        return holder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.activity_taobao_list_item, parent, false);
        return new AlibabaListAdapt.RegularProductListViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        AlibabaListAdapt.RegularProductListViewHolder outerHolder = (AlibabaListAdapt.RegularProductListViewHolder) holder;
        AlibabaBean.AlibabaList item = mData.get(position);
        // AlibabaListActivity's item click handler reads this tag back, so it must be set on every
        // bind.
        outerHolder.itemView.setTag(item);
        outerHolder.imgState.setBackground(getContext().getResources().getDrawable(R.mipmap.ic_take_order_albb));
        outerHolder.tv_nickName.setText(item.getNickName());
        outerHolder.tv_auditStateName.setText(item.getAuditStateName());
        // Parts are joined with single spaces, e.g. "A" + "B" + "C" + "D" gives "A B C D". A null
        // part prints as "null" through string concatenation.
        outerHolder.tv_address.setText(item.getProvince() + " " + item.getCity() + " " + item.getArea() + " " + item.getAddress());
        outerHolder.tv_name.setText(item.getName());
        outerHolder.tv_phone.setText(item.getPhone());
        outerHolder.tv_todayAlreadyDone.setText("今日已接：" + item.getTodayAlreadyDone() + "单");
        outerHolder.tv_todayCanDone.setText("今日可接：" + item.getTodayCanDone1() + "单");
        // TextUtils.isEmpty treats both null and "" as empty, so the remarks row is hidden in
        // either case. Because recycled holders reach both branches, visibility is reset on every
        // bind.
        if (TextUtils.isEmpty(item.getRemarks())) {
            outerHolder.llRemarks.setVisibility(View.GONE);
        } else {
            outerHolder.llRemarks.setVisibility(View.VISIBLE);
            outerHolder.tvRemarks.setText(item.getRemarks());
        }
    }

    /**
     * Rounds half away from zero: 2.5 gives 3 and -2.5 gives -3. new BigDecimal(double) keeps the
     * exact binary value, so 2.4999999 gives 2. NaN or infinity throws in the BigDecimal
     * constructor. A result outside the int range makes parseInt throw NumberFormatException.
     */
    public static int getInt(double value) {
        String s = new BigDecimal(value).setScale(0, BigDecimal.ROUND_HALF_UP).toString();
        return Integer.parseInt(s);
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

        /**
         * Fills the annotated fields through the generated
         * AlibabaListAdapt$RegularProductListViewHolder$$ViewBinder.
         */
        RegularProductListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    protected String format(String price) {
        // Trims the ends, then removes every inner space and newline: " 12 3\n" becomes "123".
        // Tabs inside the text stay, and a null price throws NullPointerException.
        return price.trim().replaceAll(" ", "").replaceAll("\n", "");
    }
}
