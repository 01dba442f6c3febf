/*
 * Binds the fra_main_three layout without keeping any view fields; it only passes component and
 * root to ViewDataBinding.
 */
package com.syderia.camera.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The views of layout fra_main_three. */
public abstract class FraMainThreeBinding extends ViewDataBinding {

    protected FraMainThreeBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
