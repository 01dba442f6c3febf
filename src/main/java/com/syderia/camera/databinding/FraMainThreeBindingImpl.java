/*
 * Concrete fra_main_three binding, forwarding both constructor arguments and adding nothing else.
 */
package com.syderia.camera.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FraMainThreeBindingImpl extends FraMainThreeBinding {
    public FraMainThreeBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
