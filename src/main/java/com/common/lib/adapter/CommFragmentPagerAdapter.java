/*
 * Supplies a ViewPager with fragments and page titles from two parallel lists filled by
 * putFragment, where each call appends one title and one fragment at the same index.
 */
package com.common.lib.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommFragmentPagerAdapter extends FragmentPagerAdapter {

	private List<String> mStrings;
	private List<Fragment> mFragments;

	public CommFragmentPagerAdapter(FragmentManager fm) {
		super(fm);
		mStrings = new ArrayList<String>();
		mFragments = new ArrayList<Fragment>();
	}

	public void putFragment(String str, Fragment fragment) {
		mStrings.add(str);
		mFragments.add(fragment);
	}

	@Override
	public Fragment getItem(int position) {
		return mFragments.get(position);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return mStrings.get(position);
	}

	@Override
	public int getCount() {
		// The count comes from the title list, and it matches the fragment list because
		// putFragment is the only way either list grows.
		return mStrings.size();
	}

}
