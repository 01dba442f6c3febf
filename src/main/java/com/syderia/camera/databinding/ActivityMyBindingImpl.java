/*
 * Concrete binding for activity_my; its constructor forwards both arguments and adds no fields.
 */
package com.syderia.camera.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityMyBindingImpl extends ActivityMyBinding {
    public ActivityMyBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
