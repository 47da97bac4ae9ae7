/*
 * Static, stateless checks on strings and TextView text.
 */
package com.common.lib.util;

import android.text.TextUtils;
import android.widget.TextView;

import java.util.regex.Pattern;

/**
 * 输入内容的校验。
 */
public class JudgeUtil {

    /** 大陆手机号：1 开头，第二位 3-9，共 11 位数字 */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private JudgeUtil() {
    }

    /**
     * 是否为手机号（首尾空格忽略）。
     */
    public static boolean isMobile(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            return false;
        }
        // Example: " 13812345678 " matches after trim, while "12812345678" fails on the second
        // digit.
        return MOBILE.matcher(mobile.trim()).matches();
    }

    /**
     * 取 TextView 中的数字文本并去掉千分位分隔符和空格，例如 "1,000.50" 得 "1000.50"。
     */
    public static String checkCompartment(TextView textView) {
        if (textView == null || textView.getText() == null) {
            return "";
        }
        // Spaces are removed everywhere, not just at the ends; trim then drops other edge
        // whitespace such as newlines.
        return textView.getText().toString().replace(",", "").replace(" ", "").trim();
    }
}
