/*
 * Places a bitmap sticker inside a bounding rectangle and lets touch gestures move, scale and
 * rotate it, drawing a border with delete and scale handles while it is selected. The matrix maps
 * bitmap pixels to the screen and alone paints the image; imageRect tracks the same box without
 * rotation, and the running angle is kept in rotation. translate, scale and rotateBy each change
 * the matrix together with these rectangles so they stay in step. Handle rectangles are re-placed
 * during each selected draw, and the hit tests read those positions.
 */
package com.syderia.camera.widget.view.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.syderia.camera.utils.MatrixUtil;

public class BitmapSticker implements Sticker {

    /**
     * Maps bitmap pixels to the screen; built in initBounds and afterwards changed only by
     * post-concatenated translate, scale and rotate steps.
     */
    private Matrix matrix;
    /**
     * The caller's RectF object itself; a move or scale is applied only if the resulting box stays
     * inside it.
     */
    private final RectF containerRect;
    private Bitmap bitmap;
    private final StickerHandles handles;
    private final Paint bitmapPaint;
    private final Paint borderPaint;
    /**
     * Width of imageRect at creation; scale refuses to go below 15% of it.
     */
    private float initialWidth;
    /**
     * Total rotation in degrees, positive clockwise on screen, summed from every rotateBy step.
     */
    private float rotation;
    private final Point touchPoint = new Point();
    /**
     * imageRect is the on-screen box of the unrotated bitmap, borderRect is that box grown by 25
     * px a side, and tempRect is a scratch copy for trial moves and scales.
     */
    private RectF imageRect, borderRect, tempRect;
    private RectF topLeftRect, bottomRightRect, topRightRect;
    private Rect deleteSrcRect, scaleSrcRect, rotateSrcRect;
    private int colorMode = Color.WHITE;
    /**
     * New stickers start selected so their handles show at once.
     */
    private boolean selected = true;


    public BitmapSticker(Context context, Bitmap bitmap, RectF clipRect) {
        this.handles = new StickerHandles(context);
        this.bitmap = bitmap;
        containerRect = clipRect;
        bitmapPaint = new Paint();
        // A copy of the handle paint, so changing its alpha in setHighlighted affects only this
        // sticker's border.
        borderPaint = new Paint(handles.getBorderPaint());
        initBounds();
    }

    private void expandRect() {
        borderRect.left -= 25;
        borderRect.right += 25;
        borderRect.top -= 25;
        borderRect.bottom += 25;
    }

    /**
     * Draws the border rotated with the sticker and places the handles at its corners; this also
     * moves the handle rects that the hit tests and rotateBy read.
     */
    private void drawControls(Canvas canvas) {
        canvas.save();
        // borderRect stays upright in the fields; only the canvas is turned, by the same total
        // angle as the image, and it is restored before the handles are drawn.
        canvas.rotate(rotation, borderRect.centerX(), borderRect.centerY());
        // draw border rectangle
        canvas.drawRect(borderRect, borderPaint);
        canvas.restore();

        // Each handle is first centred on an upright border corner, then its centre is swung
        // around the border centre by the total rotation; the rects keep their upright size.
        int halfHandleSize = (int) topLeftRect.width() >> 1;
        // delete handle
        topLeftRect.offsetTo(borderRect.left - halfHandleSize, borderRect.top - halfHandleSize);

        // scale handle
        bottomRightRect.offsetTo(borderRect.right - halfHandleSize, borderRect.bottom - halfHandleSize);

        // rotate handle
        topRightRect.offsetTo(borderRect.right - halfHandleSize, borderRect.top - halfHandleSize);

        // rotate the rect
        GeometryUtils.rotateRect(topLeftRect, borderRect.centerX(), borderRect.centerY(), rotation);
        GeometryUtils.rotateRect(bottomRightRect, borderRect.centerX(), borderRect.centerY(), rotation);
        // The top-right rect has no icon drawn, but its position is kept current because rotateBy
        // measures angles from its centre.
        GeometryUtils.rotateRect(topRightRect, borderRect.centerX(), borderRect.centerY(), rotation);

        // delete
        canvas.drawBitmap(handles.getDeleteBitmap(), deleteSrcRect, topLeftRect, null);
        // scale
        canvas.drawBitmap(handles.getScaleBitmap(), scaleSrcRect, bottomRightRect, null);
    }

