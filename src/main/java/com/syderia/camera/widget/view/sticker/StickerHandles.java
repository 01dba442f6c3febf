/*
 * Loads the handle icons and builds the border paint that a sticker copies; every instance decodes
 * its own bitmaps.
 */
package com.syderia.camera.widget.view.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;

import vco.wujijinyidsfsi.ffl.R;

public class StickerHandles {

    private Bitmap frontBitmap;
    private Bitmap deleteBitmap;
    private Bitmap scaleBitmap;
    private Bitmap rotateBitmap;
    private Paint borderPaint;


    public StickerHandles(Context context) {
        initPaint();
        loadBitmaps(context);
    }

    private void loadBitmaps(Context context) {
        deleteBitmap = BitmapUtils.decodeBitmap(context, R.mipmap.ic_handle_delete);
        scaleBitmap = BitmapUtils.decodeBitmap(context, R.mipmap.ic_handle_scale);
        rotateBitmap = BitmapUtils.decodeBitmap(context, R.mipmap.ic_handle_rotate);
        frontBitmap = BitmapUtils.decodeBitmap(context, R.mipmap.ic_handle_front);
    }

    private void initPaint() {
        borderPaint = new Paint();
        // setAlpha after setColor overrides the colour's opaque alpha, so the base border is drawn
        // at 100/255; a sticker raises it to 255 while highlighted.
        borderPaint.setColor(0xff6194e3);
        borderPaint.setAntiAlias(true);
        borderPaint.setDither(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        // Stroke style draws only the outline, 5 px wide.
        borderPaint.setStrokeWidth(5f);
        borderPaint.setAlpha(100);
    }

    public Bitmap getFrontBitmap() {
        return frontBitmap;
    }

    public Bitmap getDeleteBitmap() {
        return deleteBitmap;
    }

    public Paint getBorderPaint() {
        return borderPaint;
    }

    public Bitmap getRotateBitmap() {
        return rotateBitmap;
    }

    public Bitmap getScaleBitmap() {
        return scaleBitmap;
    }

}
