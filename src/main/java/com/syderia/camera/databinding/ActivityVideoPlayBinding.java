/*
 * Finds the video player, a cover image and a play text control by id once, at construction. They
 * are kept as final fields for the playback screen.
 */
package com.syderia.camera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vco.wujijinyidsfsi.ffl.R;

/** The views of layout activity_video_play. */
public abstract class ActivityVideoPlayBinding extends ViewDataBinding {
    public final VideoView videoPlayer;
    public final ImageView videoImg;
    public final TextView videoPlayerButton;

    protected ActivityVideoPlayBinding(DataBindingComponent component, View root) {
        super(component, root);
        // videoPlayer is a platform VideoView, so the layout must use that class or a subclass at
        // this id.
        videoPlayer = root.findViewById(R.id.video_player);
        videoImg = root.findViewById(R.id.video_img);
        videoPlayerButton = root.findViewById(R.id.video_player_button);
    }
}
