package com.quarolix.zlhApp.ui.main.home.take_orders.setting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.entity.AccountList;

import java.util.List;

/**
 * 接单账户列表。One row per account with its name and a check mark; the mark follows the
 * account's checked flag, which the screen sets on a tap before calling notifyDataSetChanged.
 */
public class AccountListAdapt extends BaseAdapter {

    private LayoutInflater inflater = null;

    Context context;
    List<AccountList> data;

    public AccountListAdapt(Context context, List<AccountList> data) {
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
            convertView = inflater.inflate(R.layout.item_take_order_account, parent, false);
            holder = new ViewHolder();
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.cb_check = (CheckBox) convertView.findViewById(R.id.cb_check);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AccountList item = data.get(position);
        holder.tv_name.setText(item.getNickName());
        holder.cb_check.setChecked(item.isChecked());
        return convertView;
    }

    public class ViewHolder {
        public TextView tv_name;
        public CheckBox cb_check;
    }
}
