package com.syderia.camera.utils;

public class CommonUtils {
    /** Text length with an ASCII character as half and any other as one, rounded. */
    public static long calculateLength(CharSequence text) {
        double length = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            length += (c > 0 && c < 127) ? 0.5 : 1;
        }
        return Math.round(length);
    }
}
