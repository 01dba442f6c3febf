/*
 * Binds the fra_main_two layout with no view fields; construction only hands component and root to
 * the base class.
 */
package com.syderia.camera.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The views of layout fra_main_two. */
public abstract class FraMainTwoBinding extends ViewDataBinding {

    protected FraMainTwoBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
