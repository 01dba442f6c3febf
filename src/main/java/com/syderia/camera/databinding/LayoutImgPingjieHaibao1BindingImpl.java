/*
 * Concrete binding for the first haibao layout; it only hands both arguments to its parent.
 */
package com.syderia.camera.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutImgPingjieHaibao1BindingImpl extends LayoutImgPingjieHaibao1Binding {
    public LayoutImgPingjieHaibao1BindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
