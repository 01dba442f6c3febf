/*
 * Binds layout_img_pingjie_haibao_1 while keeping no view references; the constructor just
 * forwards component and root.
 */
package com.syderia.camera.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The views of layout layout_img_pingjie_haibao_1. */
public abstract class LayoutImgPingjieHaibao1Binding extends ViewDataBinding {

    protected LayoutImgPingjieHaibao1Binding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
