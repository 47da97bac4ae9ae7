package com.quarolix.zlhApp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MyGridView extends GridView {

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Let the grid take as much height as its items need, so it can sit inside a scrolling parent
        int specSize = 0x1FFFFFFF;
        // Width passes through unchanged. The size must fit below the two mode bits of a
        // MeasureSpec.
        int specMode =MeasureSpec.AT_MOST;
        super.onMeasure(widthMeasureSpec,MeasureSpec.makeMeasureSpec(specSize, specMode));
    }
}
