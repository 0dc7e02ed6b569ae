package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.Map;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Stand-in for GSYVideoPlayer's standard player view (the player library is not served; nothing
 * is decoded): it shows its cover, a title and a back button, and once started it plays for
 * duration ms, reporting progress each second as a player would, then completes.
 */
public class StandardGSYVideoPlayer extends GSYBaseVideoPlayer {
    public final ImageView cover;
    public final TextView titleView;
    public final ImageView backButton;
    public String url, title, playTag;
    public int playPosition;
    public boolean cacheWithPlay;
    /** Options a real player acts on (touch, rotation, full screen, Wi-Fi tip); held only here. */
    public boolean isTouchWiget, rotateViewAuto, lockLand, showFullAnimation, needLockFull, needShowWifiTip;
    /** Request headers of the video; nothing is fetched here. */
    public Map<String, String> mapHeadData;
    /** Stand-in length of every video. */
    public int duration = 15000;
    public int position;
    private boolean playing;
    private GSYSampleCallBack callBack;
    private GSYVideoProgressListener progressListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Stands in for decoding: each tick moves the position one second on, so with duration 15000
     * the fifteenth tick reports 100 and fires onAutoComplete; buffered progress is always given
     * as 100, where a real player reports what it has decoded and buffered.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            position = Math.min(duration, position + 1000);
            if (progressListener != null) {
                progressListener.onProgress(position * 100 / duration, 100, position, duration);
            }
            if (position < duration) {
                handler.postDelayed(this, 1000);
            } else {
                playing = false;
                if (callBack != null) {
                    callBack.onAutoComplete(url, title);
                }
            }
        }
    };

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(cover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleView = new TextView(context);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        backButton = new ImageView(context);
        addView(backButton, new LayoutParams(48, 48, Gravity.TOP | Gravity.START));
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.cacheWithPlay = cacheWithPlay;
        this.title = title;
        titleView.setText(title);
        return true;
    }

    /**
     * cachePath is ignored and nothing is fetched, so setUp always answers true; the real player
     * caches into that path.
     */
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        this.mapHeadData = mapHeadData;
        return setUp(url, cacheWithPlay, title);
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        this.isTouchWiget = isTouchWiget;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        this.rotateViewAuto = rotateViewAuto;
    }

    public void setLockLand(boolean lockLand) {
        this.lockLand = lockLand;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        this.showFullAnimation = showFullAnimation;
    }

    public void setNeedLockFull(boolean needLockFull) {
        this.needLockFull = needLockFull;
    }

    public void setNeedShowWifiTip(boolean needShowWifiTip) {
        this.needShowWifiTip = needShowWifiTip;
    }

    public TextView getTitleTextView() {
        return titleView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        this.callBack = callBack;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        this.progressListener = listener;
    }

    /**
     * Only the timer starts here, and onPrepared fires at once rather than after a video has been
     * loaded.
     */
    public void startPlayLogic() {
        GSYVideoManager manager = GSYVideoManager.instance();
        if (manager.current != null && manager.current != this) {
            manager.current.release();
        }
        manager.current = this;
        position = 0;
        playing = true;
        if (callBack != null) {
            callBack.onPrepared(url, title);
        }
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, 1000);
    }

    public boolean isPlaying() {
        return playing;
    }

    public void release() {
        playing = false;
        handler.removeCallbacks(tick);
    }
}
