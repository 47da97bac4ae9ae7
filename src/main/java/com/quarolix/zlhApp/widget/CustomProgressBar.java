/*
 * Draws a horizontal bar whose filled width is a percentage of the view width, painted with a
 * two-colour linear gradient. The two colours come from the GradientProgressBar styled attributes
 * when the view is inflated with attributes, and from fixed defaults otherwise. setProgress stores
 * the value, capped at 100, and invalidates. onDraw then rebuilds the gradient on each pass, so it
 * spans exactly the filled part.
 */
package com.quarolix.zlhApp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.quarolix.zlhApp.R;

public class CustomProgressBar extends View {
    private Paint paint;
    private int[] colors;
    private float progress = 0f;

    public CustomProgressBar(Context context) {
        this(context, null);
    }

    public CustomProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // colors[0] is the gradient start and colors[1] its end; the numbers passed to getColor
        // below are indices into the styleable array, so reordering that declaration changes which
        // value lands where.
        colors = new int[2];
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.GradientProgressBar);
            colors[0] = array.getColor(1, Color.parseColor("#FFC7AC"));
            colors[1] = array.getColor(0,
                    ContextCompat.getColor(getContext(), R.color.colorPrimary));
            array.recycle();
        } else {
            colors[0] = Color.WHITE;
            colors[1] = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        }
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Zero progress draws nothing, which also avoids building a gradient of zero length;
        // negative values are not clamped and pass on.
        if (progress == 0) {
            return;
        }
        // Progress is a percentage: progress 40 on a 500 px wide view gives 40 / 100 * 500 = 200
        // px filled.
        float realProgress = progress / 100 * getWidth();
        // The gradient ends at the filled edge rather than the view edge, so the whole colour
        // range shows at any progress; it is rebuilt per draw because that end point moves.
        Shader mShader = new LinearGradient(0, 0, realProgress, 0, colors, null, Shader.TileMode.MIRROR);
        paint.setShader(mShader);
        canvas.drawRoundRect(new RectF(0f, 0f, realProgress, getHeight()), 3f, 3f, paint);
    }

    public void setProgress(float progress) {
        // Only the upper bound is capped: 150 becomes 100, while values below 0 are kept.
        this.progress = progress > 100 ? 100 : progress;
        invalidate();
    }

}
