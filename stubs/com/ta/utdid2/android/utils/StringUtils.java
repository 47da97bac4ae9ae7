// Stand-in for the utdid library's StringUtils (com.ta.utdid2, not served by Maven): only the members this
// app calls, written from its callers.
package com.ta.utdid2.android.utils;

public class StringUtils {

    /**
     * null 或长度为 0 的字符串为空
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() <= 0;
    }
}
