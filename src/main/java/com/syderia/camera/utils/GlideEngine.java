/*
 * Adapter that lets the EasyPhotos picker draw its images with Glide, center-cropped into the
 * given ImageView; ImagePingJieActivity passes it when opening the picker.
 */
package com.syderia.camera.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.engine.ImageEngine;

/** Loads the photo picker's thumbnails through Glide. */
public class GlideEngine implements ImageEngine {
    @Override
    public void loadPhoto(Context context, Uri uri, ImageView imageView) {
        Glide.with(context).load(uri).centerCrop().into(imageView);
    }
}
