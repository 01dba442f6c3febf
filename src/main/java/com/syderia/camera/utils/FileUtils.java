package com.syderia.camera.utils;

import com.syderia.camera.ui.mime.main.MainActivity;

import java.io.File;

public class FileUtils {
    /** A new file among the app's photos for an edited picture. */
    public static File genEditFile() {
        return new File(MainActivity.PHOTO_PATHS, "edit_" + VTBTimeUtils.getNowDate() + ".jpg");
    }
}
