/*
 * Binds layout_img_pingjie_haibao_4 and keeps no view references; it only passes component and
 * root to ViewDataBinding.
 */
package com.syderia.camera.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The views of layout layout_img_pingjie_haibao_4. */
public abstract class LayoutImgPingjieHaibao4Binding extends ViewDataBinding {

    protected LayoutImgPingjieHaibao4Binding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
