/*
 * ViewPager calls transformPage for each attached page while scrolling. The position is 0 for the
 * centered page, -1 for the page one to the left and 1 for the page one to the right. Each of the
 * three effects (rotation, scale, translation) grows with |position|. An effect is skipped when
 * its parameter is 0, and spacing applies only together with a non-zero margin.
 */
package com.quarolix.zlhApp.util.helper;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * ViewPager 画廊效果：两侧页面缩小、平移（露出相邻页）并可绕 Y 轴旋转。
 * 各参数为 0 时不做对应的变换。
 */
public class CoverTransformer implements ViewPager.PageTransformer {

    private static final float SCALE_MIN = 0.3f;
    private static final float SCALE_MAX = 1f;
    private static final float MARGIN_MIN = 0f;
    private static final float MARGIN_MAX = 50f;

    private final float scale;
    private final float pagerMargin;
    private final float spaceValue;
    private final float rotationY;

    /**
     * @param scale       每偏离一页缩小的比例（0~1）
     * @param pagerMargin 每偏离一页的平移距离（px）
     * @param spaceValue  额外拉开的间距（px，最多 50）
     * @param rotationY   两侧页面绕 Y 轴旋转的最大角度
     */
    public CoverTransformer(float scale, float pagerMargin, float spaceValue, float rotationY) {
        this.scale = scale;
        this.pagerMargin = pagerMargin;
        this.spaceValue = spaceValue;
        this.rotationY = rotationY;
    }

    @Override
    public void transformPage(View page, float position) {
        if (rotationY != 0) {
            // Rotation grows linearly with distance and is capped at rotationY. Left pages turn by
            // +angle and right pages by -angle, e.g. rotationY 30 at position -0.5 gives 15.
            float realRotationY = Math.min(rotationY, Math.abs(position * rotationY));
            page.setRotationY(position < 0f ? realRotationY : -realRotationY);
        }
        if (scale != 0f) {
            // Example: scale 0.2 at position 1 gives 0.8; at position 5 the result would be 0, but
            // it is held at SCALE_MIN 0.3.
            float realScale = clamp(1 - Math.abs(position * scale), SCALE_MIN, SCALE_MAX);
            page.setScaleX(realScale);
            page.setScaleY(realScale);
        }
        if (pagerMargin != 0) {
            // Translation follows the page's side, e.g. position -1 with pagerMargin 40 shifts the
            // page by -40 px.
            float realPagerMargin = position * pagerMargin;
            if (spaceValue != 0) {
                // Adds a further push away from the center, capped at 50 px. Example: spaceValue
                // 80 at position 1 gives 80, clamped to 50, for a total of 40 + 50 = 90 px.
                float realSpaceValue = clamp(Math.abs(position * spaceValue), MARGIN_MIN, MARGIN_MAX);
                realPagerMargin += (position > 0) ? realSpaceValue : -realSpaceValue;
            }
            page.setTranslationX(realPagerMargin);
        }
    }

    /**
     * Limits value to the range [min, max].
     */
    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
