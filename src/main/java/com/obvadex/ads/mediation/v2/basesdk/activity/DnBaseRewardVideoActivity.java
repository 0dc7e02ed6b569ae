/*
 * Reads its listener from DnGlobalVariableParams and the floor from the DnAdSdkBean intent extra,
 * builds the screen in code, then drives everything from a once-per-second tick on a main-looper
 * handler; close and onDestroy clear that handler so no tick outlives the screen. The listener
 * must be set globally before the activity starts, as it is read only in onCreate.
 */
package com.obvadex.ads.mediation.v2.basesdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.obvadex.ads.mediation.v2.basesdk.download.Downloader;
import com.obvadex.ads.mediation.v2.basesdk.listener.DnBaseRewardVideoListener;
import com.obvadex.ads.mediation.v2.common.global.DnGlobalVariableParams;
import com.obvadex.ads.mediation.v2.common.utils.ResourceCacheUtils;
import com.obvadex.ads.mediation.v2.framework.bean.DnAdSdkBean;

import java.io.File;

/**
 * The own floor reward video: plays the floor's video (the cached file when there is one) for its
 * duration with a countdown; at the end the reward is verified and the close button shows (with
 * quick skip, already after quick_skip_seconds, without reward). A tap opens the floor's page.
 */
public class DnBaseRewardVideoActivity extends Activity {

    /**
     * Seconds used when the floor's duration is 0 or negative.
     */
    private static final int DEFAULT_DURATION = 15;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private DnBaseRewardVideoListener listener;
    private DnAdSdkBean.Floor floor;
    private TextView countdown;
    public TextView closeView;
    private int remaining;
    /**
     * Set when the countdown ends, so closing afterwards does not also report
     * onRewardVerify(false).
     */
    private boolean rewarded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listener = DnGlobalVariableParams.getInstance().mDnBaseRewardVideoListener;
        DnAdSdkBean bean = (DnAdSdkBean) getIntent().getSerializableExtra("DnAdSdkBean");
        floor = bean == null ? null : bean.baseFloor;
        if (floor == null) {
            if (listener != null) {
                // Without a floor there is nothing to play: the error goes to the listener, if
                // any, and the screen finishes at once.
                listener.onAdError(10002, "floor ad missing");
            }
            finish();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        VideoView video = new VideoView(this);
        File file = Downloader.fileFor(this, floor.reward_video_url, ResourceCacheUtils.VIDEO_SUFFIX);
        // Plays the cached download when Downloader has one at the floor's path, otherwise streams
        // reward_video_url directly.
        video.setVideoURI(file.exists() ? Uri.fromFile(file) : Uri.parse(String.valueOf(floor.reward_video_url)));
        video.setOnClickListener(v -> onClickAd());
        root.addView(video, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        countdown = label(Color.WHITE);
        root.addView(countdown, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        closeView = label(Color.WHITE);
        closeView.setText("\u00d7");
        closeView.setVisibility(View.GONE);
        closeView.setOnClickListener(v -> close());
        root.addView(closeView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setContentView(root);
        video.start();
        // The countdown follows the floor's duration, not the video's real length.
        remaining = floor.duration > 0 ? floor.duration : DEFAULT_DURATION;
        if (listener != null) {
            listener.onAdShow();
            listener.onAdExposure();
        }
        tick();
    }

    private TextView label(int color) {
        TextView view = new TextView(this);
        view.setTextColor(color);
        view.setBackgroundColor(0x99000000);
        view.setTextSize(18);
        view.setPadding(24, 12, 24, 12);
        return view;
    }

    /**
     * Example with duration 15 and quick_skip_seconds 5: the first tick shows 15s, the one showing
     * 10s makes the close button visible, and the one showing 0s, fifteen seconds in, grants the
     * reward and stops rescheduling.
     */
    private void tick() {
        countdown.setText(remaining + "s");
        int played = (floor.duration > 0 ? floor.duration : DEFAULT_DURATION) - remaining;
        // Quick skip is checked on every tick and only ever shows the button, so once visible it
        // stays visible.
        if (floor.quick_skip_status && played >= floor.quick_skip_seconds) {
            closeView.setVisibility(View.VISIBLE);
        }
        if (remaining <= 0) {
            rewarded = true;
            countdown.setVisibility(View.GONE);
            closeView.setVisibility(View.VISIBLE);
            if (listener != null) {
                listener.onAdVideoComplete();
                listener.onRewardVerify(true);
            }
            return;
        }
        remaining--;
        handler.postDelayed(this::tick, 1000);
    }

    private void onClickAd() {
        if (listener != null) {
            listener.onAdClick();
        }
        // An empty target_url still counts the click; a failure to open the page is ignored.
        if (!TextUtils.isEmpty(floor.target_url)) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(floor.target_url)));
            } catch (Exception ignored) {
            }
        }
    }

    private void close() {
        handler.removeCallbacksAndMessages(null);
        if (listener != null) {
            // Closing early, which only quick skip allows, reports an unverified reward before
            // onAdClose.
            if (!rewarded) {
                listener.onRewardVerify(false);
            }
            listener.onAdClose();
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Also covers leaving without the close button, such as going back, so the pending tick
        // does not run on a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
