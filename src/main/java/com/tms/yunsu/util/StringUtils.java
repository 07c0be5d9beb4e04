package com.tms.yunsu.util;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * null and "null" become "", other text is trimmed.
     */
    public static String parseEmpty(String str) {
        if (str == null || "null".equals(str.trim())) {
            return "";
        }
        return str.trim();
    }

    /**
     * Equal only when both are non-null and equal, so a missing value never matches.
     */
    public static boolean stringIsEquals(String str1, String str2) {
        return str1 != null && str1.equals(str2);
    }
}
