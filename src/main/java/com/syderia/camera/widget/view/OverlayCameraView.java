package com.syderia.camera.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.otaliastudios.cameraview.CameraView;

/**
 * The camera of activity_main. CameraView takes every touch from its children while a gesture is
 * mapped; this one lets an overlay (a watermark bubble) keep a touch whose first event it accepts,
 * and a touch that no child takes still drives the mapped gestures in CameraView's onTouchEvent.
 */
public class OverlayCameraView extends CameraView {
    public OverlayCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }
}
