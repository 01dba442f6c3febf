/*
 * Finds the template frame, the template list and two text actions by id in the constructor. They
 * are kept as final fields, so they point at the same views for the binding's whole life.
 */
package com.syderia.camera.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vco.wujijinyidsfsi.ffl.R;

/** The views of layout activity_image_ping_jie. */
public abstract class ActivityImagePingJieBinding extends ViewDataBinding {
    public final FrameLayout flTemplate;
    public final LinearLayout llTemplates;
    public final TextView tvPick;
    public final TextView tvSave;

    protected ActivityImagePingJieBinding(DataBindingComponent component, View root) {
        super(component, root);
        // Each result is cast to the field's type, so a layout view of another class with this id
        // throws ClassCastException here.
        flTemplate = root.findViewById(R.id.fl_template);
        llTemplates = root.findViewById(R.id.ll_templates);
        tvPick = root.findViewById(R.id.tv_pick);
        tvSave = root.findViewById(R.id.tv_save);
    }
}
