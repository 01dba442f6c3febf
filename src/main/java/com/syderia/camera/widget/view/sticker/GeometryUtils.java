/*
 * Static helpers that scale and rotate rectangles and points in place about a pivot, used for
 * sticker hit tests and handle placement.
 */
package com.syderia.camera.widget.view.sticker;

import android.graphics.Point;
import android.graphics.RectF;

public class GeometryUtils {

    public static void scaleRect(RectF rectF, float scale){
        float width = rectF.width();
        float height = rectF.height();
        // Each side moves by half the size change so the centre stays put; e.g. width 100 at scale
        // 1.2 moves left and right out by 10.
        float widthIncrease = (scale * width - width) / 2;
        float heightIncrease = (scale * height - height) / 2;
        rectF.left = rectF.left - widthIncrease;
        rectF.top = rectF.top - heightIncrease;
        rectF.right += widthIncrease;
        rectF.bottom += heightIncrease;
    }

    public static void rotatePoint(Point point, float px, float py, float angle){
        float rx = point.x;
        float ry = point.y;
        float sin = (float) Math.sin(Math.toRadians(angle));
        float cos = (float) Math.cos(Math.toRadians(angle));
        // Rotates the offset from the pivot with the usual 2D formula; with y pointing down,
        // positive angles turn clockwise, and the result is truncated to int.
        float outX = (rx - px) * cos - (ry - py) * sin + px;
        float outY = (rx - px) * sin + (ry - py) * cos + py;
        point.set((int) outX, (int) outY);
    }

    public static void rotateRect(RectF rectF, float px, float py, float angle){
        float rx = rectF.centerX();
        float ry = rectF.centerY();
        float sin = (float) Math.sin(Math.toRadians(angle));
        float cos = (float) Math.cos(Math.toRadians(angle));
        // Only the centre is rotated and the rect is offset to it, so it keeps its upright width
        // and height.
        float outX = (rx - px) * cos - (ry - py) * sin + px;
        float outY = (rx - px) * sin + (ry - py) * cos + py;
        rectF.offset(outX - rx, outY - ry);
    }

}
