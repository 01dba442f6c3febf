/*
 * Stand-in for the EasyPhotos picker library (not served here): written from this app's calls only.
 */
package com.huantansheng.easyphotos;

import android.content.Context;

import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class EasyPhotos {
    /** A picker of the device's photos; the camera and GIF options of the library are not kept. */
    public static AlbumBuilder createAlbum(Context context, boolean isShowCamera, boolean isShowGif, ImageEngine imageEngine) {
        return new AlbumBuilder(context, imageEngine);
    }
}
