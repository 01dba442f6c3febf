/*
 * Supplies the main screen's click wiring by giving one shared listener to a fixed set of its
 * views.
 */
package com.syderia.camera.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    public ActivityMainBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        // Thirteen of the nineteen fields are listed; camera, time, layout, llEffectContainer,
        // watermark and indicator get no listener. A non-null listener also makes each view
        // clickable.
        for (View view : new View[]{wode, reversal, proportion, light, repair, filter, point, pic, take, pingtu, wPosition, wDiv, wDate}) {
            view.setOnClickListener(onClickListener);
        }
    }
}
