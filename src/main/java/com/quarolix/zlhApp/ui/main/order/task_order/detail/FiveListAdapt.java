/*
 * Adapts a list of screenshot groups into list rows, each showing the group's title above a grid
 * of its images. getView reuses row views through a ViewHolder stored as the view tag. It gives
 * each row's grid a fresh GridListAdapter over that group's image URL list.
 */
package com.quarolix.zlhApp.ui.main.order.task_order.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.common.lib.util.systemutil.Log;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.entity.ScreenshotList;

import java.util.List;

public class FiveListAdapt extends BaseAdapter {

    private LayoutInflater inflater = null;

    Context context;
    List<ScreenshotList> data;
    /**
     * Holds only the grid adapter created by the latest getView call; each row's grid keeps its
     * own instance.
     */
    GridListAdapter adapter;

    public FiveListAdapt(Context context, List<ScreenshotList> data) {
        this.context = context;
        this.data = data;
        this.inflater = LayoutInflater.from(context);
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A null convertView means no recycled row is available, so the layout is inflated and its
        // title and grid are looked up once. Recycled rows get those views back from the tag.
        if (convertView == null){
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_task_order_detail_screenshot_list, null);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.gv = (GridView) convertView.findViewById(R.id.mgv);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        Log.d("infoaaa","::"+data.get(position).getTitle()+":"+data.get(position).getImageUrlList());

        holder.tv_title.setText(data.get(position).getTitle());

        // A new grid adapter is made on every bind, because a recycled row may have shown a
        // different group's images.
        adapter = new GridListAdapter(context, data.get(position).getImageUrlList());
        holder.gv.setAdapter(adapter);

        return convertView;
    }

    public class ViewHolder{
        public TextView tv_title;
        public GridView gv;
    }
}
