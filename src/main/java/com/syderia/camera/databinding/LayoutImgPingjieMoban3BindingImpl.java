package com.syderia.camera.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Concrete subclass that only forwards the component and root view to its abstract binding parent.
 */
public class LayoutImgPingjieMoban3BindingImpl extends LayoutImgPingjieMoban3Binding {
    public LayoutImgPingjieMoban3BindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
