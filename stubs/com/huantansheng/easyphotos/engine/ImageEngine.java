/*
 * Stand-in for the EasyPhotos picker library (not served here): written from this app's calls only.
 * The picker loads its thumbnails through the engine the app hands it.
 */
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {
    void loadPhoto(Context context, Uri uri, ImageView imageView);
}
