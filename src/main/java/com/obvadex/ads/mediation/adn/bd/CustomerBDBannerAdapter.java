/*
 * Adapts a Baidu native feed ad into a banner for the mediation SDK's custom-banner contract. load
 * requests feed ads, and the listener takes the first response. It inflates a layout into a
 * container sized from the slot, then fills in the icon, title, description and action button. It
 * starts a pulsing button animation and reports load success, with a parsed eCPM price under
 * client bidding, before registering the views for Baidu's exposure and click tracking. The
 * response, container and animator are kept in fields so that getAdView, receiveBidResult, the
 * close button and onDestroy can reach them after load returns.
 */
package com.obvadex.ads.mediation.adn.bd;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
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

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.banner.GMCustomBannerAdapter;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;
import com.obvadex.ads.mediation.v2.basesdk.listener.DnGetBitCallBack;
import com.obvadex.ads.mediation.v2.basesdk.utils.DnBaseResUtils;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.framework.bean.DnRelativeLayoutContainer;
import com.obvadex.ads.mediation.v2.framework.listener.ObvaDexViewStatusListener;
import com.obvadex.ads.mediation.v2.integral.network.download.DownloadImpl;
import com.obvadex.ads.mediation.v2.integral.network.download.DownloadListenerAdapter;
import com.obvadex.ads.mediation.v2.integral.network.download.Extra;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * desc   :重写百度的个性化广告的Banner
 */
public class CustomerBDBannerAdapter extends GMCustomBannerAdapter {
    /**
     * Listener passed to loadFeedAd; kept on the adapter after load returns.
     */
    public BaiduNativeManager.FeedAdListener mFeedAdListener;
    /**
     * First ad of the loaded list, set only in onNativeLoad. setClicklistener and receiveBidResult
     * read it later, so both assume a load has delivered a non-empty list.
     */
    public NativeResponse mNativeResponse;
    /**
     * Root view handed out by getAdView; it stays null until onNativeLoad inflates it.
     */
    public DnRelativeLayoutContainer mDnRelativeLayoutContainer;

    //布局的动画
    public AnimatorSet mAnimatorSet;

    /**
     * Text for the action button, chosen from mActionType in onNativeLoad.
     */
    public String mActionText;
    public int mActionType;

