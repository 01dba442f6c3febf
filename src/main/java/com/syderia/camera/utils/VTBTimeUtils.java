package com.syderia.camera.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VTBTimeUtils {
    /** Today's date, as the date watermark shows it. */
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    /** The current time to the millisecond, used to name new photos and videos. */
    public static String getNowDate() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault()).format(new Date());
    }
}
