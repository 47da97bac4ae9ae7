/*
 * List adapter that shows the title of each SelfHelpQuestion in a row. Rows are recycled through a
 * ViewHolder that is stored as the row view's tag.
 */
package com.quarolix.zlhApp.ui.account.self_help;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.entity.SelfHelpQuestion;

import java.util.List;

/**
 * 问题列表：每行只显示问题标题，点击后由页面打开详情。
 */
public class QuestionListAdapt extends BaseAdapter {

    private LayoutInflater inflater = null;

    Context context;
    List<SelfHelpQuestion> data;

    public QuestionListAdapt(Context context, List<SelfHelpQuestion> data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The list must be non-null, because its size is read directly.
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow row order rather than the question.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when the list has none to recycle. Its holder is cached in the
        // tag, so a recycled row skips findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_self_help_question, parent, false);
            holder = new ViewHolder();
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The title is set on every call, because a recycled row still shows the title of its
        // previous position.
        holder.tv_title.setText(data.get(position).getTitle());
        return convertView;
    }

    public class ViewHolder {
        public TextView tv_title;
    }
}