    /**
     * Builds a manager for the network slot id and starts an asynchronous feed request. All later
     * work happens in the listener callbacks, which report back through callLoadFail or
     * callLoadSuccess.
     */
    @Override
    public void load(Context context, GMAdSlotBanner adSlotBanner, GMCustomServiceConfig serviceConfig) {
        ObvaDexLogUtils.d("DnSdk UserDefined Load BDFeedBannerAdn Ad, "
                + "PositionId = " + serviceConfig.getADNNetworkSlotId());
        BaiduNativeManager baiduNativeManager = new BaiduNativeManager(context, serviceConfig.getADNNetworkSlotId());
        RequestParameters requestParameters = new RequestParameters.Builder()
                .downloadAppConfirmPolicy(1).build();
        mFeedAdListener = new BaiduNativeManager.FeedAdListener() {
            // Reports the SDK's own code and message as a load failure, the same way onNoAd does.
            @Override
            public void onNativeFail(int errorCode, String errorMsg) {
                ObvaDexLogUtils.d("DnSdk BDFeedBannerAdn No ad，errCode: " + errorCode + "，errMsg: " + errorMsg);
                CustomerBDBannerAdapter.this.callLoadFail(new GMCustomAdError(errorCode, errorMsg));
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                ObvaDexLogUtils.d("DnSdk BDFeedBannerAdn onNativeLoad");
                // A null or empty list falls to the else branch and fails with code 10003.
                // Otherwise only the first response is used and any further ones are ignored.
                if (list != null && list.size() != 0) {
                    mNativeResponse = list.get(0);
                    ObvaDexLogUtils.d("DnSdk BDFeedBannerAdn Title: " + mNativeResponse.getTitle());//标题
                    ObvaDexLogUtils.d("DnSdk BDFeedBannerAdn Desc: " + mNativeResponse.getDesc());//描述

                    //动作
                    mActionType = mNativeResponse.getAdActionType();
                    ObvaDexLogUtils.d("DnSdk BDFeedBannerAdn actionType: " + mActionType);
                    // Action type 2 selects the download label; every other value, including
                    // unknown ones, gets the view-details label.
                    if (mActionType == 2) {
                        mActionText = "点击下载";
                    } else {
                        mActionText = "查看详情";
                    }

                    //布局
                    int bannerXmlLayout = DnBaseResUtils.getLayout(
                            "dn_bd_feed_banner_layout", context);
                    LayoutInflater inflater = LayoutInflater.from(context);
                    // Inflated with a null parent, so the root's XML layout params are not
                    // applied; the explicit LayoutParams set below supply the size instead. The
                    // cast requires the layout root to be a DnRelativeLayoutContainer.
                    mDnRelativeLayoutContainer = (DnRelativeLayoutContainer)inflater.inflate(bannerXmlLayout, null);

                    //设置宽和高
                    int adWidth =  dip2px(context, adSlotBanner.getWidth());
                    int adHeight = dip2px(context, adSlotBanner.getHeight());
                    DnLogUtils.dPrint("DnSdk BDFeedBannerAdn load adWidth: " + adWidth + ", adHeight: " + adHeight);
                    ViewGroup.LayoutParams containerParams = new ViewGroup.LayoutParams(adWidth, adHeight);
                    mDnRelativeLayoutContainer.setLayoutParams(containerParams);

                    //Image
                    int bdFeedBannerIconIvId = DnBaseResUtils.getId(
                            "dn_bd_feed_banner_icon_iv", context);
                    ImageView dnFeedBannerIconIv = (ImageView)mDnRelativeLayoutContainer
                            .findViewById(bdFeedBannerIconIvId);

                    ViewGroup.LayoutParams iconLayoutParams = dnFeedBannerIconIv.getLayoutParams();
                    //ICON 的尺寸按banner高缩放
                    int imageSize = adHeight;
                    // The icon is a square 50 px smaller than the banner height, e.g. a 150 px
                    // banner gives a 100x100 icon. The 50 is in raw pixels, not dp, so the margin
                    // is proportionally smaller on denser screens.
                    iconLayoutParams.width = imageSize - 50;
                    iconLayoutParams.height = imageSize - 50;
                    dnFeedBannerIconIv.setLayoutParams(iconLayoutParams);

                    //logo
                    int bdFeedBannerLogoIvId = DnBaseResUtils.getId(
                            "dn_bd_feed_banner_logo_iv", context);
                    ImageView bdFeedBannerLogoIv = (ImageView)mDnRelativeLayoutContainer
                            .findViewById(bdFeedBannerLogoIvId);

                    ViewGroup.LayoutParams logoLayoutParams = bdFeedBannerLogoIv.getLayoutParams();
                    // Fixed 30x28 logo size in raw pixels; these values are not passed through
                    // dip2px.
                    logoLayoutParams.width = 30;
                    logoLayoutParams.height = 28;
                    bdFeedBannerLogoIv.setLayoutParams(logoLayoutParams);

                    //close
                    int bdFeedBannerCloseIvId = DnBaseResUtils.getId(
                            "dn_bd_feed_banner_close_iv", context);
                    ImageView bdFeedBannerCloseIv = (ImageView)mDnRelativeLayoutContainer
                            .findViewById(bdFeedBannerCloseIvId);
                    // Closing stops the button pulse first, then tells the mediation layer that
                    // the banner was closed.
                    bdFeedBannerCloseIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            stopAnima();
                            CustomerBDBannerAdapter.this.callBannerAdClosed();
                        }
                    });

                    //title
                    int bdFeedBannerTitleTvId = DnBaseResUtils.getId("dn_bd_feed_banner_title_tv", context);
                    TextView dnTitleTv =  mDnRelativeLayoutContainer.findViewById(bdFeedBannerTitleTvId);
                    dnTitleTv.setText(mNativeResponse.getTitle());

                    //desc
                    int bdFeedBannerDescTvId = DnBaseResUtils.getId("dn_bd_feed_banner_desc_tv", context);
                    TextView dnDescTv = mDnRelativeLayoutContainer.findViewById(bdFeedBannerDescTvId);
                    dnDescTv.setText(mNativeResponse.getDesc());

                    //download
                    int bdFeedBannerDownLoadBtnId = DnBaseResUtils.getId(
                            "dn_bd_feed_banner_download_btn", context);
                    Button bdFeedBannerDownLoadBtn = (Button)mDnRelativeLayoutContainer
                            .findViewById(bdFeedBannerDownLoadBtnId);
                    bdFeedBannerDownLoadBtn.setText(mActionText);

                    //Image 拉取
                    final String imgUrl;
                    {
                        // A null or empty icon url hides the icon and skips the download.
                        // Otherwise the icon is shown while the download runs and is hidden again
                        // if the download or decoding fails.
                        imgUrl = mNativeResponse.getIconUrl();
                        if (TextUtils.isEmpty(imgUrl)) {
                            dnFeedBannerIconIv.setVisibility(View.GONE);
                        } else {
                            dnFeedBannerIconIv.setVisibility(View.VISIBLE);
                            //下载
                            DownloadImpl.getInstance(context)
                                    .with(imgUrl)
                                    .setUniquePath(false)
                                    .setFileSuffix(".png")
                                    .setEnableIndicator(false)
                                    .setForceMonitor(true)
                                    .setOpenBreakPointDownload(true)
                                    .enqueue(new DownloadListenerAdapter() {

                                        // The progress and start overrides only delegate to the
                                        // adapter defaults.
                                        @Override
                                        public void onProgress(String url, long downloaded, long length, long usedTime) {
                                            super.onProgress(url, downloaded, length, usedTime);
                                        }

                                        @Override
                                        public boolean onResult(Throwable throwable, File imgFile,
                                                                String imgUrl, Extra extra) {
                                            // A result counts as usable only if no throwable was
                                            // passed and the file exists on disk. The file is then
                                            // decoded into a bitmap through a second callback,
                                            // where a decode failure also hides the icon.
                                            if (throwable == null && imgFile != null && imgFile.exists()) {
                                                ObvaDexLogUtils.d("DnSdk UserDefined BDFeedBannerAdn img download success: "
                                                        + imgFile.getAbsoluteFile().getName());
                                                ObvaDexImageViewUtils.setBitmap(imgFile, new DnGetBitCallBack() {
                                                    @Override
                                                    public void fail() {
                                                        dnFeedBannerIconIv.setVisibility(View.GONE);
                                                        ObvaDexLogUtils.d("DnSdk UserDefined BDFeedBannerAdn img download fail");
                                                    }

                                                    @Override
                                                    public void success(Bitmap bitmap) {
                                                        DnLogUtils.d("DnFeedBanner obtain imageBit success ");
                                                        dnFeedBannerIconIv.setImageBitmap(bitmap);
                                                        dnFeedBannerIconIv.setVisibility(View.VISIBLE);
                                                    }
                                                });
                                            } else {
                                                dnFeedBannerIconIv.setVisibility(View.GONE);
                                                ObvaDexLogUtils.d("DnSdk UserDefined BDFeedBannerAdn img download fail");
                                            }
                                            // The boolean from the base adapter is returned
                                            // unchanged, whichever branch ran above.
                                            return super.onResult(throwable, imgFile, imgUrl, extra);
                                        }

                                        @Override
                                        public void onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, Extra extra) {
                                            super.onStart(url, userAgent, contentDisposition, mimetype, contentLength, extra);
                                        }
                                    });
                        }
                    }

