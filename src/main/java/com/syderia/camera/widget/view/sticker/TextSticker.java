/*
 * Draws a string on a canvas as a sticker that can be moved, scaled and rotated, showing a border
 * and corner icons while selected. Its state is an anchor point (offsetX, offsetY), a scale factor
 * and a rotation in degrees. Each draw rebuilds boundsRect from the measured text, and
 * drawControls places the handle rects around it. Hit tests and the scale and rotate steps read
 * those rects, so they act on the geometry from the most recent draw. A touch is tested against
 * the rotated sticker by rotating the point back, not by rotating the rect.
 */
package com.syderia.camera.widget.view.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.syderia.camera.utils.DimenUtil;

public class TextSticker implements Sticker {
    private RectF boundsRect;
    /**
     * Square hit and draw areas for the corner handles, moved by drawControls on each selected
     * draw.
     */
    private RectF topLeftRect, topRightRect, bottomLeftRect, bottomRightRect;
    /**
     * textBounds is reused for text measurement; the other three are source rects covering the
     * whole icon bitmaps.
     */
    private Rect textBounds, topLeftBounds, bottomLeftBounds, bottomRightBounds;
    private TextPaint textPaint;
    private Paint borderPaint;
    /**
     * offsetX is the horizontal centre of the text and offsetY its baseline; scale starts at 1 and
     * is multiplied by each scale step; rotation accumulates degrees.
     */
    private float offsetY, offsetX, scale, rotation;
    private StickerHandles icons;
    private String text;
    private boolean selected;
    private Point touchPoint;

    /**
     * The text is centred on x with its baseline at y. Handle icons and border paint are set up as
     * on BitmapSticker.
     */
    public TextSticker(Context context, String text, float x, float y) {
        this.icons = new StickerHandles(context);
        this.text = text;
        offsetX = x;
        offsetY = y;
        scale = 1;
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(DimenUtil.dp2px(context, 24));
        textPaint.setTextAlign(Paint.Align.CENTER);
        borderPaint = new Paint(icons.getBorderPaint());
        boundsRect = new RectF();
        textBounds = new Rect();
        touchPoint = new Point();
        topLeftBounds = new Rect(0, 0, icons.getDeleteBitmap().getWidth(), icons.getDeleteBitmap().getHeight());
        bottomRightBounds = new Rect(0, 0, icons.getScaleBitmap().getWidth(), icons.getScaleBitmap().getHeight());
        bottomLeftBounds = new Rect(0, 0, icons.getFrontBitmap().getWidth(), icons.getFrontBitmap().getHeight());
        // Clearing the low bit makes the size even, e.g. a 45 px icon gives 44, so halving it in
        // drawControls is exact.
        int size = icons.getDeleteBitmap().getWidth() >> 1 << 1;
        topLeftRect = new RectF(0, 0, size, size);
        topRightRect = new RectF(topLeftRect);
        bottomLeftRect = new RectF(topLeftRect);
        bottomRightRect = new RectF(topLeftRect);
    }

    /**
     * Pads the box by 25 px on each side, so a 100 x 30 text box becomes 150 x 80 before scaling.
     */
    private void inflateBorder() {
        boundsRect.left -= 25;
        boundsRect.right += 25;
        boundsRect.top -= 25;
        boundsRect.bottom += 25;
    }

