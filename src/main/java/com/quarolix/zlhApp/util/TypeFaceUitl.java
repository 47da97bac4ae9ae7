/*
 * Loads typefaces from the app's assets through the application context. Three getters cache their
 * Typeface in a static field: they load it on the first call and return that same object
 * afterwards. getBankTypeFace loads its file again on every call. A missing asset makes
 * createFromAsset throw; the field then stays null, so the next call tries the load again.
 */
package com.quarolix.zlhApp.util;

import android.graphics.Typeface;

import com.quarolix.zlhApp.base.App;

/**
 * Typeface 相关工具类.
 */

public class TypeFaceUitl {
    private static Typeface typeface;
    private static Typeface boldTypeface;
    private static Typeface serifTypeface;

    /**
     * 获取一个Typeface，这个没有经过任何的处理
     *
     * @return Typeface
     */
    public static Typeface getTypeFace() {
        if (typeface == null)
            typeface = Typeface.createFromAsset(App.getAppContext().getAssets(), "font_new.ttf");

        return typeface;

    }
    /**
     * 独立的一个加粗字体
     *
     * @return bold Typeface
     */
    public static Typeface getBoldTypeFace() {
        if (boldTypeface == null)
            boldTypeface = Typeface.createFromAsset(App.getAppContext().getAssets(), "font_bold.ttf");
        return boldTypeface;
    }

    public static Typeface getBankTypeFace() {
        return Typeface.createFromAsset(App.getAppContext().getAssets(), "font_bank.ttf");
    }


    /**
     * 引用字体
     *
     * @return typeface
     */
    public static Typeface getSerifTypeFace() {
        if (serifTypeface == null)
            serifTypeface = Typeface.createFromAsset(App.getAppContext().getAssets(), "font.ttf");
        return serifTypeface;
    }


}
