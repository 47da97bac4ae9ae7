package com.quarolix.zlhApp.ui.main.order.task_order.cancelTask;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.entity.DictList;

import java.util.List;

/**
 * 取消原因列表。Each row shows a reason's label and a check mark that follows the reason's checked
 * flag; the screen keeps at most one reason checked.
 */
public class CancelTaskAdapt extends BaseAdapter {

    private LayoutInflater inflater = null;

    Context context;
    List<DictList> data;

    public CancelTaskAdapt(Context context, List<DictList> data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A failed request hands in null, which shows an empty list.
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
            convertView = inflater.inflate(R.layout.item_cancel_task_reason, parent, false);
            holder = new ViewHolder();
            holder.tv_label = (TextView) convertView.findViewById(R.id.tv_label);
            holder.cb_check = (CheckBox) convertView.findViewById(R.id.cb_check);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DictList item = data.get(position);
        holder.tv_label.setText(item.getLabel());
        holder.cb_check.setChecked(item.isChecked());
        return convertView;
    }

    public class ViewHolder {
        public TextView tv_label;
        public CheckBox cb_check;
    }
}
