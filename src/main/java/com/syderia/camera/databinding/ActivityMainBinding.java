/*
 * Captures nineteen views of the main camera screen by id in the constructor. These are the
 * CameraView preview, text and image controls, a timer, a horizontal scroll strip with its inner
 * container, watermark texts and an indicator. Click handling is left to subclasses through the
 * abstract setOnClickListener, so a caller hands over one listener and the subclass decides which
 * views get it.
 */
package com.syderia.camera.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;
import com.syderia.camera.widget.view.CameraIndicator;
import com.syderia.camera.widget.view.TimerTextView;

import vco.wujijinyidsfsi.ffl.R;

/** The views of layout activity_main. */
public abstract class ActivityMainBinding extends ViewDataBinding {
    public final CameraView camera;
    public final TextView wode;
    public final TextView reversal;
    public final TextView proportion;
    public final ImageView light;
    /**
     * TimerTextView and CameraIndicator are this app's own widget classes, so the layout must
     * declare those exact types at these ids.
     */
    public final TimerTextView time;
    public final HorizontalScrollView layout;
    public final LinearLayout llEffectContainer;
    public final LinearLayout watermark;
    public final TextView wDiv;
    public final TextView wDate;
    public final TextView wPosition;
    public final CameraIndicator indicator;
    public final ImageView pic;
    public final TextView filter;
    public final TextView point;
    public final TextView take;
    public final TextView repair;
    public final TextView pingtu;

    protected ActivityMainBinding(DataBindingComponent component, View root) {
        super(component, root);
        // All lookups must finish before setOnClickListener is called. A field left null by a
        // missing id makes that call throw NullPointerException.
        camera = root.findViewById(R.id.camera);
        wode = root.findViewById(R.id.wode);
        reversal = root.findViewById(R.id.reversal);
        proportion = root.findViewById(R.id.proportion);
        light = root.findViewById(R.id.light);
        time = root.findViewById(R.id.time);
        // The field named layout is a HorizontalScrollView, not the root view; root is only the
        // constructor argument.
        layout = root.findViewById(R.id.layout);
        llEffectContainer = root.findViewById(R.id.ll_effect_container);
        watermark = root.findViewById(R.id.watermark);
        wDiv = root.findViewById(R.id.w_div);
        wDate = root.findViewById(R.id.w_date);
        wPosition = root.findViewById(R.id.w_position);
        indicator = root.findViewById(R.id.indicator);
        pic = root.findViewById(R.id.pic);
        filter = root.findViewById(R.id.filter);
        point = root.findViewById(R.id.point);
        take = root.findViewById(R.id.take);
        repair = root.findViewById(R.id.repair);
        pingtu = root.findViewById(R.id.pingtu);
    }

    /** Sets the listener on every clickable view of the layout. */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
