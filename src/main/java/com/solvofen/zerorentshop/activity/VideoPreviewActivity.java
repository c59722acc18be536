/*
 * Plays one video from the URL in the "videoUrl" extra. onCreate sets the layout and title bar,
 * attaches a MediaController to videoView, and starts playback once the player reports that it is
 * prepared. onPause pauses the video and onDestroy stops it. The presenter, model and loading
 * callbacks are all empty, so no request is made through the MVP layer.
 */
package com.solvofen.zerorentshop.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.BindView;

import com.solvofen.ZeroRentManager.R;
import com.solvofen.zerorentshop.base.mvp.BaseActMvpActivity;
import com.solvofen.zerorentshop.base.mvp.BaseModule;
import com.solvofen.zerorentshop.base.mvp.BasePresenter;

/**
 * 视频预览：播放 "videoUrl" 指向的商品视频
 */
public class VideoPreviewActivity extends BaseActMvpActivity {

    @BindView(R.id.videoView)
    VideoView videoView;

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_preview);
        setTitle("视频预览");
        setLeftTextView("");
        showTitle();
        // A missing extra gives null. The controller is still attached, but no source is set and
        // nothing plays.
        String videoUrl = getIntent().getStringExtra("videoUrl");
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
        if (videoUrl != null) {
            videoView.setVideoURI(Uri.parse(videoUrl));
            // Starting inside the prepared callback waits until the stream is ready, so playback
            // then begins without a tap.
            videoView.setOnPreparedListener(mp -> videoView.start());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        // Playback is stopped before super.onDestroy, so the player is released before the base
        // class tears down the activity.
        videoView.stopPlayback();
        super.onDestroy();
    }

    @Override
    public void onStartLoading() {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFail(Throwable throwable) {

    }

    @Override
    protected BasePresenter initPresenter() {
        // Null presenter and module: this screen makes no calls through the MVP layer.
        return null;
    }

    @Override
    protected BaseModule initModule() {
        return null;
    }
}