    /**
     * Width is the bitmap width capped at half the container width, height keeps the bitmap's
     * aspect ratio, and the box is centred in the container.
     */
    private void initBounds() {
        int width = Math.min(bitmap.getWidth(), (int) (containerRect.width() / 2));
        // E.g. a 400x200 bitmap in a 600-wide container gives width min(400, 300) = 300 and height
        // 300 * 200 / 400 = 150.
        int height = width * bitmap.getHeight() / bitmap.getWidth();

        float x = containerRect.centerX() - (width >> 1);
        float y = containerRect.centerY() - (height >> 1);
        imageRect = new RectF(x, y, x + width, y + height);
        tempRect = new RectF(imageRect);
        matrix = new Matrix();
        // Translating first and then scaling about the new top-left corner keeps that corner
        // fixed, so the bitmap lands exactly on imageRect; in the example the scale is 300 / 400 =
        // 0.75.
        matrix.postTranslate(imageRect.left, imageRect.top);
        matrix.postScale((float) width / bitmap.getWidth(),
                (float) height / bitmap.getHeight(),
                imageRect.left,
                imageRect.top);
        initialWidth = imageRect.width();
        borderRect = new RectF(imageRect);
        expandRect();

        deleteSrcRect = new Rect(0, 0, handles.getDeleteBitmap().getWidth(),
                handles.getDeleteBitmap().getHeight());
        scaleSrcRect = new Rect(0, 0, handles.getScaleBitmap().getWidth(),
                handles.getScaleBitmap().getHeight());
        rotateSrcRect = new Rect(0, 0, handles.getRotateBitmap().getWidth(),
                handles.getRotateBitmap().getHeight());

        // Handles are squares sized from the delete icon width rounded down to even, e.g. 61 gives
        // 60.
        int halfWidth = handles.getDeleteBitmap().getWidth() >> 1;
        topLeftRect = new RectF(0, 0, halfWidth << 1, halfWidth << 1);
        bottomRightRect = new RectF(0, 0, halfWidth << 1, halfWidth << 1);
        topRightRect = new RectF(0, 0, halfWidth << 1, halfWidth << 1);
    }

    @Override
    public void setSelected(boolean select) {
        this.selected = select;
    }

