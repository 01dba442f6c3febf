/*
 * Stand-in for the EasyPhotos picker library (not served here): written from this app's calls only.
 */
package com.huantansheng.easyphotos.models.album.entity;

public class Photo {
    public final String path;

    public Photo(String path) {
        this.path = path;
    }
}
