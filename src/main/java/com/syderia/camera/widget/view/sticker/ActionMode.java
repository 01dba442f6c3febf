/*
 * Defines four plain constants, NONE, MOVE, SCALE and ROTATE, as an enumerated mode.
 */
package com.syderia.camera.widget.view.sticker;

public enum ActionMode {
    NONE,

    MOVE,

    SCALE,

    ROTATE
}
