/*
 * Concrete fra_main_one binding; its constructor passes component and root on unchanged.
 */
package com.syderia.camera.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FraMainOneBindingImpl extends FraMainOneBinding {
    public FraMainOneBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
