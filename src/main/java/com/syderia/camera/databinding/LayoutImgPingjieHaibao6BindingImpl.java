/*
 * Concrete binding for the sixth haibao layout, forwarding both constructor arguments and holding
 * no state.
 */
package com.syderia.camera.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutImgPingjieHaibao6BindingImpl extends LayoutImgPingjieHaibao6Binding {
    public LayoutImgPingjieHaibao6BindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
