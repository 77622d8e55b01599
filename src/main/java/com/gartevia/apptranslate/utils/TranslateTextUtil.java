/*
 * Strips Unicode control, format, private-use and unassigned characters, CR/LF/tab and non-ASCII
 * characters with regex replacement, and treats text as empty when nothing survives stripping.
 */
package com.gartevia.apptranslate.utils;

import android.text.TextUtils;

/**
 * 翻译文本时的一些文本处理工具类
 */
public class TranslateTextUtil {

    public static boolean isEmpty(String origin) {
        if (TextUtils.isEmpty(origin)) {
            return true;
        } else {
            //去掉不可打印字符、控制字符
            String removeNonPrintable = removeSomeControlChar(removeNonPrintable(origin));
            //去掉回车、换行、制表符
            String removeReturnTab = removeFullControlChar(removeNonPrintable);
            return TextUtils.isEmpty(removeReturnTab);
        }
    }

    public static String removeNonPrintable(String origin) {
        return origin.replaceAll("[\\p{C}]", "");
    }

    public static String removeSomeControlChar(String origin) {
        return origin.replaceAll("[\\p{Cntrl}\\p{Cc}\\p{Cf}\\p{Co}\\p{Cn}]", "");
    }

    /**
     * Runs the \p{C} pass first, then deletes CR, LF and tab.
     */
    public static String removeFullControlChar(String origin) {
        return removeNonPrintable(origin).replaceAll("[\\r\\n\\t]", "");
    }

    /**
     * Keeps only characters 0x00 to 0x7F, so "café" becomes "caf".
     */
    public static String removeNonAscii(String origin) {
        return origin.replaceAll("[^\\x00-\\x7F]", "");
    }

    public static String removeAll(String origin) {
        return removeFullControlChar(removeSomeControlChar(removeNonPrintable(origin)));
    }
}
