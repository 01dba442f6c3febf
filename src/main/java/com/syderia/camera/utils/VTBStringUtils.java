package com.syderia.camera.utils;

import android.content.Context;

import vco.wujijinyidsfsi.ffl.R;

public class VTBStringUtils {
    /** The hint for a refused permission: where the user can still grant it. */
    public static String getPersmissionsPrompt(Context context) {
        return "请在系统设置中为" + context.getString(R.string.app_name) + "开启所需权限";
    }
}
