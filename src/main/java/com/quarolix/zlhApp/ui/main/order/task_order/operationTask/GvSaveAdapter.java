package com.quarolix.zlhApp.ui.main.order.task_order.operationTask;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.globel.NetCommInfo;

import java.util.List;

/**
 * Read-only image grid for a list of server image paths (the seller's comment pictures, the
 * activity-entrance pictures). The paths are resolved against the server address before loading.
 */
public class GvSaveAdapter extends BaseAdapter {

    private LayoutInflater inflater = null;

    Context context;
    List<String> data;

    public GvSaveAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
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
            convertView = inflater.inflate(R.layout.item_task_order_grid_img, parent, false);
            holder.iv_img = (ImageView) convertView.findViewById(R.id.iv_img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Glide.with(context)
                .load(NetCommInfo.SrotUrlToImageUrl(data.get(position)))
                .into(holder.iv_img);
        return convertView;
    }

    public class ViewHolder {
        public ImageView iv_img;
    }
}
