/* Stand-in for the maker's base library (not served): a short toast, through utilcode's. */
package com.viterbi.common.utils;

public class ToastUtils {
    public static void showShort(String text) {
        com.blankj.utilcode.util.ToastUtils.showShort(text);
    }
}
