/*
 * Declares the editing contract a sticker adds to StickerLayer: selection and highlight flags, a
 * hit test for its body and three corner handles, and translate, scale and rotate steps driven by
 * touch input.
 */
package com.syderia.camera.widget.view.sticker;

import android.view.MotionEvent;

public interface Sticker extends StickerLayer {

    void setSelected(boolean selected);

    /**
     * 缩放
     */
    void scale(float dx, float dy);

    boolean isSelected();

    void setHighlighted(boolean highlighted);

    /**
     * 确定点击坐标是否落在贴纸上
     */
    boolean containsTouch(MotionEvent event);

    /**
     * 移动
     */
    void translate(float dx, float dy);

    /**
     * 旋转
     */
    void rotateBy(float dx, float dy);

    boolean isTouchOnBottomLeft(MotionEvent event);

    boolean isTouchOnTopLeft(MotionEvent event);

    boolean isTouchOnBottomRight(MotionEvent event);
}
