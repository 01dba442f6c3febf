/*
 * Concrete binding for the fifth haibao layout; it passes component and root upward unchanged.
 */
package com.syderia.camera.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutImgPingjieHaibao5BindingImpl extends LayoutImgPingjieHaibao5Binding {
    public LayoutImgPingjieHaibao5BindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
