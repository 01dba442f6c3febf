/*
 * Concrete album binding; its constructor forwards both arguments unchanged and adds no state of
 * its own.
 */
package com.syderia.camera.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityAlbumBindingImpl extends ActivityAlbumBinding {
    public ActivityAlbumBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
