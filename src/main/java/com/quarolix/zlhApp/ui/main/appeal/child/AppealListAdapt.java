/*
 * Turns a list of appeal records into RecyclerView rows on top of BaseSimpleAdapt, which supplies
 * the data list, the empty-state holder and item clicks. Each row is inflated from
 * item_view_appeal, and onBindDataViewHolder fills it from one record. Glide loads the avatar into
 * two image views and loads the goods image, each from the base URL plus the record's relative
 * path. The record itself is stored as the row's tag so a click listener can read it back.
 */
package com.quarolix.zlhApp.ui.main.appeal.child;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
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
import com.quarolix.zlhApp.entity.AppealBean;
import com.quarolix.zlhApp.globel.NetCommInfo;
import com.quarolix.zlhApp.util.DataHelp;

import java.math.BigDecimal;
import java.util.List;

public class AppealListAdapt extends BaseSimpleAdapt<AppealBean.list> {

    private LayoutInflater inflater;
    /**
     * Only the four-argument constructor sets this; when it is true, the empty view shows a fixed
     * no-data message instead of the layout's own text.
     */
    private boolean isReserved;

    public AppealListAdapt(Context mContext, List mDatas) {
        super(mContext, mDatas);
        inflater = LayoutInflater.from(getContext());
    }

    public AppealListAdapt(Context context, List mDatas, int empty) {
        super(context, mDatas, empty);
        inflater = LayoutInflater.from(getContext());

    }

    public AppealListAdapt(Context mContext, List mDatas, int empty, Boolean isReserved) {
        super(mContext, mDatas, empty);
        this.isReserved = isReserved;
        inflater = LayoutInflater.from(getContext());
    }

    @Override
    public RecyclerView.ViewHolder onCreateEmptyViewHolder(ViewGroup parent) {
        RecyclerView.ViewHolder viewHolder = super.onCreateEmptyViewHolder(parent);
        if (isReserved) {
            TextView textView = (TextView) viewHolder.itemView.findViewById(R.id.tv_empty);
            textView.setText("暂无任何数据");
        }
        return viewHolder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_view_appeal, parent, false);
        return new RegularProductListViewHolder(v);
    }

    @Override
    public void onBindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        RegularProductListViewHolder vh = (RegularProductListViewHolder) holder;

        AppealBean.list data = mData.get(position);
        // The tag carries the whole record to click handlers, which cast itemView.getTag() back to
        // AppealBean.list.
        vh.itemView.setTag(data);
        Glide.with(getContext()).load(NetCommInfo.UrlInfo.BaseUrl + data.getIconImageUrl()).into(vh.iv_nikeName_img);
        Glide.with(getContext()).load(NetCommInfo.UrlInfo.BaseUrl + data.getIconImageUrl()).into(vh.iv_nikeName_img_two);

        vh.tv_order_id.setText("订单ID：" + data.getOrderNo());
        Glide.with(getContext()).load(NetCommInfo.UrlInfo.BaseUrl + data.getGoodsImageUrl()).into(vh.iv_img);
        vh.tv_appealTypeName.setText(data.getComplaintTypeName());
        vh.tv_appealStateName.setText(data.getAppealStateName());
        vh.tv_time.setText(DataHelp.toTimestamp(data.getCreateDate(), "yyyy-MM-dd"));
        // The commission amount is joined to the unit suffix by string concatenation, with no
        // rounding or number formatting.
        vh.tv_jinbi.setText(data.getCommissionAmount() + "金");


    }

    /**
     * 四舍五入取整
     */
    public static int getInt(double valuee) {
        // new BigDecimal(double) keeps the exact binary value of the argument, and rounding mode 4
        // is ROUND_HALF_UP, so 2.5 gives 3 and -2.5 gives -3. A result beyond the int range makes
        // parseInt throw NumberFormatException.
        BigDecimal big = new BigDecimal(valuee);
        big = big.setScale(0, 4);
        return Integer.parseInt(big.toString());
    }

    /*
    去除字符串中的所有空格和换行符
     */
    protected String format(String string) {
        // Only plain spaces and line feeds are removed from inside the string; interior tabs and
        // carriage returns survive, and a null argument throws before any replacement.
        return string.trim().replaceAll(" ", "").replaceAll("\n", "");
    }

    // **************************** holder ********************************
    static class RegularProductListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_nikeName_img)
        ImageView iv_nikeName_img;
        @BindView(R.id.tv_nike_name)
        TextView tv_nike_name;
        @BindView(R.id.iv_nikeName_img_two)
        ImageView iv_nikeName_img_two;
        @BindView(R.id.tv_order_id)
        TextView tv_order_id;

        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_appealTypeName)
        TextView tv_appealTypeName;
        @BindView(R.id.tv_appealStateName)
        TextView tv_appealStateName;
        @BindView(R.id.tv_jinbi)
        TextView tv_jinbi;

        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.ll_detail)
        LinearLayout llDetail;

        RegularProductListViewHolder(View view) {
            super(view);
            // Fills the @BindView fields from the row view; they stay null until this call.
            ButterKnife.bind(this, view);
        }
    }
}