    /**
     * Turns a drag of the scale handle into a uniform factor: the new distance from the image
     * centre to the dragged handle centre divided by the old one.
     */
    @Override
    public void scale(float dX, float dY) {
        float cX = imageRect.centerX();
        float cY = imageRect.centerY();
        float x = bottomRightRect.centerX();
        float y = bottomRightRect.centerY();
        float fX = x - cX;
        float fY = y - cY;
        float lX = x + dX - cX;
        float lY = y + dY - cY;

        float dist0 = (float) Math.sqrt(fX * fX + fY * fY);
        float dist1 = (float) Math.sqrt(lX * lX + lY * lY);
        // E.g. a handle 100 px from the centre dragged to 120 px away gives 1.2; dragging toward
        // the centre gives a factor below 1.
        float scale = dist1 / dist0;

        if (imageRect.width() * scale / initialWidth < 0.15) {
            return;
        }
        tempRect.set(imageRect);
        GeometryUtils.scaleRect(tempRect, scale);

        // The trial box must stay inside the container or nothing changes; scaling about the image
        // centre keeps the picture centred on imageRect.
        if (containerRect.contains(tempRect)) {
            matrix.postScale(scale, scale, imageRect.centerX(), imageRect.centerY());
            GeometryUtils.scaleRect(imageRect, scale);
            borderRect.set(imageRect);
            expandRect();
            // update the handles'position
            topLeftRect.offsetTo(borderRect.left - 30, borderRect.top - 30);
            bottomRightRect.offsetTo(borderRect.right - 30, borderRect.bottom - 30);
            topRightRect.offsetTo(borderRect.right - 30, borderRect.top - 30);
        }
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setColorMode(int colorMode) {
        this.colorMode = colorMode;
        // Passes the current bitmap, so each call tints whatever the previous call returned.
        this.bitmap = BitmapUtils.tintBitmap(bitmap, colorMode);
    }

    @Override
    public void setHighlighted(boolean highlighted) {
        // Highlight shows the border fully opaque; clearing it copies the base handle paint back,
        // restoring its alpha.
        if (highlighted) {
            borderPaint.setAlpha(255);
        } else {
            borderPaint.set(handles.getBorderPaint());
        }
    }

    @Override
    public boolean containsTouch(MotionEvent event) {
        touchPoint.set((int) event.getX(), (int) event.getY());
        // Turning the touch back by the sticker's rotation lets the upright borderRect test match
        // the rotated border on screen; coordinates are truncated to int first.
        GeometryUtils.rotatePoint(touchPoint, borderRect.centerX(), borderRect.centerY(), -rotation);
        return borderRect.contains(touchPoint.x, touchPoint.y);
    }

    @Override
    public void translate(float dX, float dY) {
        tempRect.set(imageRect);
        tempRect.offset(dX, dY);

        // Only the upright imageRect is checked against the container; the handles follow at the
        // next draw.
        if (containerRect.contains(tempRect)) {
            matrix.postTranslate(dX, dY);
            imageRect.offset(dX, dY);
            borderRect.offset(dX, dY);
            Log.i("Sticker", "Move: \nX = " + MatrixUtil.getMatrixX(matrix) + "\nY = " + MatrixUtil.getMatrixY(matrix));
        }
    }

    /**
     * Rotates by the signed angle between the vector from the image centre to the top-right handle
     * and the vector to the finger's absolute position.
     */
    @Override
    public void rotateBy(float currentX, float currentY) {
        float cX = imageRect.centerX();
        float cY = imageRect.centerY();
        float x = topRightRect.centerX();
        float y = topRightRect.centerY();
        float fX = x - cX;
        float fY = y - cY;
        float lX = currentX - cX;
        float lY = currentY - cY;

        float length1 = (float) Math.sqrt(fX * fX + fY * fY);
        float length2 = (float) Math.sqrt(lX * lX + lY * lY);
        float cosValue = (fX * lX + fY * lY) / (length1 * length2);
        // Rounding can push the cosine just outside [-1, 1], where acos would give NaN, so such
        // steps are skipped.
        if (cosValue > 1 || cosValue < -1) return;

        float angle = (float) Math.toDegrees(Math.acos(cosValue));
        // The cross product sign picks the direction, e.g. handle vector (100, 0) and finger
        // vector (0, 100) give cosine 0, so 90 degrees, and cross product 10000 > 0, so +90,
        // clockwise on screen.
        float direction = fX * lY - fY * lX > 0 ? 1 : -1;
        angle = angle * direction;
        rotation += angle;
        matrix.postRotate(angle, imageRect.centerX(), imageRect.centerY());
        // rotate the handles by this step; they already carry the earlier ones
        GeometryUtils.rotateRect(topLeftRect, imageRect.centerX(), imageRect.centerY(), angle);
        GeometryUtils.rotateRect(bottomRightRect, imageRect.centerX(), imageRect.centerY(), angle);
        GeometryUtils.rotateRect(topRightRect, imageRect.centerX(), imageRect.centerY(), angle);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // draw bitmap
        canvas.drawBitmap(bitmap, matrix, bitmapPaint);
        // Border and handles are drawn, and the handle rects re-placed, only while selected.
        if (selected) {
            // draw handles
            drawControls(canvas);
        }
    }

    @Override
    public boolean isTouchOnTopLeft(MotionEvent event) {
        // Tests against the delete handle as placed by the last draw.
        return topLeftRect.contains(event.getX(), event.getY());
    }

    @Override
    public boolean isTouchOnBottomRight(MotionEvent event) {
        return bottomRightRect.contains(event.getX(), event.getY());
    }

    @Override
    public boolean isTouchOnBottomLeft(MotionEvent event) {
        // Always false, so the manager's text-edit branch never fires for this sticker.
        return false;
    }
}
