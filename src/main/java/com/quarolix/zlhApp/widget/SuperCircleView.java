/*
 * Draws a full background ring with a progress arc on top, using two stroke paints of equal width
 * set once in the constructor. setSelect and setProgress store a clamped sweep in mSelect and
 * invalidate. onDraw fits both rings into the largest centred square inside the padding.
 */
package com.quarolix.zlhApp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.quarolix.zlhApp.R;
import com.common.lib.util.viewutil.DisplayUtil;

/**
 * 圆环进度：灰色底环上从 0° 起顺时针画出 {@link #setSelect(int)} 度的彩色圆弧
 * （0° 在右侧，调用方用 setRotation(-90) 让起点在顶部）。
 */
public class SuperCircleView extends View {

    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /** 圆弧角度 0~360 */
    private int mSelect;

    public SuperCircleView(Context context) {
        this(context, null);
    }

    public SuperCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float ringWidth = DisplayUtil.dip2px(context, 10);
        mBgPaint.setStyle(Paint.Style.STROKE);
        mBgPaint.setStrokeWidth(ringWidth);
        mBgPaint.setColor(ContextCompat.getColor(context, R.color.color_line));
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(ringWidth);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mArcPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = mBgPaint.getStrokeWidth() / 2f;
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(width, height);
        float left = getPaddingLeft() + (width - size) / 2f;
        float top = getPaddingTop() + (height - size) / 2f;
        // Insetting by half the stroke keeps the ring inside the square. A 100×60 view with a 10
        // px stroke and no padding gets size 60, left 20, top 0 and a rect from 25,5 to 75,55.
        mRect.set(left + half, top + half, left + size - half, top + size - half);
        canvas.drawArc(mRect, 0, 360, false, mBgPaint);
        // Only a positive sweep is drawn over the background ring.
        if (mSelect > 0) {
            canvas.drawArc(mRect, 0, mSelect, false, mArcPaint);
        }
    }

    /** 圆弧的角度（0~360） */
    public void setSelect(int select) {
        this.mSelect = Math.max(0, Math.min(360, select));
        invalidate();
    }

    /** 进度（0~100），圆弧角度随之设为 progress × 3.6 */
    public void setProgress(int progress) {
        int p = Math.max(0, Math.min(100, progress));
        // Example: 50 gives 180°, and 33 gives 118.8, cut to 118. Out-of-range input is clamped
        // first, so 150 gives 360.
        this.mSelect = (int) (p * 3.6f);
        invalidate();
    }
}