    /**
     * Centres each handle rect on a corner of the unrotated bounds, then rotates it about the
     * bounds centre so it follows the turned border. The border itself is turned by rotating the
     * canvas. The top-right rect gets no icon but is the reference point for rotateBy.
     */
    private void drawControls(Canvas canvas) {

        int halfIconSize = (int) topLeftRect.width() >> 1;


        topLeftRect.offsetTo(boundsRect.left - halfIconSize, boundsRect.top - halfIconSize);
        bottomRightRect.offsetTo(boundsRect.right - halfIconSize, boundsRect.bottom - halfIconSize);
        topRightRect.offsetTo(boundsRect.right - halfIconSize, boundsRect.top - halfIconSize);
        bottomLeftRect.offsetTo(boundsRect.left - halfIconSize, boundsRect.bottom - halfIconSize);


        GeometryUtils.rotateRect(topLeftRect, boundsRect.centerX(), boundsRect.centerY(), rotation);
        GeometryUtils.rotateRect(bottomRightRect, boundsRect.centerX(), boundsRect.centerY(), rotation);
        GeometryUtils.rotateRect(topRightRect, boundsRect.centerX(), boundsRect.centerY(), rotation);
        GeometryUtils.rotateRect(bottomLeftRect, boundsRect.centerX(), boundsRect.centerY(), rotation);

        // save/restore keeps the canvas rotation off the icon draws, whose rects are already
        // rotated.
        canvas.save();
        canvas.rotate(rotation, boundsRect.centerX(), boundsRect.centerY());
        canvas.drawRect(boundsRect, borderPaint);
        canvas.restore();

        canvas.drawBitmap(icons.getDeleteBitmap(), topLeftBounds, topLeftRect, null);
        canvas.drawBitmap(icons.getScaleBitmap(), bottomRightBounds, bottomRightRect, null);
        canvas.drawBitmap(icons.getFrontBitmap(), bottomLeftBounds, bottomLeftRect, null);
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void scale(float dx, float dy) {

        float bx = boundsRect.centerX();
        float by = boundsRect.centerY();


        float ax = bottomRightRect.centerX();
        float ay = bottomRightRect.centerY();

        float lx = ax - bx;
        float ly = ay - by;

        float lx2 = ax + dx - bx;
        float ly2 = ay + dy - by;
        float l1 = (float) Math.sqrt(lx * lx + ly * ly);
        float l2 = (float) Math.sqrt(lx2 * lx2 + ly2 * ly2);

        float scale = l2 / l1;

        this.scale *= scale;
        // If boundsRect width times the new scale is under 70 px, the factor is divided back out
        // and the step is dropped.
        if (boundsRect.width() * this.scale < 70) {
            this.scale /= scale;
        }
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setColorMode(int color) {
        textPaint.setColor(color);
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public void setHighlighted(boolean highlighted) {
        // Highlighting forces the border fully opaque; clearing copies the handle paint back,
        // restoring its alpha and other settings.
        if (highlighted) {
            borderPaint.setAlpha(255);
        } else {
            borderPaint.set(icons.getBorderPaint());
        }
    }

    @Override
    public boolean containsTouch(MotionEvent event) {
        touchPoint.set((int) event.getX(), (int) event.getY());

        // Rotating the touch by -rotation about the centre maps it into the unrotated frame, so
        // the axis-aligned boundsRect test works on a turned sticker.
        GeometryUtils.rotatePoint(touchPoint, boundsRect.centerX(), boundsRect.centerY(), -rotation);
        return boundsRect.contains(touchPoint.x, touchPoint.y);
    }

    @Override
    public void translate(float dx, float dy) {
        // Only the anchor moves; boundsRect catches up on the next draw.
        offsetX += dx;
        offsetY += dy;
    }

    @Override
    public void rotateBy(float x, float y) {
        float bx = boundsRect.centerX();
        float by = boundsRect.centerY();

        float ax = topRightRect.centerX();
        float ay = topRightRect.centerY();

        float lx = ax - bx;
        float ly = ay - by;
        float l1 = (float) Math.sqrt(lx * lx + ly * ly);

        float d2x = x - bx;
        float d2y = y - by;
        float l2 = (float) Math.sqrt(d2x * d2x + d2y * d2y);
        //顺时针即为正数，逆时针为负数
        double cosT = (lx * d2x + ly * d2y) / (l1 * l2);
        // Float rounding can push the cosine just past ±1, where acos returns NaN, so such steps
        // are skipped.
        if (cosT > 1 || cosT < -1) {
            return;
        }
        //计算逆时针还是顺时针
        int clockwise = lx * d2y - d2x * ly > 0 ? 1 : -1;

        float deg = clockwise * (float) Math.toDegrees(Math.acos(cosT));
        rotation += deg;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {

        int length = text.length();
        textPaint.getTextBounds(text, 0, length, textBounds);
        // getTextBounds measures relative to the baseline origin, so shifting by offsetX minus
        // half the width centres it. For example, a 120 px wide box at anchor x 300 starts near x
        // 240.
        textBounds.offset((int) offsetX - (textBounds.width() >> 1), (int) offsetY);


        boundsRect = new RectF(textBounds);

        inflateBorder();

        GeometryUtils.scaleRect(boundsRect, scale);

        canvas.save();
        // Scaling and rotating about the box centre makes the text grow and turn in place.
        canvas.scale(scale, scale, boundsRect.centerX(), boundsRect.centerY());
        canvas.rotate(rotation, boundsRect.centerX(), boundsRect.centerY());
        canvas.drawText(text, offsetX, offsetY, textPaint);
        canvas.restore();

        // Handles are repositioned only while selected; otherwise their rects keep their last
        // positions.
        if (selected) {
            drawControls(canvas);
        }
    }

    /**
     * Uses raw touch coordinates, because the handle rects are already rotated into screen space.
     */
    @Override
    public boolean isTouchOnBottomLeft(MotionEvent event) {
        return bottomLeftRect.contains(event.getX(), event.getY());
    }

    public String getText() {
        return text;
    }

    @Override
    public boolean isTouchOnTopLeft(MotionEvent event) {
        return topLeftRect.contains(event.getX(), event.getY());
    }

    @Override
    public boolean isTouchOnBottomRight(MotionEvent event) {
        return bottomRightRect.contains(event.getX(), event.getY());
    }
}
