// Stand-in for the SwipeBackLayout library (me.imid.swipebacklayout, not served by Maven): only the members
// this app calls, written from its callers. A FrameLayout that takes the place of the window decor's
// content: a horizontal drag that starts within the edge size from the left moves the content right
// over a dimming scrim; released past 30% of the width (or flung right) the content slides out and the
// activity finishes, otherwise it slides back.
package me.imid.swipebacklayout.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Only drags starting at the left edge are tracked here, whereas the library, built on
 * ViewDragHelper, can also track drags from the right and bottom edges. A drag and its settle
 * animation move only the content view's translationX, and the activity is finished with no window
 * transition once a closing slide ends.
 */
public class SwipeBackLayout extends FrameLayout {

    /** 松手时超过此比例则关闭页面 */
    private static final float SCROLL_THRESHOLD = 0.3f;
    /** 默认边缘触发宽度 20dp */
    private static final int DEFAULT_EDGE_SIZE_DP = 20;
    /** 遮罩最大透明度 */
    private static final int SCRIM_MAX_ALPHA = 0x99;
    private static final int ANIM_DURATION = 220;

    private Activity mActivity;
    private View mContentView;

    private boolean mEnable = true;
    private int mEdgeSize;
    private final int mTouchSlop;
    private final int mMinFlingVelocity;

    private boolean mTracking;
    private boolean mDragging;
    private boolean mFinishing;
    private float mDownX;
    private float mDownY;
    private float mOffset;
    private VelocityTracker mVelocityTracker;
    private ValueAnimator mAnimator;
    private final Paint mScrimPaint = new Paint();

    public SwipeBackLayout(Context context) {
        super(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 4;
        mEdgeSize = (int) (DEFAULT_EDGE_SIZE_DP * context.getResources().getDisplayMetrics().density + 0.5f);
        mScrimPaint.setColor(0xFF000000);
        setWillNotDraw(false);
    }

    /**
     * 从左边缘多少像素内开始的拖动才会触发滑动返回
     */
    public void setEdgeSize(int size) {
        mEdgeSize = size;
    }

    /**
     * 是否启用滑动返回
     */
    public void setEnableGesture(boolean enable) {
        mEnable = enable;
    }

    /**
     * 把 activity 窗口 decor 中的内容移入本布局，本布局再放回 decor
     */
    public void attachToActivity(Activity activity) {
        if (mActivity != null) return;
        mActivity = activity;
        // The library also gives the moved content the theme's window background before
        // re-parenting it; this stub moves the decor's first child as it is and leaves its
        // background alone.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View decorChild = decor.getChildAt(0);
        decor.removeView(decorChild);
        addView(decorChild);
        mContentView = decorChild;
        decor.addView(this, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private boolean canSwipe() {
        return mEnable && mContentView != null && !mFinishing
                && (mAnimator == null || !mAnimator.isRunning());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canSwipe()) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTracking(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                trackMove(ev);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stopTracking();
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!canSwipe() && !mDragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTracking(ev);
                return mTracking;
            case MotionEvent.ACTION_MOVE:
                if (!mTracking) return false;
                trackMove(ev);
                if (mDragging) {
                    setOffset(Math.max(0, ev.getX() - mDownX));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    mVelocityTracker.addMovement(ev);
                    mVelocityTracker.computeCurrentVelocity(1000);
                    float xVelocity = mVelocityTracker.getXVelocity();
                    boolean close = mOffset > getWidth() * SCROLL_THRESHOLD
                            || (xVelocity > mMinFlingVelocity && mOffset > 0);
                    settle(close);
                }
                stopTracking();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) settle(false);
                stopTracking();
                return true;
        }
        return mTracking;
    }

    private void startTracking(MotionEvent ev) {
        mDownX = ev.getX();
        mDownY = ev.getY();
        mDragging = false;
        mTracking = mDownX <= mEdgeSize;
        if (mTracking) {
            if (mVelocityTracker == null) {
                mVelocityTracker = VelocityTracker.obtain();
            } else {
                mVelocityTracker.clear();
            }
            mVelocityTracker.addMovement(ev);
        }
    }

    private void trackMove(MotionEvent ev) {
        if (!mTracking) return;
        mVelocityTracker.addMovement(ev);
        if (mDragging) return;
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        if (dx > mTouchSlop && dx > Math.abs(dy)) {
            // 从这里开始计算位移，避免内容跳动
            mDragging = true;
            mDownX = ev.getX();
            if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        } else if (Math.abs(dy) > mTouchSlop || dx < -mTouchSlop) {
            // 竖向滑动或向左滑动，交给子 View
            mTracking = false;
        }
    }

    private void stopTracking() {
        mTracking = false;
        mDragging = false;
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    private void setOffset(float offset) {
        mOffset = offset;
        mContentView.setTranslationX(offset);
        invalidate();
    }

    /**
     * 松手后滑出并关闭页面，或滑回原位
     */
    private void settle(final boolean close) {
        if (close) mFinishing = true;
        float target = close ? getWidth() : 0;
        mAnimator = ValueAnimator.ofFloat(mOffset, target);
        mAnimator.setDuration(ANIM_DURATION);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Float) animation.getAnimatedValue());
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (close && !mActivity.isFinishing()) {
                    mActivity.finish();
                    mActivity.overridePendingTransition(0, 0);
                }
            }
        });
        mAnimator.start();
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // Only the dimming scrim is drawn here; the library also draws an edge shadow beside the
        // sliding content, which this stub leaves out.
        boolean result = super.drawChild(canvas, child, drawingTime);
        if (child == mContentView && mOffset > 0 && getWidth() > 0) {
            // 内容左侧露出的区域加一层随滑动变淡的遮罩
            float percent = Math.min(1f, mOffset / getWidth());
            mScrimPaint.setAlpha((int) (SCRIM_MAX_ALPHA * (1 - percent)));
            canvas.drawRect(0, 0, mOffset, getHeight(), mScrimPaint);
        }
        return result;
    }
}
