/*
 * Adapts a list of OrderSetList entries to rows of the take-order screen. The base class supplies
 * mData and chooses between an empty-state holder and data holders. Each data row shows the name,
 * a toggle, today's available and taken counts, and an image loaded with Glide from the base URL
 * plus the entry's path. Toggle and settings taps are reported with the row's position to
 * listeners the screen registers through the two setters. getInt and format are standalone number
 * and text helpers.
 */
package com.quarolix.zlhApp.ui.main.home.take_orders;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.adapter.BaseSimpleAdapt;
import com.quarolix.zlhApp.entity.OrderSetList;
import com.quarolix.zlhApp.globel.NetCommInfo;
import com.quarolix.zlhApp.widget.togglebutton.ui.ToggleButton;

import java.math.BigDecimal;
import java.util.List;

public  class TakeOrderListAdapt extends BaseSimpleAdapt<OrderSetList> {
    private LayoutInflater inflater;
    /**
     * Set only by the four-argument constructor; otherwise false and the base empty view is left
     * as is.
     */
    private boolean isReserved;// 为true时空视图显示公告提示

    private OnSettingClickListener mOnSettingClickListener; //功能按钮的点击事件

    private OnToggleChangedListener mToggleChangedListener;

    public TakeOrderListAdapt(Context context, List list) {
        super(context, list);
        inflater = LayoutInflater.from(getContext());
    }

    public TakeOrderListAdapt(Context context, List list, int emptyViewType) {
        super(context, list, emptyViewType);
        inflater = LayoutInflater.from(getContext());
    }

    public TakeOrderListAdapt(Context context, List list, int emptyViewType, Boolean isReserved) {
        super(context, list, emptyViewType);
        this.isReserved = isReserved;
        inflater = LayoutInflater.from(getContext());
    }


    @Override
    public RecyclerView.ViewHolder onCreateEmptyViewHolder(ViewGroup parent) {
        RecyclerView.ViewHolder holder = super.onCreateEmptyViewHolder(parent);
        if (isReserved) {// 公告空视图
            ((TextView) holder.itemView.findViewById(R.id.tv_empty)).setText("暂无公告");
        }
        return holder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_view_take_order_set, parent, false);
        return new TakeOrderListAdapt.RegularProductListViewHolder(itemView);
    }

    @Override
    public void onBindDataViewHolder(RecyclerView.ViewHolder holder, final int position) {
        RegularProductListViewHolder vH = (RegularProductListViewHolder) holder;
        final OrderSetList mItemRegularProduct = mData.get(position);
        vH.itemView.setTag(mItemRegularProduct);

        vH.tv_name.setText(mItemRegularProduct.getNickName());

        // Only the exact string "1" turns the switch on; "0" or any other value shows it off.
        if (mItemRegularProduct.getEnable().equals("1")) {
            vH.tbIsOpen.setToggleOn();
        } else {
            vH.tbIsOpen.setToggleOff();
        }
        vH.tv_todayCanDone.setText("今日可接："+mItemRegularProduct.getTodayCanDone()+"单");
        vH.tv_todayAlreadyDone.setText("今日已接："+mItemRegularProduct.getTodayAlreadyDone()+"单");
        vH.tbIsOpen.setTag(position);
        vH.tv_setting.setTag(position);
        // Listeners are set again on every bind so a recycled holder reports the row it currently
        // shows; position is the one captured at this bind.
        vH.tbIsOpen.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if (mToggleChangedListener != null) {
                    mToggleChangedListener.onSettingClick(on, position);
                }
            }
        });
        vH.tv_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSettingClickListener != null) {
                    mOnSettingClickListener.onSettingClick(v,position);
                }
            }
        });

        String imgUrl = NetCommInfo.UrlInfo.BaseUrl + mItemRegularProduct.getImageUrl();
        Glide.with(getContext())
                .load(imgUrl)
                .into(vH.iv_img_state);
    }



    /**
     * 列表项视图
     */
    static class RegularProductListViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.iv_img_state)
        ImageView iv_img_state;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tbIsOpen)
        ToggleButton tbIsOpen;
        @BindView(R.id.tv_todayCanDone)
        TextView tv_todayCanDone;
        @BindView(R.id.tv_todayAlreadyDone)
        TextView tv_todayAlreadyDone;
        @BindView(R.id.tv_setting)
        TextView tv_setting;

        RegularProductListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

    /**
     * 四舍五入取整
     */
    public static int getInt(double d) {
        BigDecimal bd = new BigDecimal(d);
        bd = bd.setScale(0, BigDecimal.ROUND_HALF_UP);
        return Integer.parseInt(bd.toString());
    }

    /**
     * 不需要显示空格和换行符，用此函数先格式化
     */
    protected String format(String content) {
        // Trims both ends, then drops every space and newline anywhere: "  a b\nc " becomes "abc".
        // Tabs or carriage returns inside the text stay, and a null content throws.
        String ret = content.trim();
        ret = ret.replaceAll(" ", "");
        ret = ret.replaceAll("\n", "");
        return ret;
    }



    /**
     * The int carries the tapped row's adapter position, as passed by onBindDataViewHolder.
     */
    public interface OnSettingClickListener {
        void onSettingClick(View view,int type);
    }

    /**
     * Receives the toggle's new state and the row position.
     */
    public interface OnToggleChangedListener {
        void onSettingClick(boolean b, int type);
    }

    /**
     * Either listener may be left unset or set to null; the bind-time callbacks check for null and
     * then do nothing.
     */
    public void setOnSettingClickListener(OnSettingClickListener onSettingClickListener) {
        this.mOnSettingClickListener = onSettingClickListener;
    }

    public void setOnToggleChangedListener(OnToggleChangedListener onToggleChangedListener) {
        this.mToggleChangedListener = onToggleChangedListener;
    }

}
