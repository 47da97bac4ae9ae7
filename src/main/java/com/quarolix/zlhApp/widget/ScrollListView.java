package com.quarolix.zlhApp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 自定义ListView
 */
public class ScrollListView extends ListView {

    public ScrollListView(Context context) {
        super(context);
    }

    public ScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Let the list take as much height as its items need, so it can sit inside a scrolling parent
        int specSize = 0x1FFFFFFF;
        // Width passes through unchanged; the parent's height limit is ignored. The size must fit
        // below the two mode bits of a MeasureSpec.
        int specMode = MeasureSpec.AT_MOST;

        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(specSize, specMode));
    }
}
