package com.syderia.camera.common;

import android.util.DisplayMetrics;

import com.viterbi.common.base.VTBApplication;

public class App extends VTBApplication {
    /** Distribution channel handed to the ad setup. */
    public static String channel = "official";
    /** The terms and privacy pages ship with the app, so they open offline. */
    public static String termsUrl = "file:///android_asset/terms.html";
    public static String privacyUrl = "file:///android_asset/privacy.html";
    public static int screenWidth;
    public static int screenHeight;

    @Override
    public void onCreate() {
        super.onCreate();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }
}