                    // 根据Ecpm比价  SDK通知返回展示数据
                    if (isClientBidding()) {
                        // 返回 ECPM
                        int price = 0;
                        // The ECPM level text is parsed as an integer price. Null, empty or
                        // non-numeric text leaves the price at 0, e.g. "150" gives 150, but "1.5"
                        // throws and stays 0.
                        String ecpmLevel = mNativeResponse.getECPMLevel();
                        if (!TextUtils.isEmpty(ecpmLevel)) {
                            try {
                                price = Integer.parseInt(ecpmLevel);
                            } catch (Throwable t) {
                            }
                        }

                        ObvaDexLogUtils.d("DnSdk UserDefined BDFeedBannerAdn ecpm: " + price);
                        // A zero price is reported as load failure 40000, so no animation starts
                        // and no views are registered. Any other price goes to
                        // callLoadSuccess(price).
                        if (price == 0){
                            CustomerBDBannerAdapter.this.callLoadFail(new GMCustomAdError(40000, "Ecmp Value is 0"));
                        }else {
                            // The animation starts, success is reported, and only then are the
                            // views registered, so exposure and click callbacks exist only after
                            // the mediation layer has received success.
                            CustomerBDBannerAdapter.this.startScaleAnimation(bdFeedBannerDownLoadBtn);
                            CustomerBDBannerAdapter.this.callLoadSuccess(price);
                            CustomerBDBannerAdapter.this.setClicklistener(bdFeedBannerDownLoadBtn);
                        }
                    } else {
                        // Without client bidding, success is reported without a price, in the same
                        // order as above.
                        CustomerBDBannerAdapter.this.startScaleAnimation(bdFeedBannerDownLoadBtn);
                        CustomerBDBannerAdapter.this.callLoadSuccess();
                        CustomerBDBannerAdapter.this.setClicklistener(bdFeedBannerDownLoadBtn);
                    }
                } else {
                    CustomerBDBannerAdapter.this.callLoadFail(new GMCustomAdError(10003,
                            "SDK服务器返回的数据列表数据为空!"));
                }
            }

            // The landing-page close and video download callbacks take no action for this banner.
            @Override
            public void onLpClosed() {

            }

            @Override
            public void onNoAd(int errorCode, String errorMsg) {
                // Handled the same as onNativeFail: the Baidu code and message become a load
                // failure.
                ObvaDexLogUtils.d("DnSdk BDFeedBannerAdn No ad，errCode: " + errorCode + "，errMsg: " + errorMsg);
                CustomerBDBannerAdapter.this.callLoadFail(new GMCustomAdError(errorCode, errorMsg));
            }

            @Override
            public void onVideoDownloadFailed() {

            }

            @Override
            public void onVideoDownloadSuccess() {

            }
        };

        // Returns at once; results reach the adapter only through mFeedAdListener.
        baiduNativeManager.loadFeedAd(requestParameters, mFeedAdListener);
    }


    //clickArray是响应点击的View
    private void setClicklistener(Button Btn) {
        // The whole container and the action button are both registered as click views, so a tap
        // anywhere on the banner is tracked as an ad click.
        List<View> clickArray = new ArrayList<>();
        clickArray.add(mDnRelativeLayoutContainer);
        clickArray.add(Btn);
        // Registers the container as the tracked ad view, with null as the third argument, and
        // forwards Baidu's events: exposure goes to callBannerAdShow and a click goes to
        // callBannerAdClicked.
        mNativeResponse.registerViewForInteraction(
                mDnRelativeLayoutContainer,
                clickArray,
                null,
                new NativeResponse.AdInteractionListener() {

                    @Override
                    public void onADExposed() {
                        ObvaDexLogUtils.d("DnSdk BD Feed Ad onADExposed");
                        CustomerBDBannerAdapter.this.callBannerAdShow();
                    }

                    @Override
                    public void onADExposureFailed(int error) {
                        ObvaDexLogUtils.d("DnSdk BD Feed Ad onADExposureFailed: " + error);
                        // An exposure failure is reported through callLoadFail with code 10003,
                        // and the numeric Baidu error is passed as the message text, even though
                        // loading had already been reported as successful.
                        CustomerBDBannerAdapter.this.callLoadFail(new GMCustomAdError(10003,
                                "" + error));
                    }

                    @Override
                    public void onADStatusChanged() {
                        ObvaDexLogUtils.d("DnSdk BD Feed Ad onADStatusChanged");
                    }

                    @Override
                    public void onAdClick() {
                        ObvaDexLogUtils.d("DnSdk BD Feed Ad onAdClick");
                        CustomerBDBannerAdapter.this.callBannerAdClicked();
                    }

                    // A union click is only logged and is not forwarded as a banner click.
                    @Override
                    public void onAdUnionClick() {
                        ObvaDexLogUtils.d("DnSdk BD Feed Ad onAdUnionClick");
                    }
                });

        // Of the container's lifecycle hooks, only detach does work: it stops the endless pulse
        // when the banner leaves the window.
        mDnRelativeLayoutContainer.setViewStatusListener(new ObvaDexViewStatusListener() {
            @Override
            public void onWindowVisibilityChanged(int visibility) {

            }

            @Override
            public void onWindowFocusChanged(boolean hasFocus) {

            }

            @Override
            public void onDispatchTouchEvent(MotionEvent event) {

            }

            @Override
            public void onDetachFromWindow() {
                DnLogUtils.d("DnSdk UserDefined BDFeedBannerAdn onDetachFromWindow");
                stopAnima();
            }

            @Override
            public void onAttachToWindow() {
                DnLogUtils.d("DnSdk UserDefined BDFeedBannerAdn onAttachToWindow");
            }
        });
    }

    /**
     * Each call builds a new AnimatorSet and replaces mAnimatorSet without touching any earlier
     * set, so stopAnima and onDestroy reach only the latest one.
     */
    private void startScaleAnimation(View v) {

        // 按钮循环缩放动画
        mAnimatorSet = new AnimatorSet();
        // X and Y scale from 1.0 to 1.1 and back over 1000 ms, linearly and forever. They are
        // played together, so the button grows by 10% and returns once per second.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(v, "scaleX", 1.0f, 1.1f, 1.0f);
        scaleX.setDuration(1000);
        scaleX.setRepeatCount(ObjectAnimator.INFINITE);
        scaleX.setInterpolator(new LinearInterpolator());
        ObjectAnimator scaleXY = ObjectAnimator.ofFloat(v, "scaleY", 1.0f, 1.1f, 1.0f);
        scaleXY.setDuration(1000);
        scaleXY.setRepeatCount(ObjectAnimator.INFINITE);
        scaleXY.setInterpolator(new LinearInterpolator());
        mAnimatorSet.playTogether(scaleX, scaleXY);

        if (mAnimatorSet.isRunning()) {
            mAnimatorSet.cancel();
        }

        if (!scaleX.isRunning() && !scaleX.isRunning()) {
            mAnimatorSet.start();
        }
    }

    /**
     * Cancels and clears the set only while it is running; a set that exists but is not running
     * stays in the field.
     */
    private void stopAnima() {
        if(mAnimatorSet != null && mAnimatorSet.isRunning()) {
            mAnimatorSet.cancel();
            mAnimatorSet = null;
        }
    }

    /**
     * Adding 0.5 before the int cast rounds non-negative values to the nearest pixel, e.g. 50 dp
     * at density 2.625 is 131.25 + 0.5 = 131.75, which becomes 131.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Bidding type 1 makes onNativeLoad report its own parsed price; any other type uses plain
     * callLoadSuccess.
     */
    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    //若匹配成功返回View
    @Override
    public View getAdView() {
        // Null until onNativeLoad has inflated the container.
        return mDnRelativeLayoutContainer;
    }

    //根据返回值决定是否立刻显示广告
    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {

        // Always reports ready, whatever the load state. The view is built before callLoadSuccess
        // is called, so it exists once success has been reported.
        return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
        // The base class is notified first, then the Baidu response is told the outcome: the
        // winner price as text on a win, e.g. 12.5 becomes "12.5", or the lose reason code as text
        // on a loss. This needs mNativeResponse from a successful load.
        super.receiveBidResult(win, winnerPrice, loseReason, extra);
        if (win) {
            mNativeResponse.biddingSuccess(String.valueOf(winnerPrice));
        } else {
            mNativeResponse.biddingFail(String.valueOf(loseReason));
        }
        ObvaDexLogUtils.d("DnSdk UserDefined BD Banner Ad  receiveBidResult，win: " + win + ", winnerPrice: " + winnerPrice
                + ",loseReason: " + loseReason);
    }



    /**
     * 预留关键状态回调
     */
    @Override
    public void onDestroy() {
        // Unlike stopAnima, this cancels the set whether or not it is running, and it does so
        // before the base teardown.
        if (mAnimatorSet != null) {
            mAnimatorSet.cancel();
            mAnimatorSet = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // The resume and pause hooks only delegate to the base class.
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


}
