/*
 * Concrete subclass that only forwards the component and root view to its abstract binding parent.
 */
package com.syderia.camera.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutImgPingjieMoban1BindingImpl extends LayoutImgPingjieMoban1Binding {
    public LayoutImgPingjieMoban1BindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
