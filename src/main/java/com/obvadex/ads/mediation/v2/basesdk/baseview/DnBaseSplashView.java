/*
 * Drives one own floor splash from download to dismissal. load reports the start and downloads the
 * floor image; on success it decodes the image, reports success and load, and calls show when
 * showOnLoad is set, while on failure it reports error 10002 both to the platform hook and to
 * onAdError. show replaces the container's children with the image, ad mark and skip button,
 * reports show and exposure, and starts the countdown. tick and dismiss share remaining, dismissed
 * and handler on the main thread.
 */
package com.obvadex.ads.mediation.v2.basesdk.baseview;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative;
import com.obvadex.ads.mediation.v2.basesdk.download.DnDownloadHelper;
import com.obvadex.ads.mediation.v2.basesdk.download.DnDownloadInfo;
import com.obvadex.ads.mediation.v2.basesdk.download.DnDownloadListener;
import com.obvadex.ads.mediation.v2.basesdk.listener.DnBaseDialogListener;
import com.obvadex.ads.mediation.v2.basesdk.utils.DnBaseResUtils;
import com.obvadex.ads.mediation.v2.basesdk.utils.DnBaseSdkClickHelper;
import com.obvadex.ads.mediation.v2.basesdk.utils.DnBitmapUtils;
import com.obvadex.ads.mediation.v2.framework.bean.DnAdSdkBean;
import com.obvadex.ads.mediation.v2.framework.listener.DnProxyPostDataListener;

import java.io.File;

/**
 * The own floor splash: load() fetches the floor's image, show() (or the load itself, with
 * showOnLoad) puts it into the splash
 * container with the ad mark and a skip button counting down the floor's duration (5 s when
 * none); the end or a skip dismisses it, a tap runs the floor's click action.
 */
public class DnBaseSplashView<L extends ObvaDexAdNative.SplashListener & DnProxyPostDataListener> {

    private static final int DEFAULT_SECONDS = 5;

    private final Activity activity;
    private final ViewGroup container;
    private final DnAdSdkBean bean;
    private final String positionId;
    private final L listener;
    /**
     * A main-looper handler, so every tick after the first runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Decoded in load's download result and null until then, or if the file does not decode; show
     * puts whatever it holds into the view.
     */
    private Bitmap image;
    private int remaining;
    /**
     * Latches the first dismissal, so a skip tap and the timer's end still give one onAdDismissed.
     */
    private boolean dismissed;
    /** Show as soon as loaded (load-and-show splash). */
    public boolean showOnLoad;

    public DnBaseSplashView(Activity activity, ViewGroup container, DnAdSdkBean bean, String positionId, L listener) {
        this.activity = activity;
        this.container = container;
        this.bean = bean;
        this.positionId = positionId;
        this.listener = listener;
    }

    public void load() {
        // Start is reported before the download. Each outcome then reports both to the platform
        // hook, with the aggregate, and as a SplashListener event.
        listener.platFormAdStart(bean.aggregate, 0);
        DnDownloadHelper.with(activity).setUrl(bean.baseFloor.image_url).setSuffix(".png").setListener(new DnDownloadListener() {
            @Override
            public boolean onResult(Throwable throwable, File path, String url, DnDownloadInfo info) {
                // Success needs no error and a file; a file that fails to decode still counts as
                // loaded.
                if (throwable == null && path != null) {
                    image = DnBitmapUtils.decodeFile(path);
                    listener.platFormAdSuccess(bean.aggregate, 0);
                    listener.onAdLoad();
                    if (showOnLoad) {
                        show();
                    }
                } else {
                    listener.platFormAdError(bean.aggregate, 0, 1, 10002, "获取资源时候发生了错误");
                    listener.onAdError(10002, "获取资源时候发生了错误");
                }
                return false;
            }
        });
    }

    public void show() {
        // Builds a new root on each call: a full-screen image cropped to fill, the ad mark at
        // bottom-start and the skip button at top-end.
        FrameLayout root = new FrameLayout(activity);
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageBitmap(image);
        // A tap reports the click and runs the floor's jump action; it neither dismisses the
        // splash nor stops the countdown.
        imageView.setOnClickListener(v -> {
            listener.onAdClicked();
            DnBaseSdkClickHelper.handleJumpAction(activity, bean, positionId, 1, new DnBaseDialogListener() {
                @Override
                public void sure() {
                }

                @Override
                public void cancel() {
                }
            });
        });
        root.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView logo = new ImageView(activity);
        logo.setBackgroundResource(DnBaseResUtils.getDrawable("dn_base_ad_logo", activity));
        root.addView(logo, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        final TextView skip = new TextView(activity);
        skip.setTextColor(Color.WHITE);
        // Translucent black (alpha 0x99) behind white text; the padding is in pixels.
        skip.setBackgroundColor(0x99000000);
        skip.setPadding(24, 8, 24, 8);
        skip.setOnClickListener(v -> dismiss());
        root.addView(skip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        // The splash takes the container over, so whatever the app had in it is removed first.
        container.removeAllViews();
        container.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onAdShow();
        listener.onAdExposure();
        // A floor duration of 3 gives 3 seconds; 0 or less falls back to DEFAULT_SECONDS.
        remaining = bean.baseFloor.duration > 0 ? bean.baseFloor.duration : DEFAULT_SECONDS;
        tick(skip);
    }

    /**
     * Shows remaining and counts down once a second. With remaining 3, the button reads 3, 2 and 1
     * at 0, 1 and 2 s, and at 3 s the tick finds 0 and dismisses.
     */
    private void tick(TextView skip) {
        if (dismissed) {
            return;
        }
        if (remaining <= 0) {
            dismiss();
            return;
        }
        skip.setText("跳过 " + remaining);
        remaining--;
        handler.postDelayed(() -> tick(skip), 1000);
    }

    private void dismiss() {
        if (!dismissed) {
            dismissed = true;
            // Drops the pending tick, so no further text update or second dismiss follows.
            handler.removeCallbacksAndMessages(null);
            listener.onAdDismissed();
        }
    }
}
