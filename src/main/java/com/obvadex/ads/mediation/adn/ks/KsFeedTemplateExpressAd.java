/*
 * Builds a self-rendered feed ad view from a KsNativeAd and hands it to the mediation layer as an
 * express-style native ad. The constructor does the work: it inflates the template layout, sizes
 * the container and image views from the requested dp size, fills in the title, description and
 * button text, starts background downloads for the app icon and the first image, and registers the
 * container for click and exposure tracking. Those network events are forwarded through
 * callNativeAdClick and callNativeAdShow, and the close icon reports a dislike. getExpressView
 * returns the built container, and render reports success right away without waiting for the
 * images.
 */
package com.obvadex.ads.mediation.adn.ks;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.media.optimize.StringUtils;
import com.obvadex.ads.mediation.v2.basesdk.listener.DnGetBitCallBack;
import com.obvadex.ads.mediation.adn.bd.ObvaDexImageViewUtils;
import com.obvadex.ads.mediation.v2.basesdk.utils.DnBaseResUtils;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.integral.network.download.DownloadImpl;
import com.obvadex.ads.mediation.v2.integral.network.download.DownloadListenerAdapter;
import com.obvadex.ads.mediation.v2.integral.network.download.Extra;
import com.kwad.sdk.api.KsNativeAd;

import java.io.File;
import java.util.HashMap;

public class KsFeedTemplateExpressAd extends GMCustomNativeAd {

    /**
     * App icon URL read from the ad in the constructor; when it is null or empty the icon view is
     * hidden and no download starts.
     */
    public String mFeedTemplateIconUrl;
    /**
     * URL of the first entry in the ad's image list, or null when the list is null or empty, which
     * hides the large image view.
     */
    public String mBigIvUrl;

    public Context mContext;
    /**
     * Root view returned by getExpressView; it is also the view registered for interaction and one
     * of the clickable views.
     */
    public LinearLayout mDnLLContainer;
    public KsNativeAd mKsNativeAd;

    public ImageView mDnFeedTemplateIconIv;
    public ImageView mDnFeedTemplateBigIv;

    /**
     * Requested size in dp, kept exactly as given; the layout uses pixel values converted from it,
     * but render passes these raw values to callNativeRenderSuccess.
     */
    public int width;
    public int height;

