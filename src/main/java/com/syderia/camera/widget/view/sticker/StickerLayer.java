package com.syderia.camera.widget.view.sticker;

import android.graphics.Canvas;

import androidx.annotation.NonNull;

/**
 * Anything kept in the manager's draw list; only Sticker layers take part in touch handling.
 */
public interface StickerLayer {


    /**
     * Draw the sticker on canvas
     *
     * @param canvas canvas which draws sticker layer on
     * @see Canvas
     */
    void draw(@NonNull Canvas canvas);

    /**
     * Set the color the layer is tinted with
     *
     * @param color tint color
     */
    void setColorMode(int color);

}
