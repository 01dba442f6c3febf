/*
 * Concrete fra_main_two binding whose constructor forwards its arguments and holds no state.
 */
package com.syderia.camera.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FraMainTwoBindingImpl extends FraMainTwoBinding {
    public FraMainTwoBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
