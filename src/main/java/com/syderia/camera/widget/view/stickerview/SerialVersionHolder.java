/*
 * Empty Serializable class holding only a fixed serialVersionUID.
 */
package com.syderia.camera.widget.view.stickerview;

import java.io.Serializable;

public class SerialVersionHolder implements Serializable {
    private static final long serialVersionUID = 6339777989485920188L;
}
