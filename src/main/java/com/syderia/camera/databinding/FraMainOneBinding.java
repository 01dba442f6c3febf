/*
 * Holds one image view and one text view of the fra_main_one layout, both found by id in the
 * constructor.
 */
package com.syderia.camera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vco.wujijinyidsfsi.ffl.R;

/** The views of layout fra_main_one. */
public abstract class FraMainOneBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView textView;

    protected FraMainOneBinding(DataBindingComponent component, View root) {
        super(component, root);
        // Lookups run against this fragment layout's root only, so views of an enclosing activity
        // are not found here.
        imageView = root.findViewById(R.id.imageView);
        textView = root.findViewById(R.id.textView);
    }
}
