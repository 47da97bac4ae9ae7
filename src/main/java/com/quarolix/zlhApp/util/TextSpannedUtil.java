/*
 * Builds styled text for TextViews. Each method wraps the given text in a new SpannableString,
 * attaches one span over the range from start (inclusive) to end (exclusive), and returns it.
 * Spans already on a Spanned argument are kept in the copy, so calls can be chained to layer
 * several styles. A range outside the text, or an end before start, makes setSpan throw
 * IndexOutOfBoundsException. Every method except the centered sp one uses
 * SPAN_EXCLUSIVE_EXCLUSIVE.
 */
package com.quarolix.zlhApp.util;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.ScaleXSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;

import com.common.lib.util.spannable.CustomVerticalCenterSpan;
import com.common.lib.util.viewutil.DisplayUtil;

public class TextSpannedUtil {
    /**
     * 对TextView设置不同字体大小，按中心显示
     *
     * @param start, inclusive
     * @param end,   exclusive
     */
    public static SpannableString getSizeSpanUseSpCenter(Context context, CharSequence text, int start, int end, int fontSizeSp) {
        // The sp size goes, together with the context, straight into CustomVerticalCenterSpan; no
        // pixel conversion happens here.
        SpannableString ss = new SpannableString(text);
        CustomVerticalCenterSpan fontSpan = new CustomVerticalCenterSpan(context, fontSizeSp);
        // EXCLUSIVE_INCLUSIVE lets characters inserted right at end take this span if the result
        // is later copied into editable text. Characters inserted at start do not take it.
        ss.setSpan(fontSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return ss;
    }

    /**
     * fontSize is taken as raw pixels, so 30 gives 30 px on every screen density.
     */
    public static SpannableString getSizeSpanUsePx(CharSequence text, int start, int end, int fontSize) {
        SpannableString ss = new SpannableString(text);
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(fontSize);
        ss.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * The true flag makes AbsoluteSizeSpan read the size as dp, so 15 is drawn as 15 × density
     * pixels, for example 30 px at density 2.
     */
    public static SpannableString getSizeSpanUseDip(CharSequence text, int start, int end, int fontSize) {
        SpannableString ss = new SpannableString(text);
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(fontSize, true);
        ss.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * The sp value is converted to pixels once, here. The span then holds a fixed pixel size
     * rather than an sp value.
     */
    public static SpannableString getSizeSpanUseSp(Context context, CharSequence text, int start, int end, int fontSizeSp) {
        SpannableString ss = new SpannableString(text);
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(DisplayUtil.sp2px(context, fontSizeSp));
        ss.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * 设置字体大小
     * minus, the text shrinks, when proportion from 1 to 0.
     * magnify the text, when proportion > 1
     * initProportion 1, then proportion must be > 0
     *
     * @param start, inclusive
     * @param end,   exclusive
     * @param proportion, 字体的前后大小比例
     */
    public static SpannableString getRelativeSizeSpan(CharSequence text, int start, int end, float proportion) {
        // The span multiplies the size already in effect: 0.5 on 20 px text gives 10 px, and 1.5
        // gives 30 px.
        SpannableString ss = new SpannableString(text);
        RelativeSizeSpan span = new RelativeSizeSpan(proportion);
        ss.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * 设置字体Typeface
     *
     * @param start, inclusive
     * @param end,   exclusive
     * @param family, eg: monospace
     */
    public static SpannableString getTypeFaceSpan(CharSequence text, int start, int end, final String family) {
        // family is a font family name such as "monospace", "serif" or "sans-serif".
        SpannableString ss = new SpannableString(text);
        TypefaceSpan span = new TypefaceSpan(family);
        ss.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * 设置字体样式
     *
     * @param start, inclusive
     * @param end,   exclusive
     * @param style, 设置字体样式, 粗体, 斜体...
     */
    public static SpannableString getStyleSpan(CharSequence text, int start, int end, int style) {
        // style takes a Typeface style constant: Typeface.BOLD, Typeface.ITALIC or
        // Typeface.BOLD_ITALIC.
        SpannableString ss = new SpannableString(text);
        StyleSpan span = new StyleSpan(style);
        ss.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * 设置字体添加下划线
     *
     * @param start, inclusive
     * @param end,   exclusive
     */
    public static SpannableString getUnderLineSpan(CharSequence text, int start, int end) {
        SpannableString ss = new SpannableString(text);
        UnderlineSpan span = new UnderlineSpan();
        ss.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * 设置字体添加一条删除线
     *
     * @param start, inclusive
     * @param end,   exclusive
     */
    public static SpannableString getDeleteLineSpan(CharSequence text, int start, int end) {
        SpannableString ss = new SpannableString(text);
        StrikethroughSpan span = new StrikethroughSpan();
        ss.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * 设置文字为上标（显示在上方）
     *
     * @param start, inclusive
     * @param end,   exclusive
     */
    public static SpannableString getSuperscriptSpan(CharSequence text, int start, int end) {
        // Only the baseline is raised; the size stays the same. Chain with getRelativeSizeSpan for
        // smaller raised text.
        SpannableString ss = new SpannableString(text);
        SuperscriptSpan span = new SuperscriptSpan();
        ss.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * 设置文字为横向(X方向)缩放比例
     *
     * @param start, inclusive
     * @param end,   exclusive
     */
    public static SpannableString getScaleSpan(CharSequence text, int start, int end, float scale) {
        // Only glyph width changes: 2.0 doubles each character's width, 0.5 halves it, and the
        // height stays the same.
        SpannableString ss = new SpannableString(text);
        ScaleXSpan span = new ScaleXSpan(scale);
        ss.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * 设置文字为下标（显示在下方）
     *
     * @param start, inclusive
     * @param end,   exclusive
     */
    public static SpannableString getSubscriptSpan(CharSequence text, int start, int end) {
        // Only the baseline is lowered; the size stays the same. Chain with getRelativeSizeSpan
        // for smaller lowered text.
        SpannableString ss = new SpannableString(text);
        SubscriptSpan span = new SubscriptSpan();
        ss.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * 设置TextView的分段字体背景颜色
     *
     * @param colorRGB, color int
     * @param start,    inclusive
     * @param end,      exclusive
     */
    public static SpannableString getBackGroundColorSpan(CharSequence text, int start, int end, int colorRGB) {
        // colorRGB is a full ARGB int. 0xFFFFFF00 is opaque yellow, while 0xFFFF00 has alpha 0 and
        // draws nothing visible.
        SpannableString ss = new SpannableString(text);
        BackgroundColorSpan span = new BackgroundColorSpan(colorRGB);
        ss.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * 设置TextView的分段字体背景颜色
     *
     * @param colorRGB, "#FFFF00"
     * @param start,    inclusive
     * @param end,      exclusive
     */
    public static SpannableString getBackGroundColorSpan(CharSequence text, int start, int end, String colorRGB) {
        // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" or a known color name, and throws
        // IllegalArgumentException for anything else.
        SpannableString ss = new SpannableString(text);
        BackgroundColorSpan span = new BackgroundColorSpan(Color.parseColor(colorRGB));
        ss.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * 设置TextView的分段字体颜色
     *
     * @param colorRGB, color int
     * @param start,    inclusive
     * @param end,      exclusive
     */
    public static SpannableString getForegroundColorSpan(CharSequence text, int start, int end, int colorRGB) {
        // As with the background variant, the int needs its alpha byte, or the text becomes
        // transparent.
        SpannableString ss = new SpannableString(text);
        ForegroundColorSpan span = new ForegroundColorSpan(colorRGB);
        ss.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * Java picks this overload over the CharSequence one when the argument's static type is
     * SpannableString. The spans the argument already has carry into the returned copy.
     */
    public static SpannableString getForegroundColorSpan(SpannableString text, int start, int end, int colorRGB) {
        SpannableString ss = new SpannableString(text);
        ForegroundColorSpan span = new ForegroundColorSpan(colorRGB);
        ss.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * 设置TextView的分段字体颜色
     *
     * @param originText, 原始的文本, 需要截断替换颜色的文本
     * @param colorText,  需要改变字体颜色的文本字段, 用于计算替换字段的start, end
     * @return SpannableString
     */
    public static SpannableString getForegroundColorSpan(String originText, String colorText, int colorRGB) {
        // The colored part is appended after originText and the span covers exactly that part. For
        // example, "Total: " (7 chars) plus "42" gives "Total: 42" with color on [7, 9). A null in
        // either argument throws NullPointerException from length().
        return getForegroundColorSpan(originText + colorText, originText.length(), colorText.length() + originText
                .length(), colorRGB);
    }

    /**
     * 设置TextView的分段字体颜色
     *
     * @param colorRGB, "#FFFF00"
     * @param start,    inclusive
     * @param end,      exclusive
     */
    public static SpannableString getForegroundColorSpan(CharSequence text, int start, int end, String colorRGB) {
        // Same string rules as the background variant: a bad color string throws before any span
        // is set.
        SpannableString ss = new SpannableString(text);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor(colorRGB));
        ss.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }
}
