/*
 * Blank checks, plus masking of bank card and phone numbers for display.
 */
package com.quarolix.zlhApp.util;

/**
 * 字符串处理
 */
public class StringUtil {

    private StringUtil() {
    }

    /**
     * null、空串或只有空白字符时为 true。
     */
    public static boolean isEmpty(String str) {
        // trim removes characters up to U+0020, so a string of only spaces, tabs or newlines
        // counts as empty.
        return str == null || str.trim().length() == 0;
    }

    /**
     * 银行卡号只显示后四位，例如 "6222021234567890123" 得 "**** **** **** 0123"；
     * 不足四位时原样返回，null 返回空串。
     */
    public static String hideCardNo(String cardNo) {
        if (cardNo == null) {
            return "";
        }
        // Spaces are stripped first so input like "6222 0212 3456 7890 123" keeps the right last
        // four. The mask is always four groups, whatever the card length.
        String no = cardNo.replace(" ", "");
        if (no.length() <= 4) {
            return no;
        }
        return "**** **** **** " + no.substring(no.length() - 4);
    }

    /**
     * 手机号中间四位显示为 *，例如 "13812345678" 得 "138****5678"；不足 11 位时原样返回，null 返回空串。
     */
    public static String hidePhoneNo(String phone) {
        if (phone == null) {
            return "";
        }
        // Only the ends are trimmed, so "138 1234 5678" (13 characters) becomes "138****5678".
        String no = phone.trim();
        if (no.length() < 11) {
            return no;
        }
        return no.substring(0, 3) + "****" + no.substring(no.length() - 4);
    }
}
