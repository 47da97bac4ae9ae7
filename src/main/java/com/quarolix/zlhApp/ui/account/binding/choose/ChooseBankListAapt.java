/*
 * Adapts a list of banks into rows that show the icon, the name, the larger of two per-transaction
 * limits with the daily limit, and a check mark on the bank passed in as selected. The selection
 * is fixed at construction and is compared by id while each row is bound.
 */
package com.quarolix.zlhApp.ui.account.binding.choose;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.common.lib.view.CircleImageView;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.adapter.BaseSimpleAdapt;
import com.quarolix.zlhApp.entity.BankListBean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Descriptions：银行卡列表
 */
public class ChooseBankListAapt extends BaseSimpleAdapt<BankListBean> {
    private BankListBean selBank;

    public ChooseBankListAapt(Context context, List data, BankListBean selBank) {
        super(context, data, 1);
        this.selBank = selBank;
    }


    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(getContext(), R.layout.item_view_choose_bank, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        BankListBean bean = mData.get(position);
        Glide.with(getContext()).load(bean.getIcon()).into(viewHolder.iVBankIcon);
        viewHolder.tVBankName.setText(bean.getName());
        // Both limit strings must parse as integers or binding throws NumberFormatException; e.g.
        // ucfpay "5000" and fuiou "20000" give 20000, so the row reads 单笔限额20000 followed by the
        // daily limit.
        int ucfLimit = Integer.parseInt(mData.get(position).getUcfpay_bill_rechange());
        int fuiouLimit = Integer.parseInt(mData.get(position).getFuiou_bill_rechange());
        String limitStr;
        if (ucfLimit > fuiouLimit)
            limitStr = format(String.valueOf(ucfLimit));
        else
            limitStr = format(String.valueOf(fuiouLimit));
        viewHolder.tVBankLimit.setText("单笔限额" + limitStr + "，单日限额" + bean.getDay_recharge());

        //是否为选中银行
        if (null != selBank && selBank.getId().equals(bean.getId()))
            viewHolder.iVBankSel.setVisibility(View.VISIBLE);
        else
            viewHolder.iVBankSel.setVisibility(View.GONE);

    }

    /**
     * Adds through the decimal strings of each double, so 0.1 and 0.2 give 0.3 instead of the
     * binary sum 0.30000000000000004.
     */
    public static double sum(double a1, double a2) {
        BigDecimal b1 = new BigDecimal(Double.toString(a1));
        BigDecimal b2 = new BigDecimal(Double.toString(a2));
        return b1.add(b2).doubleValue();
    }

    public static int getInt(double d) {
        // Rounds half up to a whole number: 2.5 gives 3 and -2.5 gives -3; values outside int
        // range make parseInt throw.
        String s = new BigDecimal(d).setScale(0, BigDecimal.ROUND_HALF_UP).toString();
        return Integer.parseInt(s);
    }

    /**
     * Strips every space and newline, not just those at the ends, so "1 000" followed by a newline
     * becomes "1000".
     */
    protected String format(String text) {
        text = text.trim();
        text = text.replaceAll(" ", "");
        text = text.replaceAll("\n", "");
        return text;
    }


    /**
     * Function：ViewHolder定义
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_bank_icon)
        CircleImageView iVBankIcon;//银行icon
        @BindView(R.id.tv_bank_name)
        TextView tVBankName;//银行名称
        @BindView(R.id.tv_bane_limit)
        TextView tVBankLimit;//限额
        @BindView(R.id.iv_bank_sel)
        ImageView iVBankSel;//选中状态

        /**
         * Field binding runs in the constructor, so every row holder has its views before
         * onBindDataViewHolder uses them.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
