// Stand-in for SuperPlayerView (com.tencent.liteav.demo.superplayer), Tencent's LiteAV player demo module, a native SDK that cannot run here.
package com.tencent.liteav.demo.superplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

/**
 * Plays the URL with the platform VideoView; no full-screen or floating window modes.
 */
public class SuperPlayerView extends FrameLayout {

    private final VideoView videoView;
    private String playUrl;

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void play(String url) {
        playUrl = url;
        videoView.setVideoPath(url);
        videoView.start();
    }

    public void resetPlayer() {
        playUrl = null;
        videoView.stopPlayback();
    }

    public void onPause() {
        videoView.pause();
    }

    /** Its events are those of the full-screen and floating modes, which the stand-in lacks. */
    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
    }

    /** The URL being played, or null after resetPlayer. */
    public String getPlayUrl() {
        return playUrl;
    }

    public interface OnSuperPlayerViewCallback {
        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        void onClickFloatCloseBtn();

        void onClickSmallReturnBtn();

        void onStartFloatWindowPlay();
    }
}
