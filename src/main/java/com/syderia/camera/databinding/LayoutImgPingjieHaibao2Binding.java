/*
 * Binds layout_img_pingjie_haibao_2 with no fields of its own; construction only reaches
 * ViewDataBinding with component and root.
 */
package com.syderia.camera.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The views of layout layout_img_pingjie_haibao_2. */
public abstract class LayoutImgPingjieHaibao2Binding extends ViewDataBinding {

    protected LayoutImgPingjieHaibao2Binding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
