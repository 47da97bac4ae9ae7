/*
 * Adapter for one grid of screenshot slots. Each slot entry's img path decides what the cell
 * shows: the hint text when it is empty, otherwise the image loaded by Glide from the path's full
 * URL. setData swaps the list and redraws, and subclasses such as GvPJAdapt only supply a narrower
 * entry type.
 */
package com.quarolix.zlhApp.ui.main.order.task_order.operationTask;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.entity.ScreenshotsType;
import com.quarolix.zlhApp.globel.NetCommInfo;

import java.util.List;

/**
 * One grid of screenshot slots for a screenshot category. A slot with an uploaded image shows it;
 * an empty slot shows the upload hint. The screen fills slots through setData after each upload.
 */
public class GridViewAdapt extends BaseAdapter {

    private LayoutInflater inflater = null;

    Context context;
    /**
     * The wildcard lets GvPJAdapt pass a list of OrderOperation.TaskScreenshotCategoryDetailList
     * entries without copying or casting.
     */
    List<? extends ScreenshotsType.ScreenshotCategoryDetailList> data;

    public GridViewAdapt(Context context, List<? extends ScreenshotsType.ScreenshotCategoryDetailList> data) {
        this.context = context;
        this.data = data;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * 更新截图数据并刷新
     */
    public void setData(List<? extends ScreenshotsType.ScreenshotCategoryDetailList> data) {
        // Only the reference is swapped, so the grid shows whatever list the caller passed, and
        // notifyDataSetChanged makes it call getView again for every slot.
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list shows no slots.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_task_order_upload_img, parent, false);
            holder.iv_img = (ImageView) convertView.findViewById(R.id.iv_img);
            holder.tv_hint = (TextView) convertView.findViewById(R.id.tv_hint);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String img = data.get(position).getImg();
        // TextUtils.isEmpty treats both null and "" as not uploaded.
        if (TextUtils.isEmpty(img)) {
            // 未上传：显示上传提示
            Glide.with(context).clear(holder.iv_img);
            // The Glide request is cleared first, so a pending load from the row's previous slot
            // cannot land after the image is emptied under the hint.
            holder.iv_img.setImageDrawable(null);
            holder.tv_hint.setVisibility(View.VISIBLE);
        } else {
            // The hint is hidden again here, because a recycled row may come from an empty slot
            // that made it visible.
            holder.tv_hint.setVisibility(View.GONE);
            // The stored img is a server path, so it is resolved to a full URL before loading.
            Glide.with(context).load(NetCommInfo.SrotUrlToImageUrl(img)).into(holder.iv_img);
        }
        return convertView;
    }

    public class ViewHolder {
        public ImageView iv_img;
        public TextView tv_hint;
    }
}
