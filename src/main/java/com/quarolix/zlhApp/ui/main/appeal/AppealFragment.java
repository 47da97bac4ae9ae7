/*
 * Appeal tab that shows two lists of appeals in a pager with tabs. It does its setup in
 * onHiddenChanged rather than in initView. Each time it is shown, a spacer is sized to the system
 * status bar height. The first showing also connects the tabs to the pager and installs an adapter
 * that creates one AppealListFragment per tab. Each tab differs only in the controlType argument.
 */
package com.quarolix.zlhApp.ui.main.appeal;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.common.lib.util.systemutil.Log;
import com.common.lib.view.TabLayoutVerticalLine;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.base.fragment.BaseFragment;
import com.quarolix.zlhApp.ui.main.appeal.child.AppealListFragment;

public class AppealFragment extends BaseFragment {
    @BindView(R.id.tabLayout)
    TabLayoutVerticalLine vTabLayout;
    @BindView(R.id.viewPager)
    ViewPager vViewPager;
    @BindView(R.id.status_bar_fix)
    View statusBarFix;

    @Override
    public String getFragmentTag() {
        return "tag_appealPage";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_appeal;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    protected boolean isNeedOnBack() {
        return false;
    }


    /**
     * Tabs and pager are set up the first time the page becomes visible, not in initView; the
     * status-bar spacer is set on each showing.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            Log.lifecycle("页面不可见");
        } else {
            Log.lifecycle("页面可见");
            // The spacer is rebuilt with LinearLayout params on every showing, full width and as
            // tall as the status bar, and painted white.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(getActivity()));
            statusBarFix.setLayoutParams(layoutParams);
            statusBarFix.setBackgroundColor(getResources().getColor(R.color.white));
            // An adapter already on the pager means setup was done before, so later showings stop
            // here and keep the existing pages.
            if (vViewPager.getAdapter() != null)
                return;
            vTabLayout.setupWithViewPager(vViewPager);
            // Keeps one page on each side alive; with only two tabs, both child lists stay built
            // while either is on screen.
            vViewPager.setOffscreenPageLimit(1);//缓存 上下 几页
            vViewPager.setAdapter(new MyAppealAdapter(getChildFragmentManager()));
            vTabLayout.setIndicator(40, 40);
        }
    }


    /**
     * Looks up the platform's status_bar_height dimension by name and returns it in pixels. If the
     * resource id is not found, it returns 0, which gives a zero-height spacer.
     */
    public static int getStatusBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = 0;
        if (resourceId > 0) {
            height = resources.getDimensionPixelSize(resourceId);
        }
        return height;
    }

    /**
     * Adapter for the two appeal tabs, with one title string per tab.
     */
    public class MyAppealAdapter extends FragmentPagerAdapter {
        private String[] strings = new String[]{"申诉我的", "我申诉的"};

        public MyAppealAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            // The first tab gets controlType 1 and the second gets 2, because the argument is the
            // position plus one.
            bundle.putInt("controlType", position + 1);
            return Fragment.instantiate(getContext(), AppealListFragment.class.getName(), bundle);
        }


        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are read straight from the two-entry array, which getCount keeps in range by
            // returning 2.
            return strings[position];
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
