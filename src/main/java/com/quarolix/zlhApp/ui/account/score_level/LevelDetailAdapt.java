/*
 * Adapts wallet detail records to rows that show the amount, the remark and a yyyy-MM-dd creation
 * date. It builds on BaseSimpleAdapt, which supplies the data list and the empty-view handling.
 * Each constructor creates the inflater used for rows, and ListViewHolder binds each row's text
 * views. Two helpers round a double to an int and strip spaces and newlines from a string.
 */
package com.quarolix.zlhApp.ui.account.score_level;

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

public class LevelDetailAdapt extends BaseSimpleAdapt<UserWalletDetail.list> {

    public LevelDetailAdapt(Context context, List data) {
        super(context, data);
        // The inflater comes from getContext after super runs; every constructor must set it
        // before any row is created.
        inflater = LayoutInflater.from(getContext());
    }

    public LevelDetailAdapt(Context context, List data, int emptyViewType) {
        super(context, data, emptyViewType);
        inflater = LayoutInflater.from(getContext());
    }

    /**
     * Only this constructor sets isReserved. The other constructors leave it false and keep the
     * base empty view's text.
     */
    public LevelDetailAdapt(Context context, List data, int emptyViewType, Boolean isReserved) {
        super(context, data, emptyViewType);
        this.isReserved = isReserved;
        inflater = LayoutInflater.from(getContext());
    }

    @Override
    public RecyclerView.ViewHolder onCreateEmptyViewHolder(ViewGroup parent) {
        RecyclerView.ViewHolder holder = super.onCreateEmptyViewHolder(parent);
        // With isReserved on, the tv_empty text of the base empty view is replaced by a custom
        // no-data message.
        if (isReserved) {
            TextView tvEmpty = (TextView) holder.itemView.findViewById(R.id.tv_empty);
            tvEmpty.setText("暂无任何数据");
        }
        return holder;
    }

    // region RecyclerView
    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_view_level_detail_lv, parent, false);
        return new ListViewHolder(itemView);
    }

    @Override
    public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
            ListViewHolder listHolder = (ListViewHolder) holder;
            // position is used as a direct index into mData.
            UserWalletDetail.list entity = mData.get(position);
        listHolder.tv_remark.setText(entity.getRemark());
        listHolder.tv_score.setText(entity.getAmount());
        // The creation date is formatted by DataHelp.toTimestamp with the pattern yyyy-MM-dd.
        listHolder.tv_createDate.setText(DataHelp.toTimestamp(entity.getCreateDate(), "yyyy-MM-dd"));
    }

    private boolean isReserved;// 是否显示自定义空数据提示
    // endregion RecyclerView

    /**
     * 四舍五入取整
     */
    public static int getInt(double d) {
        // new BigDecimal(double) keeps the exact binary value of d, and HALF_UP rounds halves away
        // from zero: 2.5 gives 3 and -2.5 gives -3.
        BigDecimal bigDecimal = new BigDecimal(d);
        bigDecimal = bigDecimal.setScale(0, BigDecimal.ROUND_HALF_UP);// 将小数转换成整数
        // With scale 0, toString yields a plain integer. Integer.parseInt throws
        // NumberFormatException when the rounded value lies outside the int range.
        return Integer.parseInt(bigDecimal.toString());
    }

    // 格式化字符串
    protected String format(String value) {
        // trim drops leading and trailing whitespace, then every inner space and newline is
        // removed: " a b\n" becomes "ab". A null value throws NullPointerException.
        return value.trim().replaceAll(" ", "").replaceAll("\n", "");
    }

    private LayoutInflater inflater;

    static class ListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_score)
        TextView tv_score;
        @BindView(R.id.tv_remark)
        TextView tv_remark;

        @BindView(R.id.tv_createDate)
        TextView tv_createDate;

        ListViewHolder(View view) {
            super(view);
            // Fills this row's three text view fields from the inflated item view.
            ButterKnife.bind(this, view);
        }

    }
}
