/*
 * Holds the single grid view of the album layout, found by id once when the binding is built.
 */
package com.syderia.camera.databinding;

import android.view.View;
import android.widget.GridView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vco.wujijinyidsfsi.ffl.R;

/** The views of layout activity_album. */
public abstract class ActivityAlbumBinding extends ViewDataBinding {
    public final GridView grid;

    protected ActivityAlbumBinding(DataBindingComponent component, View root) {
        super(component, root);
        // findViewById returns null when no view under root has this id, so grid would stay null.
        grid = root.findViewById(R.id.grid);
    }
}
