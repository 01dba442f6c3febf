/*
 * Shows a still preview of a video file passed in through an intent extra, and plays it in place
 * when the play button is tapped. startPlay puts the File under the "videoFilePath" key, initView
 * reads the same key back and loads the preview, and bindEvent wires the play button and the
 * player view to that stored path.
 */
package com.syderia.camera.ui.mime.album;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.syderia.camera.databinding.ActivityVideoPlayBinding;

import java.io.File;

import vco.wujijinyidsfsi.ffl.R;

public class VideoPlayActivity extends BaseActivity<ActivityVideoPlayBinding, BasePresenter>{
    private File videoPath;
    @Override
    public void initView() {
        // The key must match the one startPlay writes; the path is read once here and reused by
        // the play click.
        videoPath = (File) getIntent().getSerializableExtra("videoFilePath");
        //视频预览图
        Glide.with(mContext).load(videoPath)
                .into(binding.videoImg);
    }

    /**
     * 启动播放器
     */
    public static void startPlay(Context context, File file) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("videoFilePath", file);
        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {
        binding.videoPlayerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The video source is set only when the user taps play, so nothing is loaded into
                // the player before that.
                binding.videoPlayer.setVideoPath(videoPath.getPath());
                binding.videoPlayer.start();
                // Hiding the button and the preview image uncovers the player and keeps play from
                // being tapped a second time.
                v.setVisibility(View.GONE);
                binding.videoImg.setVisibility(View.GONE);
            }
        });
        binding.videoPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the playing video restores the preview and then leaves the screen.
                binding.videoImg.setVisibility(View.VISIBLE);
                onBackPressed();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_play);
    }

    @Override
    public void onClickCallback(View v) {

    }
}
