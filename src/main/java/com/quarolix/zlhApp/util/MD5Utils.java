/*
 * Computes the MD5 digest of a string's UTF-8 bytes and spells it as 32 hex characters, lowercase
 * unless uppercase is asked for; a null input gives null.
 */
package com.quarolix.zlhApp.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要
 */
public class MD5Utils {

    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    private MD5Utils() {
    }

    /**
     * 字符串（UTF-8）的 MD5，32 位十六进制。
     *
     * @param isUpperCase true 返回大写，false 返回小写
     */
    public static String MD5Encode(String origin, boolean isUpperCase) {
        if (origin == null) {
            return null;
        }
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(origin.getBytes(Charset.forName("UTF-8")));
            char[] out = new char[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                // Each byte yields two characters, high nibble first. The & 0x0f drops the sign
                // bits that >> copies in for negative bytes, e.g. byte 0xA5 (-91) gives 'a' then
                // '5'.
                out[i * 2] = HEX_DIGITS[(digest[i] >> 4) & 0x0f];
                out[i * 2 + 1] = HEX_DIGITS[digest[i] & 0x0f];
            }
            String result = new String(out);
            return isUpperCase ? result.toUpperCase() : result;
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this case is not expected and is rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
    }
}
