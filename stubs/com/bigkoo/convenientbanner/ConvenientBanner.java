// Stand-in for the ConvenientBanner 2.0 library (com.bigkoo.convenientbanner, not served by Maven):
// only the members ui/main/home/HomeFragment calls, written from that caller. Not the real library.
// A FrameLayout holding a looping ViewPager whose pages come from Holder instances, a row of dot
// indicators at the bottom, and timed auto turning that pauses while a finger is down.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ConvenientBanner<T> extends FrameLayout {

    /** With more than one item the adapter repeats the list this many times to loop both ways. */
    private static final int LOOP_TIMES = 300;

    private final ViewPager viewPager;
    private final LinearLayout indicatorContainer;
    private final List<ImageView> indicatorViews = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final List<T> datas = new ArrayList<>();
    private CBViewHolderCreator holderCreator;
    private int[] pageIndicatorId;
    private OnItemClickListener onItemClickListener;

    private boolean canLoop = true;
    private boolean turning;
    private boolean canTurn;
    private long autoTurningTime;

    private final Runnable adSwitchTask = new Runnable() {
        @Override
        public void run() {
            if (turning && viewPager.getAdapter() != null && viewPager.getAdapter().getCount() > 1) {
                int next = viewPager.getCurrentItem() + 1;
                if (next >= viewPager.getAdapter().getCount()) {
                    next = 0;
                }
                viewPager.setCurrentItem(next, true);
            }
            if (turning) {
                handler.postDelayed(this, autoTurningTime);
            }
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        indicatorContainer = new LinearLayout(context);
        indicatorContainer.setOrientation(LinearLayout.HORIZONTAL);
        indicatorContainer.setGravity(Gravity.CENTER);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = dp(10);
        addView(indicatorContainer, indicatorParams);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(realPosition(position));
            }
        });
    }

    /**
     * Shows one page per item of datas; each page comes from a new Holder of holderCreator.
     * Calling it again replaces the pages and restarts from the first item.
     */
    public ConvenientBanner setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        this.holderCreator = holderCreator;
        // Copied so the caller may clear and refill its own list.
        this.datas.clear();
        if (datas != null) {
            this.datas.addAll(datas);
        }
        viewPager.setAdapter(new BannerPagerAdapter());
        viewPager.setCurrentItem(firstItem(), false);
        if (pageIndicatorId != null) {
            setPageIndicator(pageIndicatorId);
        }
        return this;
    }

    /**
     * Dot indicators: page_indicatorId[0] for the other pages, page_indicatorId[1] for the current one.
     */
    public ConvenientBanner setPageIndicator(int[] page_indicatorId) {
        this.pageIndicatorId = page_indicatorId;
        indicatorContainer.removeAllViews();
        indicatorViews.clear();
        if (page_indicatorId == null || page_indicatorId.length < 2) {
            return this;
        }
        for (int i = 0; i < datas.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(dp(5), 0, dp(5), 0);
            indicatorViews.add(dot);
            indicatorContainer.addView(dot);
        }
        updateIndicator(realPosition(viewPager.getCurrentItem()));
        return this;
    }

    /** Called with the data index of a tapped page. */
    public ConvenientBanner setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    /** Turns to the next page every autoTurningTime milliseconds until stopTurning(). */
    public ConvenientBanner startTurning(long autoTurningTime) {
        if (turning) {
            stopTurning();
        }
        this.autoTurningTime = autoTurningTime;
        canTurn = true;
        turning = true;
        handler.postDelayed(adSwitchTask, autoTurningTime);
        return this;
    }

    public void stopTurning() {
        turning = false;
        handler.removeCallbacks(adSwitchTask);
    }

    /** The pager itself, e.g. for a page transformer or the offscreen page limit. */
    public ViewPager getViewPager() {
        return viewPager;
    }

    /** Auto turning pauses while a finger is on the banner and resumes when it lifts. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                || action == MotionEvent.ACTION_OUTSIDE) {
            if (canTurn) {
                startTurning(autoTurningTime);
            }
        } else if (action == MotionEvent.ACTION_DOWN) {
            if (canTurn) {
                turning = false;
                handler.removeCallbacks(adSwitchTask);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean looping() {
        return canLoop && datas.size() > 1;
    }

    private int firstItem() {
        return looping() ? datas.size() * (LOOP_TIMES / 2) : 0;
    }

    private int realPosition(int position) {
        return datas.isEmpty() ? 0 : position % datas.size();
    }

    private void updateIndicator(int current) {
        if (pageIndicatorId == null || pageIndicatorId.length < 2) {
            return;
        }
        for (int i = 0; i < indicatorViews.size(); i++) {
            indicatorViews.get(i).setImageResource(i == current ? pageIndicatorId[1] : pageIndicatorId[0]);
        }
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return looping() ? datas.size() * LOOP_TIMES : datas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(ViewGroup container, int position) {
            final int realPosition = realPosition(position);
            Holder<T> holder = (Holder<T>) holderCreator.createHolder();
            View view = holder.createView(container.getContext());
            holder.UpdateUI(container.getContext(), realPosition, datas.get(realPosition));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(realPosition);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
