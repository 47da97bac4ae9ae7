/*
 * Shows a fixed list of views as ViewPager pages, adding each view to the container when
 * instantiated and removing it when destroyed, with optional titles from a parallel array.
 */
package com.common.lib.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * ViewPager 适配器
 * 
 */
@SuppressWarnings("deprecation")
public class CommViewPagerAdapter extends PagerAdapter {

	protected List<? extends View> mViewList;
	String[] mArrTitle = null;

	public CommViewPagerAdapter(List<? extends View> lstView) {
		mViewList = lstView;
	}

	public CommViewPagerAdapter(List<? extends View> lstView, String[] arrTitle) {
		mViewList = lstView;
		mArrTitle = arrTitle;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		Object v;
		if (position < mViewList.size()) {
			View view = mViewList.get(position);
			container.addView(view);
			v = view;
		} else {
			// A position past the end of the list yields the adapter itself as the page key, which
			// isViewFromObject then matches to no view.
			v = this;
		}
		return v;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		if (position < mViewList.size()) {
			container.removeView(mViewList.get(position));
		}
	}

	@Override
	public CharSequence getPageTitle(int position) {
		if (mArrTitle != null && position < mArrTitle.length) {
			return mArrTitle[position];
		} else {
			// A missing or short title array produces the literal text "null", not a null
			// reference.
			return "null";
		}
	}

	@Override
	public int getCount() {
		return mViewList.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	public List<? extends View> getList() {
		return mViewList;
	}

	@Override
	public int getItemPosition(Object object) {
		// Views no longer in the list report POSITION_NONE, so the pager drops their pages after
		// notifyDataSetChanged.
		if (!mViewList.contains(object)) {
			return POSITION_NONE;
		}
		return super.getItemPosition(object);
	}
}
