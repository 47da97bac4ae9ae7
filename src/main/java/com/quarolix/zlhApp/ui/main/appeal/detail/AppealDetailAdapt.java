/*
 * Feeds the list of appeal replies into the list widget, one row per entry, and reuses row views
 * through a holder stored as each view's tag. Each row shows the time, the sender's type and
 * number, the text content when there is any, and an image loaded from BaseUrl when there is a
 * path.
 */
package com.quarolix.zlhApp.ui.main.appeal.detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.entity.AppealDetail;
import com.quarolix.zlhApp.globel.NetCommInfo;

import java.util.List;

public class AppealDetailAdapt extends BaseAdapter {

    /**
     * Created once in the constructor from the given context and reused for every new row.
     */
    private LayoutInflater inflater = null;

    Context context;
    /**
     * The list is kept by reference and read directly by getCount and getView, so it must not be
     * null.
     */
    List<AppealDetail.AppealDetailList> data;


    public AppealDetailAdapt(Context context, List<AppealDetail.AppealDetailList> data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);//initInflater
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated and its child views are looked up once. A recycled row gets its
        // holder back from the tag, which skips the repeated findViewById calls.
        if (convertView == null) {
            // Inflating with a null parent means the row's XML layout params are not resolved
            // against the list.
            convertView = inflater.inflate(R.layout.layout_item_appeal_detail_lv, null);
            holder = new ViewHolder();
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tv_userTypeName = (TextView) convertView.findViewById(R.id.tv_userTypeName);
            holder.tv_userid = (TextView) convertView.findViewById(R.id.tv_userid);
            holder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            holder.ll_img = (LinearLayout) convertView.findViewById(R.id.ll_img);
            holder.ll_why = (LinearLayout) convertView.findViewById(R.id.ll_why);
            holder.iv_img = (ImageView) convertView.findViewById(R.id.iv_img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every shown field is set on each call, because a recycled row still carries its previous
        // entry.
        holder.tv_time.setText(data.get(position).getCreateDate());
        holder.tv_userTypeName.setText(data.get(position).getUserTypeName()+"：");
        holder.tv_userid.setText(data.get(position).getUserNo());
        // Null or empty content hides the reason block. The text is set in both branches, so a
        // recycled row doesn't keep old text.
        if (TextUtils.isEmpty(data.get(position).getContent())){
            holder.ll_why.setVisibility(View.GONE);
            holder.tv_content.setText(data.get(position).getContent());
        }else {
            holder.ll_why.setVisibility(View.VISIBLE);
            holder.tv_content.setText(data.get(position).getContent());
        }
        // Without an image path the image block is hidden, but its ImageView keeps whatever it
        // last showed.
        if (TextUtils.isEmpty(data.get(position).getImageUrl())){
            holder.ll_img.setVisibility(View.GONE);
        }else {
            holder.ll_img.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(NetCommInfo.UrlInfo.BaseUrl+data.get(position).getImageUrl())
                    .into(holder.iv_img);
        }
        return convertView;
    }

    /**
     * Caches a row's child views so that getView can fill them without looking them up again.
     */
    public class ViewHolder {
        public TextView tv_title;
        public TextView tv_time;
        public TextView tv_userTypeName;
        public TextView tv_userid;
        public TextView tv_content;
        public LinearLayout ll_img;
        public ImageView iv_img;
        public LinearLayout ll_why;
    }
}
