/*
 * Concrete title bar binding that passes component and root upward and defines nothing more.
 */
package com.syderia.camera.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class IncludeTitlebarBindingImpl extends IncludeTitlebarBinding {
    public IncludeTitlebarBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }
}
