/*
 * Concrete binding for the image-joining layout; it only passes component and root on to the
 * parent.
 */
package com.syderia.camera.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityImagePingJieBindingImpl extends ActivityImagePingJieBinding {
    public ActivityImagePingJieBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
