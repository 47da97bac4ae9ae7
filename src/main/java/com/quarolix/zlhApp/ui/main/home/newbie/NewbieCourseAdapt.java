/*
 * Turns course entries into RecyclerView rows, each showing a numbered title, and can change the
 * empty-state text. Data rows are inflated from item_view_course and held by
 * RegularProductListViewHolder. Binding tags each row with its item so a click handler can recover
 * it, and mData comes from BaseSimpleAdapt.
 */
package com.quarolix.zlhApp.ui.main.home.newbie;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.adapter.BaseSimpleAdapt;
import com.quarolix.zlhApp.entity.NewbieCourse;

import java.math.BigDecimal;
import java.util.List;

public class NewbieCourseAdapt extends BaseSimpleAdapt<NewbieCourse.CourseList> {

    private LayoutInflater inflater;
    /**
     * Only the four-argument constructor sets this; the others leave it false, so the empty view
     * keeps its default text.
     */
    private boolean isReserved;


    public NewbieCourseAdapt(Context context, List list) {
        super(context, list);
        inflater = LayoutInflater.from(getContext());
    }

    public NewbieCourseAdapt(Context context, List list, int nodata) {
        super(context, list, nodata);
        inflater = LayoutInflater.from(getContext());
    }

    public NewbieCourseAdapt(Context context, List list, int nodata, Boolean isReserved) {
        super(context, list, nodata);
        this.isReserved = isReserved;
        inflater = LayoutInflater.from(getContext());
    }

    @Override
    public RecyclerView.ViewHolder onCreateEmptyViewHolder(ViewGroup parent) {
        RecyclerView.ViewHolder holder = super.onCreateEmptyViewHolder(parent);
        // With isReserved, the empty view's tv_empty text becomes a no-tutorials message, so the
        // base empty layout must contain tv_empty.
        if (isReserved) {
            TextView tv = (TextView) holder.itemView.findViewById(R.id.tv_empty);
            tv.setText("暂无教程");
        }
        return holder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View layout = inflater.inflate(R.layout.item_view_course, parent, false);
        return new RegularProductListViewHolder(layout);
    }

    @Override
    public void onBindDataViewHolder(RecyclerView.ViewHolder h, int position) {
        RegularProductListViewHolder holder = (RegularProductListViewHolder) h;

        NewbieCourse.CourseList item = mData.get(position);
        // The tag is how NewbieCourseActivity's click listener gets the course back.
        holder.itemView.setTag(item);

        // Example: sort 3 and title "Basics" render as "3、Basics".
        holder.tVTitle.setText(item.getSort()+"、"+item.getTitle());

    }



    /**
     * Rounds half away from zero and parses the result: 2.5 gives 3 and -2.5 gives -3. A result
     * outside int range makes parseInt throw NumberFormatException.
     */
    public static int getInt(double number) {
        BigDecimal decimal = new BigDecimal(number);
        decimal = decimal.setScale(0, BigDecimal.ROUND_HALF_UP);
        return Integer.parseInt(decimal.toString());
    }


    /**
     * Trims, then deletes every inner space and newline: " a b\n" becomes "ab".
     */
    protected String format(String string) {
        return string.trim().replaceAll(" ", "").replaceAll("\n", "");
    }

    //------------------------------ 持有类 ------------------------------
    static class RegularProductListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tVTitle;
        RegularProductListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
