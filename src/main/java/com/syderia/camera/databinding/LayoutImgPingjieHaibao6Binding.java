/*
 * Binds layout_img_pingjie_haibao_6 without storing views; construction just hands component and
 * root to ViewDataBinding.
 */
package com.syderia.camera.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The views of layout layout_img_pingjie_haibao_6. */
public abstract class LayoutImgPingjieHaibao6Binding extends ViewDataBinding {

    protected LayoutImgPingjieHaibao6Binding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
