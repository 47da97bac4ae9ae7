/*
 * Redraws the covered text at a fixed sp size, centred vertically on the line rather than sitting
 * on the shared baseline. getSize and draw both measure with a copy of the host paint resized by
 * getCustomTextPaint, so the width and the drawing agree and the host paint is left untouched.
 */
package com.common.lib.util.spannable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import com.common.lib.util.viewutil.DisplayUtil;

public class CustomVerticalCenterSpan extends ReplacementSpan {

    private int fontSizeSp;

    private Context mContext;

    public CustomVerticalCenterSpan(Context context, int fontSizeSp) {
        this.fontSizeSp = fontSizeSp;
        mContext = context;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start,
                       int end, Paint.FontMetricsInt fm) {
        CharSequence sp = text.subSequence(start, end);
        TextPaint tp = getCustomTextPaint(paint);
        // fm is left unset, so the line height comes from the surrounding text.
        return (int) tp.measureText(sp.toString());
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start,
                     int end, float x, int top, int y, int bottom, Paint paint) {
        CharSequence sp = text.subSequence(start, end);
        TextPaint tp = getCustomTextPaint(paint);
        Paint.FontMetricsInt fm = tp.getFontMetricsInt();
        // This is the glyph centre minus the line centre. With top 0, bottom 40, baseline 30,
        // ascent -20 and descent 5: 45/2 = 22, minus 20 gives transY 2, so the text is drawn on
        // baseline 28.
        int transY = (y + fm.descent + y + fm.ascent) / 2 - (bottom + top) / 2;
        canvas.drawText(sp.toString(), x, y - transY, tp);
    }

    private TextPaint getCustomTextPaint(Paint srcPaint) {
        TextPaint textPaint = new TextPaint(srcPaint);
        textPaint.setTextSize(DisplayUtil.sp2px(mContext, fontSizeSp));
        return textPaint;
    }
}
