/*
 * Concrete binding for the second haibao layout, forwarding component and root with no added
 * state.
 */
package com.syderia.camera.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutImgPingjieHaibao2BindingImpl extends LayoutImgPingjieHaibao2Binding {
    public LayoutImgPingjieHaibao2BindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
