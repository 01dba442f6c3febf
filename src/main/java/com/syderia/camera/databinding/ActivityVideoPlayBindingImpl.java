/*
 * Concrete binding for the video play layout that only forwards its constructor arguments.
 */
package com.syderia.camera.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityVideoPlayBindingImpl extends ActivityVideoPlayBinding {
    public ActivityVideoPlayBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
