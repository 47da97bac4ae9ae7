/*
 * Radio button that can paint a small red dot over its content, switched on and off with
 * setRedPointShow. Every constructor calls init, which sets up the paint and a default radius of 4
 * dp in pixels. setRadius and setRedPointShow each invalidate, so onDraw repaints with the new
 * state.
 */
package com.quarolix.zlhApp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;

import com.common.lib.util.viewutil.DisplayUtil;

public class PointTipRadioButton extends AppCompatRadioButton {

    private boolean isRedPointShow = false;

    public PointTipRadioButton(Context context) {
        super(context);
        init();
    }

    public PointTipRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PointTipRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    public void setRadius(int radius){
        // The value is used directly as pixels in drawCircle, unlike the dp-based default set in
        // init.
        this.radius = radius;
        invalidate();
    }
    /**
     * @param b 红点是否显示
     */
    public void setRedPointShow(boolean b) {
        isRedPointShow = b;
        invalidate();
    }
    Paint paint;
    private int radius;
    private void init() {
        paint = new Paint();
        paint.setColor(Color.RED);
        paint.setAntiAlias(true);
        radius = DisplayUtil.dip2px(getContext(),4);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isRedPointShow) {
            // Drawn after super.onDraw so the dot sits above the text and button; its centre is 15
            // dp right of the horizontal middle and 8 dp below the top, so on a 200 px wide view x
            // is 100 px plus 15 dp in pixels.
            canvas.drawCircle(getWidth()/2+DisplayUtil.dip2px(getContext(),15), DisplayUtil.dip2px(getContext(),8), radius, paint);
        }
    }
}
