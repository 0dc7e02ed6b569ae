/*
 * Builds a fixed-size feed template view for one own floor ad and hands it to the
 * FeedTemplateListener. render checks for an image url, inflates the layout into a
 * DnBaseNativeFeedContainer sized in dp, fills in the texts and the ad mark, and wires the close,
 * click and attach events. It then downloads the icon and the big image; only the big image's
 * arrival completes the render with onRenderSuccess, and only its failure calls onRenderFail.
 * Every callback uses the one listener, so setTemplateListener must come before render.
 */
package com.obvadex.ads.mediation.v2.basesdk.baseview;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvadex.ads.mediation.v2.basesdk.bean.DnBaseFeedTemp;
import com.obvadex.ads.mediation.v2.basesdk.download.DnDownloadHelper;
import com.obvadex.ads.mediation.v2.basesdk.download.DnDownloadInfo;
import com.obvadex.ads.mediation.v2.basesdk.download.DnDownloadListener;
import com.obvadex.ads.mediation.v2.basesdk.listener.DnBaseDialogListener;
import com.obvadex.ads.mediation.v2.basesdk.listener.DnBaseViewStatusListener;
import com.obvadex.ads.mediation.v2.basesdk.utils.DnBaseResUtils;
import com.obvadex.ads.mediation.v2.basesdk.utils.DnBaseSdkClickHelper;
import com.obvadex.ads.mediation.v2.basesdk.utils.DnBitmapUtils;
import com.obvadex.ads.mediation.v2.framework.bean.DnAdSdkBean;

import java.io.File;

/**
 * The own floor feed template: the floor's title, description, button text, icon and image in
 * dn_feed_template_layout at the requested size (dp). It renders once its image is downloaded,
 * counts as exposed when attached, and a tap runs the floor's click action.
 */
public class DoFeedTemplateAdProxy implements DnBaseFeedTemp {

    private final Activity activity;
    private final int width;
    private final int height;
    private final DnAdSdkBean bean;
    private final String positionId;
    /**
     * Read without null checks by render and by every callback it wires.
     */
    private FeedTemplateListener listener;
    /**
     * Latches the first attach, so re-attaching the view reports no second exposure.
     */
    private boolean exposed;

    public DoFeedTemplateAdProxy(Activity activity, int width, int height, DnAdSdkBean bean, String positionId) {
        this.activity = activity;
        this.width = width;
        this.height = height;
        this.bean = bean;
        this.positionId = positionId;
    }

    @Override
    public void setTemplateListener(FeedTemplateListener listener) {
        this.listener = listener;
    }

    /**
     * Finds a view in the inflated layout by its resource name. The caller's target type decides
     * the unchecked cast, so a name mapped to the wrong widget type fails with ClassCastException
     * where the result is used.
     */
    private <T> T view(DnBaseNativeFeedContainer root, String name) {
        return (T) root.findViewById(DnBaseResUtils.getId(name, activity));
    }

    @Override
    public void render() {
        final DnAdSdkBean.Floor floor = bean.baseFloor;
        // A missing floor or an empty image url fails at once with code 10002, before any view is
        // built.
        if (floor == null || TextUtils.isEmpty(floor.image_url)) {
            listener.onRenderFail(10002, "资源图片的url位null");
            return;
        }
        final DnBaseNativeFeedContainer root = new DnBaseNativeFeedContainer(activity);
        root.addView(LayoutInflater.from(activity).inflate(DnBaseResUtils.getLayout("dn_feed_template_layout", activity), root, false));
        // width and height are in dp; dip2px turns them into pixels for the container.
        root.setLayoutParams(new ViewGroup.LayoutParams(DnBaseResUtils.dip2px(activity, width), DnBaseResUtils.dip2px(activity, height)));
        ((TextView) view(root, "dn_feed_template_title_tv")).setText(floor.title);
        ((TextView) view(root, "dn_feed_template_desc_tv")).setText(floor.description);
        // Without button text, the layout's own text stays.
        if (!TextUtils.isEmpty(floor.button_icon_text)) {
            ((TextView) view(root, "dn_feed_template_download_btn")).setText(floor.button_icon_text);
        }
        ((ImageView) view(root, "dn_feed_template_logo_iv")).setBackgroundResource(DnBaseResUtils.getDrawable("dn_base_ad_logo", activity));
        ImageView close = view(root, "dn_feed_template_close_iv");
        close.setBackgroundResource(DnBaseResUtils.getDrawable("dn_base_close_iv", activity));
        // Close only reports onAdClose; nothing here removes the view.
        close.setOnClickListener(v -> listener.onAdClose());
        root.setOnClickListener(v -> {
            // Taps inside the helper's click interval are ignored, so a double tap gives one
            // onAdClick and one jump.
            if (DnBaseSdkClickHelper.isClickIntervalElapsed()) {
                listener.onAdClick();
                DnBaseSdkClickHelper.handleJumpAction(activity, bean, positionId, 4, new DnBaseDialogListener() {
                    @Override
                    public void sure() {
                    }

                    @Override
                    public void cancel() {
                    }
                });
            }
        });
        root.setViewStatusListener(new DnBaseViewStatusListener() {
            @Override
            public void onAttachToWindow() {
                if (!exposed) {
                    exposed = true;
                    listener.onAdExposure();
                }
            }

            @Override
            public void onDetachFromWindow() {
            }

            @Override
            public void onDispatchTouchEvent(MotionEvent ev) {
            }

            @Override
            public void onWindowFocusChanged(boolean hasWindowFocus) {
            }

            @Override
            public void onWindowVisibilityChanged(int visibility) {
            }
        });
        // The icon has no completion step: an empty icon url or a failed download leaves its view
        // blank and does not affect the render result.
        image(floor.icon_url, view(root, "dn_feed_template_icon_iv"), null);
        // The render is done when the big image is; a decode failure still reports success, with
        // the image view left empty.
        image(floor.image_url, view(root, "dn_feed_template_big_iv"), () -> listener.onRenderSuccess(root, 1));
    }

    /** Downloads url into imageView; then runs onShown, or reports a render failure when it had to be shown. */
    private void image(String url, final ImageView imageView, final Runnable onShown) {
        // An empty url never calls back, so onShown would never run; render avoids this for the
        // big image by checking its url first.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Downloads off mobile data only, unless the file is already cached; on a mobile network
        // with no cached file, the big image fails and the render reports onRenderFail.
        DnDownloadHelper.with(activity).setUrl(url).setAllowMobile(false).setSuffix(".png").setListener(new DnDownloadListener() {
            @Override
            public boolean onResult(Throwable throwable, File path, String u, DnDownloadInfo info) {
                if (throwable == null && path != null) {
                    Bitmap bitmap = DnBitmapUtils.decodeFile(path);
                    if (bitmap != null) {
                        imageView.setImageBitmap(bitmap);
                    }
                    if (onShown != null) {
                        onShown.run();
                    }
                } else if (onShown != null) {
                    listener.onRenderFail(10002, "获取资源时候发生了错误");
                }
                return false;
            }
        });
    }
}
