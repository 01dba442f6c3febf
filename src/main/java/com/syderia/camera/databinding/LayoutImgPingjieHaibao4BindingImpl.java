/*
 * Concrete binding for the fourth haibao layout that adds nothing beyond forwarding its arguments.
 */
package com.syderia.camera.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutImgPingjieHaibao4BindingImpl extends LayoutImgPingjieHaibao4Binding {
    public LayoutImgPingjieHaibao4BindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
