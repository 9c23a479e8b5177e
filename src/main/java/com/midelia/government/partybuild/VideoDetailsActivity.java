/*
 * Plays one video from a URL passed in the intent and, on Back, returns how far playback got as a
 * percentage together with the item id. enter() starts it for a result with VIDEO_REQUEST_CODE,
 * which is how VideoListActivity picks the answer up in onActivityResult. When the URL is empty,
 * an empty-state view is shown and the player is hidden. The player held by the library's manager
 * is released in onStop.
 */
package com.midelia.government.partybuild;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sylavex.tv.BaseActivity;
import com.sylavex.utils.image.ImageLoader;
import com.midelia.government.R;
import com.midelia.lib.base.utils.LogUtils;

import nicevideoplayer.NiceVideoPlayer;
import nicevideoplayer.NiceVideoPlayerManager;
import nicevideoplayer.TxVideoPlayerController;

@Route(path = "/module_message/activity/video_details")
public class VideoDetailsActivity extends BaseActivity{

    private static final String TAG = "VideoDetailsActivity";
    public static final int VIDEO_REQUEST_CODE = 101;
    private NiceVideoPlayer videoPlayer;
    private TxVideoPlayerController controller;
    private String afficheId;

    /**
     * context is cast to Activity because startActivityForResult needs one; the three extras are
     * read back under these same keys in init.
     */
    public static void enter(Context context, String videoUrl, String coverUrl, String afficheId){
        Intent intent = new Intent(context, VideoDetailsActivity.class);
        intent.putExtra("videoUrl",videoUrl);
        intent.putExtra("coverUrl",coverUrl);
        intent.putExtra("afficheId",afficheId);
        ((Activity) context).startActivityForResult(intent,VIDEO_REQUEST_CODE);
    }

    @Override public void setContentView() {
        setContentView(R.layout.activity_video_details);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init(){
        String videoUrl = getIntent().getStringExtra("videoUrl");
        String coverUrl = getIntent().getStringExtra("coverUrl");
        afficheId = getIntent().getStringExtra("afficheId");
        View emptyView = findViewById(R.id.tv_empty_view);
        videoPlayer = (NiceVideoPlayer) findViewById(R.id.video_player);
        // TextUtils.isEmpty treats null and "" alike, so a missing extra also shows the empty view
        // and leaves controller unset.
        if(TextUtils.isEmpty(videoUrl)){
            emptyView.setVisibility(View.VISIBLE);
            videoPlayer.setVisibility(View.GONE);
        }else {
            emptyView.setVisibility(View.GONE);
            videoPlayer.setVisibility(View.VISIBLE);
            videoPlayer.setPlayerType(111); // IjkPlayer or MediaPlayer
            videoPlayer.setUp(videoUrl, null);

            controller = new TxVideoPlayerController(this);
            controller.setTitle("");
            ImageLoader.build().loadUrl(this,coverUrl,controller.imageView());
            videoPlayer.setController(controller);
            videoPlayer.continueFromLastPosition(true);
            videoPlayer.start();
            // Clicking the player view toggles playback through controlVideo instead of the
            // controller's own buttons.
            videoPlayer.setOnClickListener(v -> controlVideo());
        }
    }

    /**
     * Acts by player state, checked in this order: playing pauses and shows the start icon in the
     * centre; idle starts; paused restarts and hides the centre icon; completed restarts. Any
     * other state does nothing.
     */
    private void controlVideo() {
        if (videoPlayer.isPlaying()) {
            videoPlayer.pause();
            controller.getCenterImage().setVisibility(View.VISIBLE);
            controller.setCenterImage(R.drawable.ic_player_center_start);
        } else if (videoPlayer.isIdle()) {
            videoPlayer.start();
        } else if (videoPlayer.isPaused()) {
            videoPlayer.restart();
            controller.getCenterImage().setVisibility(View.GONE);
        } else if(videoPlayer.isCompleted()){
            LogUtils.i(TAG,"isCompleted!");
            videoPlayer.restart();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            long duration = videoPlayer.getDuration();
            long curPosition = videoPlayer.getCurrentPosition();
            // Progress is a percentage rounded up, e.g. 30500 of 61000 ms gives 50.0 and so 50,
            // while 30600 gives 50.16 and so 51.
            float value = (float) curPosition / duration * 100;
            int progress = (int) Math.ceil(value);
            LogUtils.i(TAG,"duration: "+duration+",current: "+curPosition+",progress: "+progress);
            Intent intent = new Intent();
            intent.putExtra("progress",String.valueOf(progress));
            intent.putExtra("afficheId",afficheId);
            // The result must be set before finish so that the caller's onActivityResult receives
            // it; super.onKeyDown is skipped for Back.
            setResult(Activity.RESULT_OK, intent);
            this.finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Runs on every stop, not only when finishing, so leaving the screen frees the player.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }
}
