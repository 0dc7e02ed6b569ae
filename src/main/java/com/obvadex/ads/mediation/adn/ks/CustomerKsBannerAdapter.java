/*
 * Loads one native ad through the Ks SDK and turns it into a banner view. The banner is built from
 * an inflated layout that shows the ad's title, description, action text and app icon. In the load
 * callback the adapter reports success to the mediation base class, with the ad's eCPM when client
 * bidding is on. It then registers the container with the Ks ad, so the ad's click and exposure
 * events come back as banner click and show callbacks. getAdView only returns a view after a
 * successful load. The action button pulses through mAnimatorSet, which is cancelled on close
 * click, window detach and onDestroy.
 */
package com.obvadex.ads.mediation.adn.ks;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.banner.GMCustomBannerAdapter;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;
import com.obvadex.ads.mediation.v2.basesdk.listener.DnGetBitCallBack;
import com.obvadex.ads.mediation.adn.bd.ObvaDexImageViewUtils;
import com.obvadex.ads.mediation.v2.basesdk.utils.DnBaseResUtils;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.framework.bean.DnRelativeLayoutContainer;
import com.obvadex.ads.mediation.v2.framework.listener.ObvaDexViewStatusListener;
import com.obvadex.ads.mediation.v2.integral.network.download.DownloadImpl;
import com.obvadex.ads.mediation.v2.integral.network.download.DownloadListenerAdapter;
import com.obvadex.ads.mediation.v2.integral.network.download.Extra;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomerKsBannerAdapter extends GMCustomBannerAdapter {

    /**
     * First ad from the latest successful load; it supplies the texts, icon URL, eCPM and the
     * interaction registration.
     */
    public KsNativeAd mKsNativeAd;
    /**
     * Banner root built inside the load callback and handed out by getAdView; it stays null until
     * onNativeAdLoad succeeds.
     */
    public DnRelativeLayoutContainer mDnRelativeLayoutContainer;
    /**
     * Pulse animation of the action button; replaced by each startScaleAnimation call and cleared
     * by stopAnima or onDestroy.
     */
    public AnimatorSet mAnimatorSet;

    /**
     * Multiplies dp by the screen density and adds 0.5 before truncating, so the result is rounded
     * to the nearest pixel; for example 90 dp at density 2.625 gives 236.25 + 0.5 = 236.75, which
     * becomes 236.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Pulses the view from 1.0 to 1.1 and back to 1.0 on both axes in 1000 ms steps, at linear
     * speed and repeating without end; each call builds a new set and stores it in mAnimatorSet.
     */
    private void startScaleAnimation(View view) {
        mAnimatorSet = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.1f, 1.0f);
        scaleX.setDuration(1000);
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        scaleX.setInterpolator(new LinearInterpolator());
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.1f, 1.0f);
        scaleY.setDuration(1000);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);
        scaleY.setInterpolator(new LinearInterpolator());

        // Playing both animators in one set keeps the X and Y scale in step, so one cancel stops
        // both.
        mAnimatorSet.playTogether(scaleX, scaleY);
        if (mAnimatorSet.isRunning()) {
            mAnimatorSet.cancel();
        }
        if (!scaleX.isRunning() && !scaleX.isRunning()) {
            mAnimatorSet.start();
        }
    }

    /**
     * Cancels the set and drops the reference only while it is running; a set that is not running
     * stays referenced until onDestroy.
     */
    private void stopAnima() {
        if (mAnimatorSet != null && mAnimatorSet.isRunning()) {
            mAnimatorSet.cancel();
            mAnimatorSet = null;
        }
    }

    /**
     * 获取bannerView的方法
     */
    @Override
    public View getAdView() {
        // Null before a successful load, because the container is only created in the load success
        // callback.
        return mDnRelativeLayoutContainer;
    }

    /**
     * Bidding type 1 is treated as client bidding, which makes load report the ad's eCPM with the
     * success call.
     */
    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        // Always reports ready, whatever the load state is.
        return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
    }

    @Override
    public void load(final Context context, GMAdSlotBanner gmAdSlotBanner, GMCustomServiceConfig serviceConfig) {
        DnLogUtils.d("DnSdk UserDefined Load KSAdn FeedBannerAd Ad, PositionId = " + serviceConfig.getADNNetworkSlotId());

        // Falls back to position 0 when the slot ID is not a valid long; the exception is only
        // printed and the request still goes out.
        long posId = 0;
        try {
            posId = Long.parseLong(serviceConfig.getADNNetworkSlotId());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Asks for one ad per request; only index 0 of the result is ever used.
        KsScene scene = new KsScene.Builder(posId)
                .adNum(1)
                .build();
        KsAdSDK.getLoadManager().loadNativeAd(scene, new KsLoadManager.NativeAdListener() {
            @Override
            public void onError(int errorCode, String msg) {
                DnLogUtils.dPrint("DnSdk KS FeedBannerAd load fail，errMsg:" + msg + ",code: " + errorCode);
                // Passes the SDK's error code and message to the framework unchanged.
                callLoadFail(new GMCustomAdError(errorCode, msg));
            }

            @Override
            public void onNativeAdLoad(List<KsNativeAd> adList) {
                // A null or empty list counts as a load failure with error code 10003.
                if (adList == null || adList.isEmpty()) {
                    DnLogUtils.dPrint("DnSdk KS FeedBannerAd ad list is null");
                    callLoadFail(new GMCustomAdError(10003, "SDK服务器返回的数据列表数据为空!"));
                } else {
                    DnLogUtils.dPrint("DnSdk KS FeedBannerAd load success");

                    mKsNativeAd = adList.get(0);
                    if (mKsNativeAd.getImageList() != null && !mKsNativeAd.getImageList().isEmpty()) {
                        DnLogUtils.d("DnSdk UserDefined KSFeedBannerAdn imgUrl: " + mKsNativeAd.getImageList().get(0).getImageUrl());
                    }
                    // Slot width and height are treated as dp, truncated to int and converted to
                    // pixels; for example a 360 x 60 slot at density 3 becomes 1080 x 180 px.
                    int adWidth = (int) gmAdSlotBanner.getWidth();
                    int adHeight = (int) gmAdSlotBanner.getHeight();
                    int id = DnBaseResUtils.getLayout("dn_feed_banner_layout", context);
                    LayoutInflater inflater = LayoutInflater.from(context);

                    mDnRelativeLayoutContainer = (DnRelativeLayoutContainer) inflater.inflate(id, null);
                    adWidth = dip2px(context, adWidth);
                    adHeight = dip2px(context, adHeight);
                    DnLogUtils.dPrint("DnSdk KS FeedBannerAd load adWidth: " + adWidth + ", adHeight: " + adHeight);
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(adWidth, adHeight);
                    mDnRelativeLayoutContainer.setLayoutParams(layoutParams);

                    int iconId = DnBaseResUtils.getId("dn_feed_banner_icon_iv", context);
                    ImageView dnFeedBannerIconIv = mDnRelativeLayoutContainer.findViewById(iconId);
                    ViewGroup.LayoutParams lp = dnFeedBannerIconIv.getLayoutParams();
                    // The icon is a square whose side is the banner height in pixels minus 50; for
                    // a 180 px banner the icon is 130 px.
                    lp.width = adHeight - 50;
                    lp.height = adHeight - 50;
                    dnFeedBannerIconIv.setLayoutParams(lp);
                    int logoId = DnBaseResUtils.getId("dn_feed_banner_logo_iv", context);
                    ImageView dnFeedBannerLogoIv = mDnRelativeLayoutContainer.findViewById(logoId);
                    ViewGroup.LayoutParams logoLp = dnFeedBannerLogoIv.getLayoutParams();
                    // The logo is a fixed 50 x 20 px, so it does not scale with screen density.
                    logoLp.width = 50;
                    logoLp.height = 20;
                    dnFeedBannerLogoIv.setLayoutParams(logoLp);
                    dnFeedBannerLogoIv.setBackgroundResource(DnBaseResUtils.getDrawable("dn_ks_ad_logo", context));

                    int closeId = DnBaseResUtils.getId("dn_feed_banner_close_iv", context);
                    ImageView dnFeedBannerCloseIv = mDnRelativeLayoutContainer.findViewById(closeId);
                    // Closing stops the pulse first so the animator does not keep running, then
                    // reports the close to the framework; the view itself is not removed here.
                    dnFeedBannerCloseIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            stopAnima();
                            callBannerAdClosed();
                        }
                    });

                    int titleId = DnBaseResUtils.getId("dn_feed_banner_title_tv", context);
                    TextView dnFeedBannerTitle = mDnRelativeLayoutContainer.findViewById(titleId);
                    dnFeedBannerTitle.setText(mKsNativeAd.getProductName());
                    int descId = DnBaseResUtils.getId("dn_feed_banner_desc_tv", context);
                    TextView dnFeedBannerDesc = mDnRelativeLayoutContainer.findViewById(descId);
                    dnFeedBannerDesc.setText(mKsNativeAd.getAdDescription());
                    int downloadId = DnBaseResUtils.getId("dn_feed_banner_download_btn", context);
                    Button dnFeedBannerDownload = mDnRelativeLayoutContainer.findViewById(downloadId);
                    dnFeedBannerDownload.setText(mKsNativeAd.getActionDescription());
                    // The pulse starts at load time, before the container is attached to any
                    // window.
                    startScaleAnimation(dnFeedBannerDownload);
                    String imgUrl = mKsNativeAd.getAppIconUrl();
                    // Without an icon URL the icon is hidden; otherwise the image is downloaded
                    // asynchronously as a .png file, and a partial download can resume.
                    if (TextUtils.isEmpty(imgUrl)) {
                        dnFeedBannerIconIv.setVisibility(View.GONE);
                    } else {
                        dnFeedBannerIconIv.setVisibility(View.VISIBLE);
                        DownloadImpl.getInstance(context)
                                .with(imgUrl)
                                .setUniquePath(false)
                                .setFileSuffix(".png")
                                .setEnableIndicator(false)
                                .setForceMonitor(true)
                                .setOpenBreakPointDownload(true)//支持断点续传
                                .enqueue(new DownloadListenerAdapter() {
                                    @Override
                                    public void onProgress(String url, long downloaded, long length, long usedTime) {
                                        super.onProgress(url, downloaded, length, usedTime);
                                    }

                                    @Override
                                    public void onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, Extra extra) {
                                        super.onStart(url, userAgent, contentDisposition, mimetype, contentLength, extra);
                                    }

                                    @Override
                                    public boolean onResult(Throwable throwable, File uri, String url, Extra extra) {
                                        // Only an existing file with no error is decoded; every
                                        // other outcome hides the icon.
                                        if (throwable == null && uri != null && uri.exists()) {
                                            DnLogUtils.d("DnSdk UserDefined KSFeedBannerAdn img download success: " + uri.getAbsoluteFile().getName());
                                            // setBitmap reports either success with the decoded
                                            // bitmap, which is then shown, or fail, which hides
                                            // the icon.
                                            ObvaDexImageViewUtils.setBitmap(uri, new DnGetBitCallBack() {
                                                @Override
                                                public void fail() {
                                                    dnFeedBannerIconIv.setVisibility(View.GONE);
                                                    DnLogUtils.d("DnSdk UserDefined KSFeedBannerAdn img download fail");
                                                }

                                                @Override
                                                public void success(Bitmap bitmap) {
                                                    DnLogUtils.d("DnSdk UserDefined KSFeedBannerAdn img download bitmap success");
                                                    dnFeedBannerIconIv.setImageBitmap(bitmap);
                                                    dnFeedBannerIconIv.setVisibility(View.VISIBLE);
                                                }
                                            });
                                        } else {
                                            dnFeedBannerIconIv.setVisibility(View.GONE);
                                            DnLogUtils.d("DnSdk UserDefined KSFeedBannerAdn img download fail");
                                        }
                                        // Returns the base adapter's result, so the download
                                        // library keeps its default handling.
                                        return super.onResult(throwable, uri, url, extra);
                                    }
                                });
                    }

                    // Success is reported while the icon download may still be in progress, so the
                    // icon can appear after the banner is shown.
                    if (isClientBidding()) {
                        double price = mKsNativeAd.getECPM();
                        DnLogUtils.d("DnSdk UserDefined KSFeedBannerAdn ecpm: " + price);
                        callLoadSuccess(price);
                    } else {
                        DnLogUtils.d("DnSdk UserDefined KSFeedBannerAdn common style ad");
                        callLoadSuccess();
                    }

                    // Both the whole container and the action button are registered as click
                    // targets.
                    Map<View, Integer> clickViews = new HashMap<>();
                    clickViews.put(mDnRelativeLayoutContainer, 1);
                    clickViews.put(dnFeedBannerDownload, 1);
                    // The context is cast to Activity, so load must be called with an Activity
                    // context or this cast throws.
                    mKsNativeAd.registerViewForInteraction((Activity) context, mDnRelativeLayoutContainer, clickViews, new KsNativeAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, KsNativeAd ksNativeAd) {
                            DnLogUtils.dPrint("DnSdk KS FeedBannerAd click event");
                            // The SDK's click and exposure events are the only source of the
                            // banner click and show callbacks.
                            callBannerAdClicked();
                        }

                        @Override
                        public void onAdShow(KsNativeAd ksNativeAd) {
                            DnLogUtils.dPrint("DnSdk KS FeedBannerAd exposure event");
                            callBannerAdShow();
                        }

                        @Override
                        public void onDownloadTipsDialogShow() {

                        }

                        @Override
                        public void onDownloadTipsDialogDismiss() {

                        }

                        @Override
                        public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                            return false;
                        }
                    });
                    // The container reports its window state here; only detach is handled, so the
                    // infinite pulse stops when the banner leaves the screen.
                    mDnRelativeLayoutContainer.setViewStatusListener(new ObvaDexViewStatusListener() {
                        @Override
                        public void onWindowFocusChanged(boolean hasFocus) {

                        }

                        @Override
                        public void onDetachFromWindow() {
                            DnLogUtils.d("DnSdk UserDefined KSFeedBannerAdn onDetachFromWindow");
                            stopAnima();
                        }

                        @Override
                        public void onAttachToWindow() {

                        }

                        @Override
                        public void onDispatchTouchEvent(MotionEvent event) {

                        }

                        @Override
                        public void onWindowVisibilityChanged(int visibility) {

                        }
                    });
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Cancels the set whether or not it is running, unlike stopAnima, then lets the base class
        // clean up.
        if (mAnimatorSet != null) {
            mAnimatorSet.cancel();
            mAnimatorSet = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void receiveBidResult(boolean hasWinBid, double v1, int i1, Map<String, Object> extraOffers) {
        // Passes the bid result to the base class and only logs the win flag, winning price and
        // lose reason.
        super.receiveBidResult(hasWinBid, v1, i1, extraOffers);
        DnLogUtils.d("DnSdk UserDefined KS Banner Ad  receiveBidResult，win: " + hasWinBid + ", winnerPrice: " + v1 + ",loseReason: " + i1);
    }
}
