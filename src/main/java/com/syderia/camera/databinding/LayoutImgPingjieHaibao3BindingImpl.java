/*
 * Concrete binding for the third haibao layout; the constructor only forwards its two arguments.
 */
package com.syderia.camera.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutImgPingjieHaibao3BindingImpl extends LayoutImgPingjieHaibao3Binding {
    public LayoutImgPingjieHaibao3BindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
