/*
 * Holds the launcher layout's frame container, looked up by id once, for content to be placed
 * into.
 */
package com.syderia.camera.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vco.wujijinyidsfsi.ffl.R;

/** The views of layout activity_launcher. */
public abstract class ActivityLauncherBinding extends ViewDataBinding {
    public final FrameLayout container;

    protected ActivityLauncherBinding(DataBindingComponent component, View root) {
        super(component, root);
        // The lookup searches only root's subtree; without a matching id the field is null.
        container = root.findViewById(R.id.container);
    }
}
