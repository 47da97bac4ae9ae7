/*
 * Draws a pill-shaped track and a round knob whose position and track colour both follow mOffset,
 * a float from 0 to 1. toggle flips toggleOn, animates mOffset toward the new end with a
 * ValueAnimator and notifies the listener. setToggleOn and setToggleOff jump straight to the end.
 * onDraw reads mOffset on every frame, so the animator only has to update it and invalidate.
 */
package com.quarolix.zlhApp.widget.togglebutton.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.common.lib.util.viewutil.DisplayUtil;
import com.quarolix.zlhApp.R;

/**
 * 开关按钮：圆角轨道加白色圆形滑块，开时轨道为主题色、滑块在右，关时轨道为灰色、滑块在左。
 * 点击切换状态并回调 {@link OnToggleChanged}；setToggleOn / setToggleOff 只改状态，不回调。
 */
public class ToggleButton extends View {

    private static final long ANIM_DURATION = 200;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final int mOnColor;
    private final int mOffColor;
    private final int mKnobColor = Color.WHITE;
    /**
     * Gap in px between the track edge and the knob.
     */
    private final int mBorderWidth;

    private boolean toggleOn = false;
    /** 滑块位置 0（左，关）~1（右，开） */
    private float mOffset = 0f;
    private ValueAnimator mAnimator;
    private OnToggleChanged mListener;

    public ToggleButton(Context context) {
        this(context, null);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToggleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mOnColor = ContextCompat.getColor(context, R.color.colorPrimary);
        mOffColor = ContextCompat.getColor(context, R.color.color_line);
        mBorderWidth = DisplayUtil.dip2px(context, 2);
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wraps to 50×30 dp by default. An exact size from the layout wins, and an at-most limit
        // clamps the default.
        int w = resolveSize(DisplayUtil.dip2px(getContext(), 50), widthMeasureSpec);
        int h = resolveSize(DisplayUtil.dip2px(getContext(), 30), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float height = bottom - top;
        // Nothing is drawn until layout gives a positive size.
        if (height <= 0 || right <= left) {
            return;
        }
        float radius = height / 2f;

        // 轨道：颜色在关 / 开之间按滑块位置过渡
        mPaint.setColor(blend(mOffColor, mOnColor, mOffset));
        mRect.set(left, top, right, bottom);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);

        // 滑块
        float knobRadius = radius - mBorderWidth;
        float startX = left + radius;
        float endX = right - radius;
        // With a 50×30 px area and no padding, the radius is 15 and the knob centre runs from x 15
        // to 35, so an offset of 0.5 puts it at 25.
        float cx = startX + (endX - startX) * mOffset;
        mPaint.setColor(mKnobColor);
        canvas.drawCircle(cx, top + radius, knobRadius, mPaint);
    }

    /**
     * A linear mix per channel: with ratio 0.25, a red channel going from 200 to 0 gives 200×0.75
     * + 0 = 150. Ratio 0 returns from and ratio 1 returns to.
     */
    private static int blend(int from, int to, float ratio) {
        float inverse = 1 - ratio;
        int a = (int) (Color.alpha(from) * inverse + Color.alpha(to) * ratio);
        int r = (int) (Color.red(from) * inverse + Color.red(to) * ratio);
        int g = (int) (Color.green(from) * inverse + Color.green(to) * ratio);
        int b = (int) (Color.blue(from) * inverse + Color.blue(to) * ratio);
        return Color.argb(a, r, g, b);
    }

    private void takeEffect(boolean animate) {
        float target = toggleOn ? 1f : 0f;
        // Cancelling any running animation first means a quick second tap starts from the knob's
        // current mOffset and reverses smoothly.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // A view that is not attached to a window jumps straight to the target.
        if (animate && isAttachedToWindow()) {
            mAnimator = ValueAnimator.ofFloat(mOffset, target);
            mAnimator.setDuration(ANIM_DURATION);
            mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    mOffset = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            mAnimator.start();
        } else {
            mOffset = target;
            invalidate();
        }
    }

    /** 切换开关状态并回调监听 */
    public void toggle() {
        toggleOn = !toggleOn;
        takeEffect(true);
        // The listener hears the new state right away, while the knob is still moving.
        if (mListener != null) {
            mListener.onToggle(toggleOn);
        }
    }

    /** 设为开（不回调监听） */
    public void setToggleOn() {
        toggleOn = true;
        takeEffect(false);
    }

    /** 设为关（不回调监听） */
    public void setToggleOff() {
        toggleOn = false;
        takeEffect(false);
    }

    public void setOnToggleChanged(OnToggleChanged onToggleChanged) {
        this.mListener = onToggleChanged;
    }

    public interface OnToggleChanged {
        void onToggle(boolean on);
    }
}
