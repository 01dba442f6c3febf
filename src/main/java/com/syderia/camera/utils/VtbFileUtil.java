/*
 * Storage helpers: a named folder under the app's external files directory, and copying a video
 * file into the shared gallery through MediaStore.
 */
package com.syderia.camera.utils;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VtbFileUtil {
    /** The app's own folder of that name, made if missing. */
    public static String getBaseFilePath(Context context, String dirName) {
        // getExternalFilesDir(null) is the app's own external folder; mkdirs does nothing when the
        // folder already exists.
        File dir = new File(context.getExternalFilesDir(null), dirName);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** Copies the video into the system gallery. */
    public static void saveVideoToAlbum(Context context, String videoPath) {
        File file = new File(videoPath);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        // insert creates an empty gallery entry and returns its Uri, or null if it is refused, in
        // which case nothing is copied.
        Uri uri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return;
        }
        try (InputStream in = new FileInputStream(file);
             OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read stops returning bytes.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
