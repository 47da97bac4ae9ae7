/*
 * A RecyclerView that stops intercepting a touch gesture once its summed horizontal travel since
 * the finger went down exceeds its summed vertical travel, so a horizontally scrolling child such
 * as a ViewPager keeps the moves; in every other case the normal RecyclerView interception
 * decides.
 */
package com.quarolix.zlhApp.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ViewPagerInRecycleView extends RecyclerView {

    /**
     * Running totals of absolute movement since the last ACTION_DOWN, plus the previous pointer
     * position; all are reset on each down event.
     */
    private float xDistance, yDistance, xLast, yLast;

    public ViewPagerInRecycleView(Context context) {
        super(context);
    }

    public ViewPagerInRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPagerInRecycleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * 横向滑动时不拦截事件，交给子 View（如 ViewPager）处理
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            //手指按下时
            case MotionEvent.ACTION_DOWN:
                //x,y轴距离设为0
                xDistance = yDistance = 0f;
                xLast = e.getX();
                yLast = e.getY();
                break;
            //手指移动时
            case MotionEvent.ACTION_MOVE:
                final float curX = e.getX();
                final float curY = e.getY();
                // Absolute deltas are summed per move event, so back-and-forth motion still
                // counts; for example moves of (+5, +1) then (-4, +2) give x 9 against y 3, and
                // the gesture stays with the child.
                xDistance += Math.abs(curX - xLast);
                yDistance += Math.abs(curY - yLast);
                xLast = curX;
                yLast = curY;
                //x轴距离大于y轴距离，表示用户左右滑动，事件由ViewPager处理
                if (xDistance > yDistance) return false;
        }
        // Down events, vertical-dominant moves, equal totals (including both zero) and every other
        // action such as up or cancel all fall through to RecyclerView's own logic.
        return super.onInterceptTouchEvent(e);
    }
}
