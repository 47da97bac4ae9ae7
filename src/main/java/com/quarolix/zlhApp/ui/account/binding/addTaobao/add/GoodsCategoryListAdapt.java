package com.quarolix.zlhApp.ui.account.binding.addTaobao.add;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.entity.GoodsCategoryList;

import java.util.List;

/**
 * 商品类目多选列表。Each row shows a category name and a check box. The ticked state is read from
 * the SparseBooleanArray the dialog keeps by position; the dialog toggles the box itself through
 * the row's ViewHolder tag.
 */
public class GoodsCategoryListAdapt extends BaseAdapter {

    private LayoutInflater inflater = null;

    Context context;
    List<GoodsCategoryList> data;
    SparseBooleanArray stateCheckedMap;

    public GoodsCategoryListAdapt(Context context, List<GoodsCategoryList> data, SparseBooleanArray stateCheckedMap) {
        this.context = context;
        this.data = data;
        this.stateCheckedMap = stateCheckedMap;
        inflater = LayoutInflater.from(context);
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
            convertView = inflater.inflate(R.layout.item_check_row, parent, false);
            holder = new ViewHolder();
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.ckBox = (CheckBox) convertView.findViewById(R.id.cb_check);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(data.get(position).getCategoryName());
        // Positions never ticked are absent from the map and read as false.
        holder.ckBox.setChecked(stateCheckedMap.get(position));
        return convertView;
    }

    public class ViewHolder {
        public TextView tvName;
        public CheckBox ckBox;
    }
}
