/*
 * An InputFilter for money fields that builds the text the edit would produce. If that text breaks
 * a rule, it rejects the whole insertion by returning "". Otherwise it keeps the insertion
 * unchanged by returning null. The checks run in order: allowed characters, no leading point, at
 * most one point, at most two decimals, no leading zeros in the integer part, and a parsed value
 * not above MAX_VALUE.
 */
package com.quarolix.zlhApp.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 金额输入过滤：只能输入数字和一个小数点，小数点后最多两位，不能以小数点开头，
 * 整数部分不能以多个 0 开头，金额不超过 {@link #MAX_VALUE}。
 */
public class CashierInputFilter implements InputFilter {

    /** 最大金额 */
    public static final int MAX_VALUE = Integer.MAX_VALUE;
    /** 小数点后的位数 */
    private static final int POINTER_LENGTH = 2;
    private static final String POINTER = ".";
    private static final String ZERO = "0";

    /**
     * Matches only when the whole inserted text is digits and points; empty text also matches but
     * is handled before this check.
     */
    private final Pattern mPattern = Pattern.compile("[0-9.]*");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.subSequence(start, end).toString();
        String destText = dest.toString();

        // 删除等操作不处理
        if (TextUtils.isEmpty(sourceText)) {
            // An empty source means a deletion, and returning null keeps it without running any of
            // the checks below.
            return null;
        }
        // Any character other than a digit or '.' rejects the whole insertion, e.g. pasting "1,5"
        // inserts nothing.
        if (!mPattern.matcher(sourceText).matches()) {
            return "";
        }

        // 插入后的完整文本
        String result = destText.substring(0, dstart) + sourceText + destText.substring(dend);

        if (result.startsWith(POINTER)) {
            return "";
        }
        int pointIndex = result.indexOf(POINTER);
        if (pointIndex >= 0) {
            if (result.indexOf(POINTER, pointIndex + 1) >= 0) {
                return "";
            }
            // Counts the characters after the point: typing '5' at the end of "12.34" gives
            // "12.345", 6 - 2 - 1 = 3 > 2, so it is rejected.
            if (result.length() - pointIndex - 1 > POINTER_LENGTH) {
                return "";
            }
        }
        String integerPart = pointIndex >= 0 ? result.substring(0, pointIndex) : result;
        // Rejects "00" or "012" but keeps "0" and "0.5", whose integer part is just "0".
        if (integerPart.length() > 1 && integerPart.startsWith(ZERO)) {
            return "";
        }
        try {
            // Double.parseDouble accepts text like "12." as 12.0, and anything above 2147483647 is
            // refused.
            if (Double.parseDouble(result) > MAX_VALUE) {
                return "";
            }
        } catch (NumberFormatException e) {
            // Any text that still cannot be parsed as a number is rejected.
            return "";
        }
        return null;
    }
}
