/*
 * Owns the ordered sticker list and turns touch events into sticker actions. A down event goes
 * through onDown to handleDown, which picks the touched sticker and an action mode; move events
 * then go through onTouch to handleMove, which applies that mode using the change since the last
 * event, and an up event clears the highlight. setBaseBitmap fits the photo into the view and sets
 * the clip rectangle that bounds stickers added later.
 */
package com.syderia.camera.widget.view.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class StickerManager {

    private final Context context;
    /**
     * Order matters: handleDown searches from the end, and a touched sticker is moved to the end.
     */
    private final List<StickerLayer> stickers = new ArrayList<>();
    private final EditorView editorView;
    private Sticker selectedSticker;
    private Bitmap baseBitmap;
    /**
     * Finger position at the last handled event; move and scale work from the change since then.
     */
    private float lastX, lastY;
    /**
     * Handed to each BitmapSticker created afterwards as its bounds; setBaseBitmap replaces the
     * object, so earlier stickers keep the old one.
     */
    private RectF clipRect;
    private ActionMode actionMode = ActionMode.NONE;
    private final Matrix matrix = new Matrix();
    private final Matrix savedMatrix = new Matrix();


    StickerManager(@NonNull Context context, ImageEditorView editorView) {
        this.context = context;
        this.editorView = editorView;
    }

    /**
     * An empty commit is ignored and the old text stays.
     */
    private void editText(Context mContext, TextSticker textSticker) {
        new EditTextDialog(mContext, textSticker.getText())
                .setOnTextCommitListener(new EditTextDialog.OnTextCommitListener() {
                    @Override
                    public void onCommit(String text) {
                        if (!TextUtils.isEmpty(text))
                            textSticker.setText(text);
                    }
                });
    }

    /**
     * Only removes the highlight on finger up; selectedSticker stays set, so a later colour change
     * still reaches it.
     */
    private void deselectSticker() {
        if (selectedSticker != null) {
            selectedSticker.setHighlighted(false);
            getEditorView().invalidate();
        }
    }

    private float getDeltaX(MotionEvent event) {
        return event.getX() - lastX;
    }

    /**
     * Checks stickers from the end and stops at the first hit: the delete handle removes the
     * sticker, the scale handle enters SCALE, the bottom-left handle opens text editing for a
     * TextSticker, and a touch inside enters MOVE. Stickers passed over are deselected; those
     * below the hit keep their state.
     */
    private boolean handleDown(MotionEvent event) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            StickerLayer layer = stickers.get(i);
            if (layer instanceof Sticker) {
                final Sticker sticker = (Sticker) layer;

                // Handle checks apply only to a selected sticker, since only it shows handles.
                if (sticker.isSelected() && sticker.isTouchOnTopLeft(event)) {
                    selectedSticker = null;
                    actionMode = ActionMode.NONE;
                    stickers.remove(i);
                    getEditorView().invalidate();
                    return true;

                } else if (sticker.isSelected() && sticker.isTouchOnBottomRight(event)) {
                    selectedSticker = sticker;
                    actionMode = ActionMode.SCALE;
                    sticker.setHighlighted(true);
                    lastX = event.getX();
                    lastY = event.getY();
                    return true;
                } else if (sticker.isSelected() && sticker.isTouchOnBottomLeft(event)) {
                    selectedSticker = null;
                    actionMode = ActionMode.NONE;
                    if (layer instanceof TextSticker) {
                        TextSticker textSticker = (TextSticker) layer;
                        editText(context, textSticker);

                    }

                    return true;
                } else if (sticker.containsTouch(event)) {
                    selectedSticker = sticker;
                    actionMode = ActionMode.MOVE;
                    sticker.setHighlighted(true);
                    lastX = event.getX();
                    lastY = event.getY();
                    // Moving the touched sticker to the end makes it the first one checked next
                    // time.
                    stickers.add(stickers.remove(i));
                    sticker.setSelected(true);
                    getEditorView().invalidate();
                    return true;
                } else {
                    sticker.setSelected(false);
                    getEditorView().invalidate();
                }
            }
        }
        // No hit: nothing is selected, and false tells the caller the touch was not used.
        selectedSticker = null;
        actionMode = ActionMode.NONE;
        return false;
    }

    private EditorView getEditorView() {
        return editorView;
    }

    /**
     * Deltas are taken against the last event and lastX/lastY are then updated, so each event
     * applies only its own step; e.g. last (100, 100) and event (105, 98) translate by (5, -2).
     */
    private void handleMove(MotionEvent event) {
        if (selectedSticker != null) {
            switch (actionMode) {
                case MOVE:
                    selectedSticker.translate(getDeltaX(event), getDeltaY(event));
                    lastX = event.getX();
                    lastY = event.getY();
                    break;
                case SCALE:
                    selectedSticker.scale(getDeltaX(event), getDeltaY(event));
                    lastX = event.getX();
                    lastY = event.getY();
                    break;
                case ROTATE:
                    // Rotation takes the absolute finger position, so the last position is left
                    // alone.
                    selectedSticker.rotateBy(event.getX(), event.getY());
                    break;
                case NONE:
                default:
                    break;
            }
            getEditorView().invalidate();
        }
    }

    private float getDeltaY(MotionEvent event) {
        return event.getY() - lastY;
    }

    void clearStickers() {
        stickers.clear();
        getEditorView().setStickers(stickers);
    }

    void addSticker(Bitmap bitmap, int width, int height) {
        // If no base bitmap has set the clip rect yet, the given size becomes the bounds.
        if (clipRect == null) {
            clipRect = new RectF(0, 0, width, height);
            getEditorView().setClipRect(clipRect);
        }

        Sticker sticker = new BitmapSticker(context, bitmap, clipRect);
        stickers.add(sticker);
        if (selectedSticker != null)
            selectedSticker.setSelected(false);
        // make the sticker selected
        selectedSticker = sticker;
        getEditorView().setStickers(stickers);
    }

    void unselectAll() {
        // make all the stickers un selected
        for (int i = stickers.size() - 1; i >= 0; i--) {
            StickerLayer layer = stickers.get(i);
            if (layer instanceof Sticker) {
                final Sticker sticker = (Sticker) layer;
                sticker.setSelected(false);
                getEditorView().invalidate();
            }
        }

        selectedSticker = null;
        actionMode = ActionMode.NONE;
    }

    /**
     * Only ACTION_DOWN is handled; the return value reports whether a sticker took the touch.
     */
    public boolean onDown(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return handleDown(event);
        } else {
            return false;
        }
    }

    public void onTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                deselectSticker();
                break;
            case MotionEvent.ACTION_MOVE:
                handleMove(event);
        }
    }

    void setStickerColor(final int colorMode) {
        if (selectedSticker != null) {
            selectedSticker.setColorMode(colorMode);
        }

    }

    void setBaseBitmap(Bitmap bitmap, int containerWidth, int containerHeight) {
        // Only the first bitmap is kept as baseBitmap; every call still refits the given bitmap
        // and replaces the clip rect.
        if (baseBitmap == null) {
            baseBitmap = bitmap;
        }
        RectF containerRect = new RectF(0, 0, containerWidth, containerHeight);
        matrix.reset();

        clipRect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // 获取到图片的最大缩放比例
        matrix.setRectToRect(clipRect, containerRect, Matrix.ScaleToFit.CENTER);

        // Mapping the bitmap's rect through the fitted matrix gives the picture's on-screen box,
        // e.g. 1000x500 into 500x500 scales by 0.5 to (0, 125, 500, 375).
        matrix.mapRect(clipRect);
        savedMatrix.set(matrix);

        getEditorView().setClipRect(clipRect);
        getEditorView().setBitmap(bitmap, matrix);
    }
}
