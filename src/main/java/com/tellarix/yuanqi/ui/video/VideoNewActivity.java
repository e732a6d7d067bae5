/*
 * Plays one video from a URL passed as the url extra. startGoto is the way in: it packs the URL
 * into the intent that onCreate later parses. Playback starts in onCreate with the default
 * MediaController attached.
 */
package com.tellarix.yuanqi.ui.video;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import com.tellarix.yuanqi.R;
import com.tellarix.yuanqi.base.BaseActivity;

/**
 * 播放视频
 */
public class VideoNewActivity extends BaseActivity {

    public static void startGoto(Context context, String url) {
        Intent intent = new Intent(context, VideoNewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_new);
        VideoView videoView = findViewById(R.id.video_view);
        // The controller gives play, pause and seek over the view.
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
        videoView.start();
    }
}
