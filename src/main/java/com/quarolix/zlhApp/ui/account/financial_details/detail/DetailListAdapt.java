/*
 * Turns wallet detail entries into list rows and supplies a custom empty row.
 * onCreateDataViewHolder inflates item_view_financial_detail into a RegularProductListViewHolder,
 * and onBindDataViewHolder fills its amount, remark, balance and date from the entry at that
 * position in mData. BaseSimpleAdapt, the base class, decides when the empty holder or a data
 * holder is used. Two helpers, getInt and format, take no part in binding.
 */
package com.quarolix.zlhApp.ui.account.financial_details.detail;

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
import com.quarolix.zlhApp.entity.UserWalletDetail;
import com.quarolix.zlhApp.util.DataHelp;

import java.math.BigDecimal;
import java.util.List;

/**
 * 资金明细列表item
 *
 */
public class DetailListAdapt extends BaseSimpleAdapt<UserWalletDetail.list> {
    /**
     * Created once per adapter from the context the base class returns, then reused for every row.
     */
    private LayoutInflater inflater;

    /**
     * 标记是否设置空数据提示文字
     */
    private boolean isReserved = false;

    public DetailListAdapt(Context context, List<UserWalletDetail.list> data) {
        super(context, data);
        inflater = LayoutInflater.from(getContext());
    }

    public DetailListAdapt(Context context, List<UserWalletDetail.list> data, int showEmptyItem) {
        super(context, data, showEmptyItem);
        inflater = LayoutInflater.from(getContext());
    }


    /**
     * The Boolean is unboxed on assignment, so passing null throws NullPointerException.
     */
    public DetailListAdapt(Context context, List<UserWalletDetail.list> data, int showEmptyItem, Boolean isReserved) {
        super(context, data, showEmptyItem);
        this.isReserved = isReserved;
        inflater = LayoutInflater.from(getContext());
    }

    @Override
    public RecyclerView.ViewHolder onCreateEmptyViewHolder(ViewGroup parent) {
        //显示：暂无任何数据
        RecyclerView.ViewHolder res = super.onCreateEmptyViewHolder(parent);
        // The base empty row's tv_empty text is replaced only when isReserved is set; otherwise
        // the row is returned as the base class built it.
        if (isReserved) {
            TextView textView = (TextView) res.itemView.findViewById(R.id.tv_empty);
            textView.setText("暂无任何数据");
        }
        return res;
    }


    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_view_financial_detail, parent, false);
        return new RegularProductListViewHolder(view);
    }

    @Override
    public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        RegularProductListViewHolder viewHolder = (RegularProductListViewHolder) holder;
        // The cast is needed because the base class types mData, and the tag lets later code read
        // the entry back from the row view.
        UserWalletDetail.list data = (UserWalletDetail.list) mData.get(position);
        viewHolder.itemView.setTag(data);
        // A flowingType of "1" shows a plus sign in red and any other value a minus sign in green;
        // for example an amount of "50" becomes "+50" or "-50". A null flowingType throws here.
        if(data.getFlowingType().equals("1")){
            viewHolder.tv_jifen.setText("+"+data.getAmount());
            viewHolder.tv_jifen.setTextColor(getContext().getResources().getColor(R.color.color_text_red));
        }else{
            viewHolder.tv_jifen.setText("-"+data.getAmount());
            viewHolder.tv_jifen.setTextColor(getContext().getResources().getColor(R.color.color_text_green));
        }
        viewHolder.tv_remark.setText(data.getRemark());
        viewHolder.tv_historyBalance.setText(data.getHistoryBalance());
        // The createDate value is passed to DataHelp.toTimestamp with the pattern yyyy-MM-dd.
        viewHolder.tv_createDate.setText(DataHelp.toTimestamp(data.getCreateDate(),"yyyy-MM-dd"));
    }

    /**
     * 四舍五入保留整数
     *
     * @param aNum
     * @return
     */
    public static int getInt(double aNum) {
        // Rounds half up, so 2.5 becomes 3 and 2.4 becomes 2; a result outside int range makes
        // parseInt throw NumberFormatException.
        int result = 0;
        BigDecimal number = new BigDecimal(aNum);
        String numStr = number.setScale(0, BigDecimal.ROUND_HALF_UP).toString();
        result = Integer.parseInt(numStr);
        return result;

    }

    /**
     * 去空去换行符
     *
     * @param info
     * @return
     */
    protected String format(String info) {
        // trim runs first, then every space and newline is removed, so " a b\n" becomes "ab"; a
        // null info throws NullPointerException.
        return info.trim().replaceAll(" ", "").replaceAll("\n", "");
    }


    /**
     * Holds the four TextViews of one row, which ButterKnife binds in the constructor.
     */
    static class RegularProductListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_historyBalance)
        TextView tv_historyBalance;
        @BindView(R.id.tv_jifen)
        TextView tv_jifen;
        @BindView(R.id.tv_remark)
        TextView tv_remark;
        @BindView(R.id.tv_createDate)
        TextView tv_createDate;

        RegularProductListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
