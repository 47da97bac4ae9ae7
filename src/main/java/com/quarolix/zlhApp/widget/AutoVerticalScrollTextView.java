/*
 * Shows one notice title at a time in a TextSwitcher and, when more than one title is set, steps
 * through them on a main-thread Handler loop. setData replaces the titles and resets to the first.
 * startScroll posts the first step, and the step Runnable then reposts itself. stopScroll removes
 * it, and setData and detaching both call stopScroll. mIndex is shared by the loop and the click
 * listener, so a click reports the title that was last switched in.
 */
package com.quarolix.zlhApp.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.quarolix.zlhApp.entity.SysNotice;

import java.util.ArrayList;
import java.util.List;

/**
 * 公告标题上下轮播：每 {@link #SCROLL_INTERVAL} 毫秒从下往上切换到下一条，点击回调当前条的位置。
 */
public class AutoVerticalScrollTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    /** 切换间隔（毫秒） */
    private static final long SCROLL_INTERVAL = 3000;
    /**
     * Each slide lasts 500 ms, well within the 3000 ms interval, so slides never overlap.
     */
    private static final long ANIM_DURATION = 500;

    private final List<String> mTitles = new ArrayList<>();
    private int mIndex = 0;
    private OnItemClickListener mOnItemClickListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Guards startScroll so repeated calls post only one Runnable chain.
     */
    private boolean isScrolling;

    private final Runnable mScrollRunnable = new Runnable() {
        @Override
        public void run() {
            // If the list has dropped to one title or none, the loop ends by not reposting.
            if (mTitles.size() > 1) {
                // The index wraps around: with three titles it goes 0, 1, 2, 0.
                mIndex = (mIndex + 1) % mTitles.size();
                setText(mTitles.get(mIndex));
                mHandler.postDelayed(this, SCROLL_INTERVAL);
            }
        }
    };

    public AutoVerticalScrollTextView(Context context) {
        this(context, null);
    }

    public AutoVerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(this);
        // New text slides in from one view height below its place, and old text slides from its
        // place to one height above, which gives the upward scroll.
        setInAnimation(createAnim(1f, 0f));
        setOutAnimation(createAnim(0f, -1f));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null && !mTitles.isEmpty()) {
                    mOnItemClickListener.onItemClick(v, mIndex);
                }
            }
        });
    }

    private Animation createAnim(float fromY, float toY) {
        TranslateAnimation anim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        anim.setDuration(ANIM_DURATION);
        return anim;
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(getContext());
        textView.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(Color.parseColor("#333333"));
        return textView;
    }

    /**
     * 设置公告列表，从第一条开始显示；多于一条时开始轮播。
     */
    public void setData(List<SysNotice.NoticeList> list) {
        // Stops any running loop first so a stale Runnable cannot index into the new list.
        stopScroll();
        mTitles.clear();
        if (list != null) {
            for (SysNotice.NoticeList notice : list) {
                mTitles.add(notice.getNoticeTitle() == null ? "" : notice.getNoticeTitle());
            }
        }
        mIndex = 0;
        // setCurrentText swaps the text without animation, so the first title appears at once. An
        // empty list shows blank text and never starts the loop.
        setCurrentText(mTitles.isEmpty() ? "" : mTitles.get(0));
        startScroll();
    }

    /** 开始轮播（多于一条时） */
    public void startScroll() {
        if (!isScrolling && mTitles.size() > 1) {
            isScrolling = true;
            mHandler.postDelayed(mScrollRunnable, SCROLL_INTERVAL);
        }
    }

    /** 停止轮播，停在当前条 */
    public void stopScroll() {
        isScrolling = false;
        mHandler.removeCallbacks(mScrollRunnable);
    }

    public void setOnItemOnClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopScroll();
    }

    public interface OnItemClickListener {
        /**
         * @param view     本控件
         * @param position 当前显示的公告在列表中的位置
         */
        void onItemClick(View view, int position);
    }
}
