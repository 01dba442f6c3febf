/*
 * Draws a movable text bubble on a view that covers its whole parent. layoutBubble computes the
 * bubble rect from text size, view centre and drag offset, and both onDraw and onTouchEvent call
 * it, so drawing and hit tests always agree. Touches run a down, move, up sequence; removal,
 * stacking and text editing are left to the listener.
 */
package com.syderia.camera.widget.view.stickerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A text bubble over its background image, laid over the whole camera view. A drag moves it, a
 * tap brings it to front and toggles its edit state, a double tap asks to edit its text, and in
 * edit state its delete corner removes it. Touches outside the bubble pass through.
 */
public class BubbleTextView extends AppCompatImageView {
    public interface BubbleOperationListener {
        void onRemove();

        void onBringToFront(BubbleTextView bubble);

        void onToggleEdit(BubbleTextView bubble);

        void onEdit(BubbleTextView bubble);
    }

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint deletePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bubbleRect = new RectF();
    /**
     * padding and deleteRadius are 10 dp each, scaled by density.
     */
    private final float padding;
    private final float deleteRadius;
    /**
     * Movement within this distance still counts as a tap, not a drag.
     */
    private final int touchSlop;
    private String mStr = "";
    private boolean inEdit;
    /**
     * offsetX and offsetY shift the bubble from the view centre; lastX and lastY are the previous
     * touch point for incremental drags.
     */
    private float offsetX, offsetY, lastX, lastY;
    /**
     * Once a drag passes the slop it stays a drag until up, so small later moves still follow the
     * finger.
     */
    private boolean moved;
    /**
     * Event time of the last single tap; reset to 0 after a double tap so a third tap starts over.
     */
    private long lastTapTime;
    private BubbleOperationListener operationListener;

    /** textColor is the text's colour (-1 is white); id is kept as the view's tag. */
    public BubbleTextView(Context context, int textColor, long id) {
        super(context);
        setTag(id);
        float density = getResources().getDisplayMetrics().density;
        padding = 10 * density;
        deleteRadius = 10 * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        textPaint.setColor(textColor);
        // 18 dp-scaled text; at density 3 that is 54 px.
        textPaint.setTextSize(18 * density);
        deletePaint.setColor(Color.RED);
        deletePaint.setTextAlign(Paint.Align.CENTER);
        deletePaint.setTextSize(14 * density);
    }

    public void setText(String text) {
        mStr = text;
        // The next onDraw re-measures the bubble for the new text.
        invalidate();
    }

    public String getmStr() {
        return mStr;
    }

    public boolean getInEdit() {
        return inEdit;
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    public void setOperationListener(BubbleOperationListener listener) {
        operationListener = listener;
    }

    private void layoutBubble() {
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Width is the text width plus padding on both sides, e.g. 100 px of text at density 2
        // gives 140 px; height is ascent to descent plus padding.
        float width = textPaint.measureText(mStr) + 2 * padding;
        float height = metrics.descent - metrics.ascent + 2 * padding;
        // Centred in the view, then moved by the drag offset; offsets are not bounded.
        float left = (getWidth() - width) / 2 + offsetX;
        float top = (getHeight() - height) / 2 + offsetY;
        bubbleRect.set(left, top, left + width, top + height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        layoutBubble();
        Drawable background = getDrawable();
        if (background != null) {
            // The drawable is drawn stretched over the bubble rect instead of the view bounds, and
            // super.onDraw is not called, so it appears only here.
            background.setBounds((int) bubbleRect.left, (int) bubbleRect.top, (int) bubbleRect.right, (int) bubbleRect.bottom);
            background.draw(canvas);
        }
        // The baseline sits at top padding minus ascent (ascent is negative), so glyph tops line
        // up with the padding.
        canvas.drawText(mStr, bubbleRect.left + padding, bubbleRect.top + padding - textPaint.getFontMetrics().ascent, textPaint);
        if (inEdit) {
            deletePaint.setColor(Color.RED);
            // The delete corner is a red circle centred on the bubble's top-right corner, with a
            // white cross drawn over it.
            canvas.drawCircle(bubbleRect.right, bubbleRect.top, deleteRadius, deletePaint);
            deletePaint.setColor(Color.WHITE);
            // CENTER align centres the cross horizontally; half the radius below the centre places
            // it roughly in the middle vertically.
            canvas.drawText("×", bubbleRect.right, bubbleRect.top + deleteRadius / 2, deletePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getParent() == null) {
            return false; // removed by its delete corner: the rest of that touch does nothing
        }
        // Recomputed so hit tests use the current text and offset even before the first draw.
        layoutBubble();
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The hit circle is 1.5 times the drawn radius and is tested before the bubble
                // bounds, because it reaches outside them.
                if (inEdit && Math.hypot(x - bubbleRect.right, y - bubbleRect.top) <= deleteRadius * 1.5) {
                    if (operationListener != null) {
                        operationListener.onRemove();
                    }
                    return true;
                }
                // Returning false for a down outside the bubble lets the touch reach the views
                // below.
                if (!bubbleRect.contains(x, y)) {
                    return false;
                }
                lastX = x;
                lastY = y;
                // moved is cleared for each new gesture.
                moved = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Manhattan distance against the slop: a 3 px by 4 px shift counts as 7 px.
                if (moved || Math.abs(x - lastX) + Math.abs(y - lastY) > touchSlop) {
                    // lastX and lastY change only once movement is applied, so the slop is
                    // measured from the down point.
                    offsetX += x - lastX;
                    offsetY += y - lastY;
                    lastX = x;
                    lastY = y;
                    moved = true;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved && operationListener != null) {
                    // Two ups within the double-tap timeout make an edit request; the first tap of
                    // that pair has already toggled edit state.
                    if (event.getEventTime() - lastTapTime < ViewConfiguration.getDoubleTapTimeout()) {
                        lastTapTime = 0;
                        operationListener.onEdit(this);
                    } else {
                        lastTapTime = event.getEventTime();
                        // Each single tap both brings the bubble to front and toggles its edit
                        // state.
                        operationListener.onBringToFront(this);
                        operationListener.onToggleEdit(this);
                    }
                }
                return true;
            default:
                // Other actions, such as cancel, are consumed without changing state.
                return true;
        }
    }
}
