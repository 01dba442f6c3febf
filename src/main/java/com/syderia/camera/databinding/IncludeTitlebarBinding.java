/*
 * Binds the include_titlebar layout without any view fields; its constructor only calls the
 * ViewDataBinding constructor.
 */
package com.syderia.camera.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The views of layout include_titlebar. */
public abstract class IncludeTitlebarBinding extends ViewDataBinding {

    protected IncludeTitlebarBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
