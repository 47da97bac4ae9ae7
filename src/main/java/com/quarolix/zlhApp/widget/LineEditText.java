/*
 * Edit text that draws one underline along its bottom edge and changes the line's colour with
 * focus. onFocusChanged calls setStatus, which picks the focused or unfocused colour and hands it
 * to setColor. setColor stores the colour and invalidates, so onDraw repaints the line with it.
 */
package com.quarolix.zlhApp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import com.common.lib.util.viewutil.DisplayUtil;
import com.quarolix.zlhApp.R;

public class LineEditText extends AppCompatEditText {
    public static final int STATUS_FOCUSED = 1;
    public static final int STATUS_UNFOCUSED = 2;
    private int color;
    private Paint mPaint;
    private float lineHeight;
    private Context context;
    private int status = STATUS_UNFOCUSED;

    public LineEditText(Context context,
                          AttributeSet attrs) {
        super(context,attrs);
        // context must be stored before setStatus runs below, because setStatus reads the
        // unfocused colour through it.
        this.context = context;
        mPaint = new Paint();
        // About 0.8 dp in pixels; used both as the stroke width and in onDraw to inset the line.
        lineHeight = DisplayUtil.dip2px(getContext(),0.8f);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(lineHeight);
        setStatus(status);
    }
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setColor(color);
        // Adding the scroll offsets keeps the line at the visible bottom when the text scrolls;
        // subtracting half the stroke keeps the whole stroke inside the view, since a stroke is
        // centred on its path.
        float y = getScrollY() + getHeight() - lineHeight / 2;
        canvas.drawLine(getScrollX(), y, getScrollX() + getWidth(), y, mPaint);
    }

    public void setStatus(int status) {
        this.status = status;
        // Any value other than STATUS_FOCUSED is treated as unfocused.
        if (status == STATUS_FOCUSED) {
            setColor(Color.parseColor("#FFC7AC"));
        } else {
            setColor(context.getResources().getColor(R.color.color_line));
        }
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        setStatus(focused ? STATUS_FOCUSED  : STATUS_UNFOCUSED);
    }
}
