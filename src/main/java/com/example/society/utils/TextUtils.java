package com.example.society.utils;

/**
 * This shares its simple name with android.text.TextUtils, so check which one a file imports.
 */
public class TextUtils {
    /** True for null or "" (a string of spaces is not empty). */
    public static boolean isNullorEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
