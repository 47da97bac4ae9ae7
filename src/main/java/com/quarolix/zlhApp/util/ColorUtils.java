/*
 * Interpolates linearly between evenly spaced RGB colours by a fraction from 0 to 1, dropping
 * alpha.
 */
package com.quarolix.zlhApp.util;

import android.graphics.Color;

public class ColorUtils {

    /**
     * 得到过度颜色
     *
     * @param radio  百分比
     * @param colors 要过度的颜色
     * @return 颜色
     */
    public static int getCurrentColor(float radio, int[] colors) {
        float[][] allcolor = new float[colors.length][3];
        //初始化要过渡的颜色的RGB值；
        for (int i = 0; i < colors.length; i++) {
            allcolor[i][0] = ((colors[i] & 0xff0000) >> 16);
            allcolor[i][1] = ((colors[i] & 0xff00) >> 8);
            allcolor[i][2] = ((colors[i] & 0xff));
        }
        float[] newColor = new float[3];
        for (int j = 0; j < 3; j++) {
            for (int i = 0; i < allcolor.length; i++) {
                // With n colours, the stops sit at i/(n-1). An exact stop or a single colour
                // copies that colour, and a fraction between two stops mixes those two. For
                // example, with three colours, 0.25 falls in the first segment and gives c0 - (c0
                // - c1) * 0.25 * 2, halfway from c0 to c1. A fraction outside 0 to 1 matches no
                // case and leaves black.
                if (allcolor.length == 1 || radio == i / (allcolor.length - 1f)) {
                    newColor = allcolor[i];
                } else {
                    if (radio > i / (allcolor.length - 1f) && radio < ((i + 1f) / (allcolor.length - 1))) {
                        newColor[j] = allcolor[i][j] - (allcolor[i][j] - allcolor[i + 1][j]) * (radio - i / (allcolor.length - 1f)) * (allcolor.length - 1f);
                    }
                }
            }
        }
/**
 * 返回一个像素的 alpha, red, green, 和 blue 组成的颜色值（位于该默认的 RGB  上）。
 * */
        return Color.rgb((int) newColor[0], (int) newColor[1], (int) newColor[2]);
    }
}
