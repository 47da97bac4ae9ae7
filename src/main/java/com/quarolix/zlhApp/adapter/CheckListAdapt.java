package com.quarolix.zlhApp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.quarolix.zlhApp.R;

import java.util.List;

/**
 * 单行勾选列表。One row per item with its label and a check mark; the mark follows the item's
 * checked flag, which the screen sets on a tap before calling notifyDataSetChanged.
 */
public abstract class CheckListAdapt<T> extends BaseAdapter {

    private LayoutInflater inflater = null;

    Context context;
    List<T> data;

    public CheckListAdapt(Context context, List<T> data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    /** The text the row shows for the item. */
    protected abstract String getLabel(T item);

    protected abstract boolean isChecked(T item);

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
            convertView = inflater.inflate(R.layout.item_check_row, parent, false);
            holder = new ViewHolder();
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.cb_check = (CheckBox) convertView.findViewById(R.id.cb_check);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        T item = data.get(position);
        holder.tv_name.setText(getLabel(item));
        holder.cb_check.setChecked(isChecked(item));
        return convertView;
    }

    public class ViewHolder {
        public TextView tv_name;
        public CheckBox cb_check;
    }
}
