/*
 * Pager adapter over a fixed list of ready-made views, each page keyed by its own View object,
 * with an optional parallel array of titles.
 */
package com.quarolix.zlhApp.ui.boot;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class BootAdapter extends PagerAdapter {
    protected List<View> list_view;
    String[] Arr_title;

    public BootAdapter(List<View> arrList) {
        this.list_view = arrList;
    }
    public BootAdapter(List<View> arrList,String[] Arr_title) {
        this.list_view = arrList;
        this.Arr_title = Arr_title;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // For a position past the end it returns the adapter itself, which isViewFromObject never
        // matches to a page view.
        if (position < list_view.size()) {
            View view = list_view.get(position);
            container.addView(view);
            return view;
        }
        return this;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (position < list_view.size()) {
            container.removeView(list_view.get(position));
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // If there are no titles, or the position is past their end, the literal text "null" is
        // returned.
        String title = "null";
        if (Arr_title != null && position < Arr_title.length)
            title = Arr_title[position];
        return title;
    }

    @Override
    public int getCount() {
        return list_view.size();
    }
    public List<View> getList() {
        return list_view;
    }


    @Override
    public int getItemPosition(Object object) {
        // A view no longer in the list reports POSITION_NONE, so the pager drops its page when
        // notified of a change; views still present keep the default result.
        if (!list_view.contains(object)) {
            return POSITION_NONE; // 当数据集改变后，让缓存失效！
        }
        return super.getItemPosition(object);
    }
    @Override
    public boolean isViewFromObject(View v, Object arg1) {
        return v == arg1;
    }
}