    public KsFeedTemplateExpressAd(Context context, int width, int height, KsNativeAd ksNativeAd) {
        mContext = context;
        mKsNativeAd = ksNativeAd;
        this.width = width;
        this.height = height;
        // The layout and view ids are looked up by resource name at runtime, and the layout is
        // inflated with no parent, so the container's layout params are set explicitly below.
        int dnFeedTemplate = DnBaseResUtils.getLayout("dn_feed_template_layout", context);
        mDnLLContainer = (LinearLayout) LayoutInflater.from(context).inflate(dnFeedTemplate, null);
        // For example, 300 dp at density 2.0 gives 600 px, and 250 dp gives 500 px.
        int adWidth = dip2px(context, width);
        int adHeight = dip2px(context, height);

        DnLogUtils.dPrint("DnSdk KS FeedTemplateAd load adWidth: " + adWidth +", adHeight: "+adHeight);
        ViewGroup.LayoutParams params;
        // A height of zero makes the container square, using the width for both sides.
        if (adHeight != 0) {
            params  = new ViewGroup.LayoutParams(adWidth, adHeight);
        }else {
            params  = new ViewGroup.LayoutParams(adWidth, adWidth);
        }

        mDnLLContainer.setLayoutParams(params);
        int iconLength;
        // The large image gets the ad height minus one sixth of the width; with 600 by 500 px that
        // is 500 - 100 = 400 px, or 600 - 100 = 500 px when the height is zero.
        if (adHeight != 0) {
            iconLength = adHeight-(adWidth/6);
        }else {
            iconLength = adWidth-(adWidth/6);
        }


        mBigIvUrl = mKsNativeAd.getImageList() != null && !mKsNativeAd.getImageList().isEmpty()
                ? mKsNativeAd.getImageList().get(0).getImageUrl() : null;

        int dnFeedTemplateBigIvId = DnBaseResUtils.getId("dn_feed_template_big_iv", context);
        mDnFeedTemplateBigIv = mDnLLContainer.findViewById(dnFeedTemplateBigIvId);
        ViewGroup.LayoutParams bigIvParams = mDnFeedTemplateBigIv.getLayoutParams();
        bigIvParams.width = adWidth;
        bigIvParams.height = iconLength;
        mDnFeedTemplateBigIv.setLayoutParams(bigIvParams);

        int dnFeedTemplateIconIvId = DnBaseResUtils.getId("dn_feed_template_icon_iv", context);
        mDnFeedTemplateIconIv = mDnLLContainer.findViewById(dnFeedTemplateIconIvId);

        ViewGroup.LayoutParams lvLayoutParams = mDnFeedTemplateIconIv.getLayoutParams();
        // The icon is square with a side of one sixth of the width minus 20 px, so 100 - 20 = 80
        // px for a 600 px wide ad; a width under 120 px gives zero or a negative size.
        lvLayoutParams.width = lvLayoutParams.height = (adWidth / 6)-20;
        mDnFeedTemplateIconIv.setLayoutParams(lvLayoutParams);

        int dnFeedTemplateLogoIvId = DnBaseResUtils.getId("dn_feed_template_logo_iv", context);
        ImageView logoIv = mDnLLContainer.findViewById(dnFeedTemplateLogoIvId);
        ViewGroup.LayoutParams logoLayoutParams = logoIv.getLayoutParams();
        // The logo uses fixed pixel sizes that are not converted from dp, so its size on screen
        // changes with screen density.
        logoLayoutParams.width =50;
        logoLayoutParams.height = 20;
        logoIv.setLayoutParams(logoLayoutParams);
        int dnKsAdLogo = DnBaseResUtils.getDrawable("dn_ks_ad_logo", context);
        logoIv.setBackgroundResource(dnKsAdLogo);

        int closeIvId = DnBaseResUtils.getId("dn_feed_template_close_iv", context);
        ImageView closeIv = mDnLLContainer.findViewById(closeIvId);
        // Tapping the close icon reports a dislike with reason code 1 and the label shown; this
        // matches hasDislike returning true.
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 暂无兴趣
                callNativeDislikeSelected(1, "暂无兴趣");
            }
        });

        int feedTemplateTitleTvId = DnBaseResUtils.getId("dn_feed_template_title_tv", context);
        TextView titleTv = mDnLLContainer.findViewById(feedTemplateTitleTvId);
        titleTv.setText(mKsNativeAd.getProductName());

        int feedTemplateDescTvId = DnBaseResUtils.getId("dn_feed_template_desc_tv", context);
        TextView descTv = mDnLLContainer.findViewById(feedTemplateDescTvId);
        descTv.setText(mKsNativeAd.getAdDescription());

        int dnFeedTemplateDownloadBtnId= DnBaseResUtils.getId("dn_feed_template_download_btn", context);
        Button dnFeedTemplateDownloadBtn = mDnLLContainer.findViewById(dnFeedTemplateDownloadBtnId);
        dnFeedTemplateDownloadBtn.setText(mKsNativeAd.getActionDescription());

        mFeedTemplateIconUrl =  mKsNativeAd.getAppIconUrl();
        // TextUtils.isEmpty treats both null and "" as empty, so neither case starts a download.
        if (TextUtils.isEmpty(mFeedTemplateIconUrl)) {
            mDnFeedTemplateIconIv.setVisibility(View.GONE);
        } else {
            mDnFeedTemplateIconIv.setVisibility(View.VISIBLE);
            downloadIcon(mFeedTemplateIconUrl);
        }

        if (TextUtils.isEmpty(mBigIvUrl)) {
            mDnFeedTemplateBigIv.setVisibility(View.GONE);
        } else {
            // The view is made visible before its download finishes; the download callbacks hide
            // it again if fetching or decoding fails.
            mDnFeedTemplateBigIv.setVisibility(View.VISIBLE);
            downLoadBigIv(mBigIvUrl);
        }

        // The views are the map keys, so each view is listed only once; the container, the action
        // button and the large image are all clickable, and the icon view is not.
        HashMap<View, Integer> clickViewList = new HashMap<>();
        clickViewList.put(mDnLLContainer, 1);
        clickViewList.put(dnFeedTemplateDownloadBtn, 1);
        clickViewList.put(mDnFeedTemplateBigIv, 1);

        // The cast requires the constructor to receive an Activity context; any other Context
        // throws ClassCastException here.
        mKsNativeAd.registerViewForInteraction((Activity) context, mDnLLContainer, clickViewList, new KsNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, KsNativeAd ksNativeAd) {
                DnLogUtils.dPrint("DnSdk KS FeedTemplateAd click event");
                callNativeAdClick();
            }

            @Override
            public void onAdShow(KsNativeAd ksNativeAd) {
                DnLogUtils.dPrint("DnSdk KS FeedTemplateAd exposure event");
                callNativeAdShow();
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
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating, for example 33 dp at density
     * 1.5 gives 49.5 + 0.5 = 50 px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Downloads the large image to a .png file with the progress indicator turned off and
     * resumable download turned on, then decodes the file into the large image view.
     */
    private void downLoadBigIv(String bigIvUrl) {
        //StartRequest
        DownloadImpl.getInstance(mContext).with(bigIvUrl)
                .setUniquePath(false)
                .setFileSuffix(".png")
                .setEnableIndicator(false)
                .setForceMonitor(true)
                .setOpenBreakPointDownload(true).enqueue(new DownloadListenerAdapter() {
            @Override
            public boolean onResult(Throwable throwable, File file, String url, Extra extra) {
                // The image is decoded only when there is no error and the file exists; a null
                // file, a missing file or any throwable hides the view.
                if (throwable == null && file != null && file.exists()) {
                    DnLogUtils.d(StringUtils.buildFromString("DnSdk UserDefined KSFeedTemplateAdn BigIv img download success: ").append(file.getAbsoluteFile().getName()).toString());
                    // Decoding goes through ObvaDexImageViewUtils, which reports the bitmap to
                    // success or calls fail, and fail also hides the view.
                    ObvaDexImageViewUtils.setBitmap(file, new DnGetBitCallBack() {
                        @Override
                        public void success(Bitmap bitmap) {
                            DnLogUtils.d("DnSdk UserDefined KSFeedTemplateAdn BigIv bitMap obtain success");
                            mDnFeedTemplateBigIv.setImageBitmap(bitmap);
                            mDnFeedTemplateBigIv.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void fail() {
                            mDnFeedTemplateBigIv.setVisibility(View.GONE);
                            DnLogUtils.d("DnSdk UserDefined KSFeedTemplateAdn BigIv img download fail");
                        }
                    });
                } else {
                    mDnFeedTemplateBigIv.setVisibility(View.GONE);
                    DnLogUtils.d("DnSdk UserDefined KSFeedTemplateAdn BigIv img download fail");
                }
                // The return value comes from the adapter's base implementation, so this override
                // does not change how the download library handles the result.
                return super.onResult(throwable, file, url, extra);
            }

            @Override
            public void onProgress(String url, long soFarBytes, long totalBytes, long percent) {
                super.onProgress(url, soFarBytes, totalBytes, percent);
            }

            @Override
            public void onStart(String address, String url, String fileType, String outPath, long totalBytes, Extra extra) {
                super.onStart(address, url, fileType, outPath, totalBytes, extra);
            }
        });

    }

    /**
     * Works the same way as downLoadBigIv, but targets the icon view and uses the same download
     * settings.
     */
    private void downloadIcon(String iconUrl) {
        DownloadImpl.getInstance(mContext).with(iconUrl)
                .setUniquePath(false)
                .setFileSuffix(".png")
                .setEnableIndicator(false)
                .setForceMonitor(true)
                .setOpenBreakPointDownload(true).enqueue(new DownloadListenerAdapter() {
            @Override
            public boolean onResult(Throwable throwable, File file, String url, Extra extra) {
                if (throwable == null && file != null && file.exists()) {
                    DnLogUtils.d(StringUtils.buildFromString("DnSdk UserDefined KSFeedTemplateAdn Icon img download success: ").append(file.getAbsoluteFile().getName()).toString());
                    ObvaDexImageViewUtils.setBitmap(file, new DnGetBitCallBack() {
                        @Override
                        public void success(Bitmap bitmap) {
                            DnLogUtils.d("DnSdk UserDefined FeedTemplate KSAdn Icon imageBit success ");
                            mDnFeedTemplateIconIv.setImageBitmap(bitmap);
                            mDnFeedTemplateIconIv.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void fail() {
                            mDnFeedTemplateIconIv.setVisibility(View.GONE);
                            DnLogUtils.d("DnSdk UserDefined KSFeedTemplateAdn Icon img download fail");
                        }
                    });

                } else {
                    // Hiding the icon after a failed download or decode keeps an empty icon slot
                    // out of the layout.
                    mDnFeedTemplateIconIv.setVisibility(View.GONE);
                    DnLogUtils.d("DnSdk UserDefined KSFeedTemplateAdn Icon img download fail");
                }
                return super.onResult(throwable, file, url, extra);
            }

            @Override
            public void onProgress(String url, long soFarBytes, long totalBytes, long percent) {
                super.onProgress(url, soFarBytes, totalBytes, percent);
            }

            @Override
            public void onStart(String address, String url, String fileType, String outPath, long totalBytes, Extra extra) {
                super.onStart(address, url, fileType, outPath, totalBytes, extra);
            }
        });
    }

    @Override
    public View getExpressView() {
        return mDnLLContainer;
    }

    @Override
    public boolean hasDislike() {
        return true;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void render() {
        callNativeRenderSuccess(width, height);
    }
}
