/*
 * Stand-in for the EasyPhotos picker library (not served here): written from this app's calls only.
 * Opens the picker for the caller's result and hands the picked photos to the callback.
 */
package com.huantansheng.easyphotos.builder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

import java.util.ArrayList;

public class AlbumBuilder {
    private final Context context;
    private int count = 1;

    public AlbumBuilder(Context context, ImageEngine imageEngine) {
        this.context = context;
        EasyPhotosActivity.imageEngine = imageEngine;
    }

    public AlbumBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    /** The picker takes no photo with the camera, so it never needs the FileProvider. */
    public AlbumBuilder setFileProviderAuthority(String authority) {
        return this;
    }

    public void start(SelectCallback callback) {
        ComponentActivity activity = (ComponentActivity) context;
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("EasyPhotos",
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    launcher[0].unregister();
                    if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
                        callback.onCancel();
                        return;
                    }
                    ArrayList<Photo> photos = new ArrayList<>();
                    for (String path : result.getData().getStringArrayListExtra(EasyPhotosActivity.RESULT_PATHS)) {
                        photos.add(new Photo(path));
                    }
                    callback.onResult(photos, false);
                });
        launcher[0].launch(new Intent(activity, EasyPhotosActivity.class).putExtra(EasyPhotosActivity.EXTRA_COUNT, count));
    }
}
