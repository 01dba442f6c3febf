/*
 * Abstract binding base with no view fields of its own; its constructor only hands component and
 * root to ViewDataBinding.
 */
package com.syderia.camera.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The views of layout layout_img_pingjie_moban_3. */
public abstract class LayoutImgPingjieMoban3Binding extends ViewDataBinding {

    /**
     * Protected, so only subclasses such as the Impl binding can be created from it.
     */
    protected LayoutImgPingjieMoban3Binding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
