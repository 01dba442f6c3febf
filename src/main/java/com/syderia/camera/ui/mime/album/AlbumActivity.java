/*
 * Shows one of the app's media folders as a grid of square, center-cropped Glide thumbnails.
 * onCreate sets the layout. initView reads the intent's mode, lists and sorts that folder, and
 * builds an adapter that makes its own ImageViews. Only video mode gets a click handler, so taps
 * in photo mode do nothing.
 */
package com.syderia.camera.ui.mime.album;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.syderia.camera.databinding.ActivityAlbumBinding;
import com.syderia.camera.ui.mime.main.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import vco.wujijinyidsfsi.ffl.R;

/**
 * The app's own photos (extra "mode" 0) or videos (1), newest first. A tap on a video plays it.
 */
public class AlbumActivity extends BaseActivity<ActivityAlbumBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_album);
    }

    @Override
    public void initView() {
        int mode = getIntent().getIntExtra("mode", 0);
        setTitle(mode == 0 ? "照片" : "视频");
        // listFiles returns null when the folder is missing or unreadable, so that case becomes an
        // empty grid rather than a crash.
        File[] files = new File(mode == 0 ? MainActivity.PHOTO_PATHS : MainActivity.VIDEO_PATHS).listFiles();
        List<File> list = files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
        // Comparing b before a puts the newest modification time first; Long.compare avoids the
        // overflow a subtraction of times could cause.
        Collections.sort(list, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        // Each cell is a third of the screen width, e.g. 1080 px wide gives 360 px squares.
        int size = getResources().getDisplayMetrics().widthPixels / 3;
        // Resource id 0 is never inflated, because getView builds every cell itself.
        binding.grid.setAdapter(new ArrayAdapter<File>(this, 0, list) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled cell can be cast because this adapter only ever creates ImageViews.
                ImageView image = convertView != null ? (ImageView) convertView : new ImageView(mContext);
                image.setLayoutParams(new AbsListView.LayoutParams(size, size));
                Glide.with(mContext).load(getItem(position)).centerCrop().into(image);
                return image;
            }
        });
        if (mode == 1) {
            // The lambda uses the same sorted list as the adapter, so a position maps to the file
            // shown there.
            binding.grid.setOnItemClickListener((parent, view, position, id) ->
                    VideoPlayActivity.startPlay(mContext, list.get(position)));
        }
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }
}
