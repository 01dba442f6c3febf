/*
 * View side of the sticker editor: takes the sticker list, clip bounds, base bitmap with matrix,
 * and redraws.
 */
package com.syderia.camera.widget.view.sticker;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.List;

interface EditorView {
    void setStickers(List<StickerLayer> stickers);

    void invalidate();

    void setClipRect(RectF rect);

    void setBitmap(Bitmap bitmap, Matrix matrix);
}
