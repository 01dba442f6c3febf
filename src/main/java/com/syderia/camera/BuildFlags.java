/*
 * Holds one public Boolean constant that is always TRUE.
 */
package com.syderia.camera;

public final class BuildFlags {
	public static final Boolean enabled = Boolean.TRUE;
}
