/*
 * Adapter that turns WithdrawalsRecord.list items into rows of item_view_withdraw_rate, on top of
 * BaseSimpleAdapt, which supplies mData and the base empty-view holder. onCreateDataViewHolder
 * inflates a row and lets RegularProductListViewHolder bind its TextViews, and
 * onBindDataViewHolder copies one item's account type, amounts, status name and date into them.
 * isReserved changes only the empty-view text. getInt and format are standalone helpers for
 * rounding and stripping whitespace.
 */
package com.quarolix.zlhApp.ui.account.withdraw_rate;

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
import com.quarolix.zlhApp.entity.WithdrawalsRecord;
import com.quarolix.zlhApp.util.DataHelp;

import java.math.BigDecimal;
import java.util.List;

public class WithdrawRateAdapt extends BaseSimpleAdapt<WithdrawalsRecord.list> {


    public WithdrawRateAdapt(Context context, List data) {
        super(context, data);
        this.inflater = LayoutInflater.from(getContext());
    }

    public WithdrawRateAdapt(Context context, List data, int bottomState) {
        super(context, data, bottomState);
        this.inflater = LayoutInflater.from(getContext());
    }

    private LayoutInflater inflater;
    private boolean isReserved;

    public WithdrawRateAdapt(Context context, List data, int bottomState, Boolean isReserved) {
        super(context, data, bottomState);
        // isReserved is a Boolean unboxed on assignment, so passing null throws
        // NullPointerException.
        this.isReserved = isReserved;
        this.inflater = LayoutInflater.from(getContext());
    }

    @Override
    public RecyclerView.ViewHolder onCreateEmptyViewHolder(ViewGroup parent) {
        RecyclerView.ViewHolder holder = super.onCreateEmptyViewHolder(parent);
        // The tv_empty text is replaced only when isReserved is set; otherwise the base holder is
        // returned unchanged.
        if (isReserved) {
            ((TextView) holder.itemView.findViewById(R.id.tv_empty)).setText("暂无任何数据");
        }
        return holder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_view_withdraw_rate, parent, false);
        return new RegularProductListViewHolder(view);
    }

    @Override
    public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        RegularProductListViewHolder h = (RegularProductListViewHolder) holder;
        WithdrawalsRecord.list model = mData.get(position);
        // Storing the item as the row tag lets code holding only the itemView read the record
        // back.
        h.itemView.setTag(model);
        h.accountTypeName.setText(model.getAccountTypeName());
        h.amount.setText(model.getAmount());
        h.realAmount.setText(model.getRealAmount());
        h.withdrawalsFlagName.setText(model.getWithdrawalsFlagName());
        // The raw createDate is formatted by DataHelp with the pattern yyyy-MM-dd.
        h.createDate.setText(DataHelp.toTimestamp(model.getCreateDate(),"yyyy-MM-dd"));

    }

    //double精准换算为int类型
    public static int getInt(double d) {
        // new BigDecimal(d) keeps the exact binary value, and HALF_UP rounds halves away from
        // zero: 2.5 gives 3, -2.5 gives -3 and 2.4 gives 2. NaN or infinity throws
        // NumberFormatException, and so does a result outside the int range.
        BigDecimal bd = new BigDecimal(d);
        return Integer.parseInt(bd.setScale(0, BigDecimal.ROUND_HALF_UP).toString());
    }

    protected String format(String arg) {
        // Trims, then removes every space and newline, so " 1 2\n3 " becomes "123"; tabs inside
        // the text remain, and a null arg throws.
        return arg.trim().replaceAll(" ", "").replaceAll("\n", "");
    }

    static class RegularProductListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.accountTypeName)
        TextView accountTypeName;
        @BindView(R.id.amount)
        TextView amount;
        @BindView(R.id.realAmount)
        TextView realAmount;
        @BindView(R.id.withdrawalsFlagName)
        TextView withdrawalsFlagName;
        @BindView(R.id.createDate)
        TextView createDate;

        RegularProductListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
