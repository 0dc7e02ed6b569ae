/*
 * Serves one own floor ad to an app that draws its own feed layout. The getters hand out the
 * floor's texts and image urls, bindView wires the app's views for exposure and click events, and
 * bindImageViews fills image views with the floor image once it has downloaded. Every value is
 * read from the floor of the bean the feed carries, fixed at construction. The exposed flag is
 * shared by every bindView call on this object, so exposure is reported at most once, however
 * often views are bound.
 */
package com.obvadex.ads.mediation.v2.basesdk.baseview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.obvadex.ads.mediation.v2.basesdk.bean.DnBaseNativeFeed;
import com.obvadex.ads.mediation.v2.basesdk.download.DnDownloadHelper;
import com.obvadex.ads.mediation.v2.basesdk.download.DnDownloadInfo;
import com.obvadex.ads.mediation.v2.basesdk.download.DnDownloadListener;
import com.obvadex.ads.mediation.v2.basesdk.listener.DnBaseDialogListener;
import com.obvadex.ads.mediation.v2.basesdk.utils.DnBaseResUtils;
import com.obvadex.ads.mediation.v2.basesdk.utils.DnBaseSdkClickHelper;
import com.obvadex.ads.mediation.v2.basesdk.utils.DnBitmapUtils;
import com.obvadex.ads.mediation.v2.framework.bean.DnAdSdkBean;
import com.obvadex.ads.mediation.v2.framework.listener.NativeAdListener;
import com.obvadex.ads.mediation.v2.framework.listener.ObvaDexAdNativeData;
import com.obvadex.ads.mediation.v2.framework.proxy.DnNativeAdProxyListener;

import java.io.File;
import java.util.Collections;
import java.util.List;

/**
 * The own floor ad as a self-render feed ad: the floor's texts and image for the app's views.
 * Bound views count as exposed once attached; a tap on a click view runs the floor's click action.
 */
public class DnBaseFeedAdProxy implements ObvaDexAdNativeData {

    private final DnBaseNativeFeed feed;
    private final DnAdSdkBean.Aggregate aggregate;
    private final String positionId;
    /**
     * Taken from the feed's bean once; the getters read this field, so a floor assigned to the
     * bean afterwards is not seen.
     */
    private final DnAdSdkBean.Floor floor;
    /**
     * Set on the first exposure and never cleared.
     */
    private boolean exposed;

    public DnBaseFeedAdProxy(DnBaseNativeFeed feed, DnAdSdkBean.Aggregate aggregate, String positionId) {
        this.feed = feed;
        this.aggregate = aggregate;
        this.positionId = positionId;
        this.floor = feed.getAdSdkBean().baseFloor;
    }

    @Override
    public String getTitle() {
        return floor.title;
    }

    @Override
    public String getDesc() {
        return floor.description;
    }

    @Override
    public String getIconUrl() {
        return floor.icon_url;
    }

    @Override
    public String getImgUrl() {
        return floor.image_url;
    }

    @Override
    public String getLogoUrl() {
        // There is no url; bindView puts the logo into logoLayout from a local drawable instead.
        return null;
    }

    @Override
    public List<String> getImgList() {
        // Always exactly one entry, the same url as getImgUrl, even when that url is null.
        return Collections.singletonList(floor.image_url);
    }

    /** One big image. */
    @Override
    public int getAdPatternType() {
        return 1;
    }

    @Override
    public int getVideoDuration() {
        // Zero, since the ad is a single image and not a video.
        return 0;
    }

    /** The own floor ads' platform id in reports. */
    @Override
    public int getAdFrom() {
        return 99;
    }

    @Override
    public boolean isAPP() {
        // True only for the exact action string JUMP_TYPE_DOWNLOAD; a null action gives false.
        return "JUMP_TYPE_DOWNLOAD".equals(floor.action);
    }

    @Override
    public void bindView(Context context, ViewGroup container, FrameLayout logoLayout, List<View> clickViews,
                         final NativeAdListener listener) {
        // The report goes out only through a DnNativeAdProxyListener; a plain NativeAdListener
        // gets no report here.
        if (listener instanceof DnNativeAdProxyListener) {
            ((DnNativeAdProxyListener) listener).nativeReport(aggregate, 0);
        }
        if (logoLayout != null) {
            // Each call adds a new logo view to logoLayout.
            ImageView logo = new ImageView(context);
            logo.setBackgroundResource(DnBaseResUtils.getDrawable("dn_base_ad_logo", context));
            logoLayout.addView(logo);
        }
        View.OnClickListener click = v -> {
            // Taps within the helper's click interval are dropped before the listener hears of
            // them, so a double tap counts as one click.
            if (!DnBaseSdkClickHelper.isClickIntervalElapsed()) {
                return;
            }
            if (listener != null) {
                listener.onAdClicked();
            }
            // context is cast to Activity, so bindView needs an Activity context. The dialog
            // callbacks take no further step here.
            DnBaseSdkClickHelper.handleJumpAction((Activity) context, feed.getAdSdkBean(), positionId, 3, new DnBaseDialogListener() {
                @Override
                public void sure() {
                }

                @Override
                public void cancel() {
                }
            });
        };
        // With no click views, the whole container takes the taps.
        for (View view : clickViews == null ? Collections.<View>singletonList(container) : clickViews) {
            view.setOnClickListener(click);
        }
        // Runs at most once per proxy across all bound containers, because exposed flips before
        // the listener is called.
        Runnable expose = () -> {
            if (!exposed && listener != null) {
                exposed = true;
                listener.onAdExposure();
            }
        };
        // A container already on screen counts as exposed now; otherwise its first attach does.
        // The attach listener stays registered, and the flag turns later attaches into no-ops.
        if (container.isAttachedToWindow()) {
            expose.run();
        } else {
            container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    expose.run();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }

    @Override
    public void bindImageViews(List<ImageView> imageViews, int defaultImage) {
        for (ImageView imageView : imageViews) {
            // A zero defaultImage leaves the views as they are until the download lands.
            if (defaultImage != 0) {
                imageView.setImageResource(defaultImage);
            }
        }
        // Downloads off the mobile network only, unless the file is already cached. On a failure
        // or a failed decode the placeholders stay; on success every view gets the same Bitmap
        // object.
        DnDownloadHelper.with(feed.getContext()).setUrl(floor.image_url).setAllowMobile(false).setSuffix(".png")
                .setListener(new DnDownloadListener() {
                    @Override
                    public boolean onResult(Throwable throwable, File path, String url, DnDownloadInfo info) {
                        Bitmap bitmap = throwable == null ? DnBitmapUtils.decodeFile(path) : null;
                        if (bitmap != null) {
                            for (ImageView imageView : imageViews) {
                                imageView.setImageBitmap(bitmap);
                            }
                        }
                        return false;
                    }
                });
    }

    @Override
    public void destroy() {
    }

    @Override
    public void resume() {
    }
}
