/*
 * Builds a self-drawn template view for a single native ad. The constructor inflates a layout
 * looked up by name and sizes the root, middle section, big image and icon from the slot's dp
 * dimensions. It also fills in the title, description and button text, binds the big image and
 * click views to the ad data, and registers a listener that forwards exposure, click and error
 * events to the mediation callbacks. The icon arrives separately through downloadIcon and is shown
 * only if the file decodes. getExpressView returns the inflated root, render reports success with
 * the original dp size, and the close button reports a dislike.
 */
package com.obvadex.ads.mediation.adn.gdt;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GdtFeedTemplateExpressAd extends GMCustomNativeAd {

    public NativeUnifiedADData mNativeUnifiedADData;
    public Context mContext;
    public LinearLayout mDnLLContainer;
    public ImageView mDnFeedTemplateIconIv;
    public LinearLayout dnFeedTempalteLl;
    public ImageView mDnFeedTemplateBigIv;
    /**
     * Raw dp values from the slot, kept unconverted so that render reports them as received.
     */
    public int width;
    public int height;
    public String mFeedTemplateIconUrl;
    public String mBigIvUrl;

    public GdtFeedTemplateExpressAd(Context mContext, int width, int height, NativeUnifiedADData adData) {
        this.mNativeUnifiedADData = adData;
        this.mContext = mContext;
        this.width = width;
        this.height = height;

        // Layout and view ids are resolved by resource name at runtime. Inflating with a null
        // parent leaves the root without layout params until they are set below.
        int layoutId = DnBaseResUtils.getLayout("dn_gdt_feed_template_layout", mContext);
        mDnLLContainer = (LinearLayout) LayoutInflater.from(mContext).inflate(layoutId, null);

        //动态设置自身宽高
        int adWidth = dip2px(mContext, width);
        // A height of 0 falls back to a square ad. For example, at density 3 a 300 dp width with 0
        // height becomes a 900x900 px container.
        int adHeight = dip2px(mContext, height);
        DnLogUtils.dPrint("DnSdk Gdt FeedTemplateAd load adWidth: " + adWidth + ", adHeight: " + adHeight);
        ViewGroup.LayoutParams mDnLLContainerParams;
        if (adHeight != 0) {
            mDnLLContainerParams = new ViewGroup.LayoutParams(adWidth, adHeight);
        } else {
            mDnLLContainerParams = new ViewGroup.LayoutParams(adWidth, adWidth);
        }
        mDnLLContainer.setLayoutParams(mDnLLContainerParams);

        //中间容器布局动态规则
        int dnFeedTempalteLlId = DnBaseResUtils.getId("dn_gdt_feed_tempalte_ll", mContext);
        dnFeedTempalteLl = mDnLLContainer.findViewById(dnFeedTempalteLlId);
        ViewGroup.LayoutParams dnFeedTempalteLlParams = dnFeedTempalteLl.getLayoutParams();

        //设置容器宽高
        if (adHeight != 0) {
            // The middle section copies the root size, with the same square fallback when the
            // height is 0.
            dnFeedTempalteLlParams.height = adHeight;
        } else {
            dnFeedTempalteLlParams.height = adWidth;
        }
        dnFeedTempalteLlParams.width = adWidth;
        dnFeedTempalteLl.setLayoutParams(dnFeedTempalteLlParams);

        int bigIvHight;
        if (adHeight != 0) {
            // The big image takes the full height minus one sixth of the width, which leaves a
            // strip for the icon row. For example, 900x600 px gives 600 - 150 = 450 px, and a 900
            // px width with 0 height gives 900 - 150 = 750 px.
            bigIvHight = adHeight - adWidth / 6;
        } else {
            bigIvHight = adWidth - adWidth / 6;
        }
        //大图
        int dnFeedTempalteBigId = DnBaseResUtils.getId("dn_gdt_feed_template_big_iv", mContext);
        mDnFeedTemplateBigIv = mDnLLContainer.findViewById(dnFeedTempalteBigId);
        ViewGroup.LayoutParams dnFeedTempalteBigIvParams = mDnFeedTemplateBigIv.getLayoutParams();
        dnFeedTempalteBigIvParams.width = adWidth;
        dnFeedTempalteBigIvParams.height = bigIvHight;
        mDnFeedTemplateBigIv.setLayoutParams(dnFeedTempalteBigIvParams);
        // Prefers getImgUrl and falls back to the first entry of getImgList. If neither exists,
        // the big image view is hidden. mBigIvUrl only records the choice; the view itself is
        // bound through bindImageViews below.
        if (TextUtils.isEmpty(mNativeUnifiedADData.getImgUrl())) {
            if ((mNativeUnifiedADData.getImgList() != null && mNativeUnifiedADData.getImgList().size() > 0)) {
                mBigIvUrl = mNativeUnifiedADData.getImgList().get(0);
            } else {
                mDnFeedTemplateBigIv.setVisibility(View.GONE);
            }
        } else {
            mBigIvUrl = mNativeUnifiedADData.getImgUrl();
        }

        int dnIconIvId = DnBaseResUtils.getId("dn_gdt_feed_template_icon_iv", mContext);
        mDnFeedTemplateIconIv = mDnLLContainer.findViewById(dnIconIvId);
        ViewGroup.LayoutParams mDnFeedTemplateIconIvParams = mDnFeedTemplateIconIv.getLayoutParams();

        // The icon is a square whose edge is one sixth of the width minus 20 px, so a 900 px width
        // gives 150 - 20 = 130 px. Widths under 126 px give zero or negative values, and Android
        // reads -1 and -2 as MATCH_PARENT and WRAP_CONTENT.
        mDnFeedTemplateIconIvParams.height = adWidth / 6 - 20;
        mDnFeedTemplateIconIvParams.width = adWidth / 6 - 20;
        mDnFeedTemplateIconIv.setLayoutParams(mDnFeedTemplateIconIvParams);

        //gdt摸的logo图片
        int gdtLogoId = DnBaseResUtils.getId("dn_gdt_feed_template_logo_iv", mContext);
        ImageView gdtLogoIv = mDnLLContainer.findViewById(gdtLogoId);
        ViewGroup.LayoutParams gdtLogoIvParams = gdtLogoIv.getLayoutParams();
        // These sizes are fixed pixels and are not scaled by screen density, unlike the other
        // sizes here.
        gdtLogoIvParams.width = 50;
        gdtLogoIvParams.height = 20;
        gdtLogoIv.setLayoutParams(gdtLogoIvParams);
        gdtLogoIv.setBackgroundResource(DnBaseResUtils.getDrawable("dn_gdt_ad_logo", mContext));

        //关闭按钮
        int gdtTemplateCloseIvId = DnBaseResUtils.getId("dn_gdt_feed_template_close_iv", mContext);
        ImageView gdtTemplateCloseIv = mDnLLContainer.findViewById(gdtTemplateCloseIvId);
        gdtTemplateCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports a dislike with index 1 and a reason text meaning "not interested for
                // now".
                callNativeDislikeSelected(1,"暂无兴趣");
            }
        });

        //标题
        int gdtTemplateTitleId = DnBaseResUtils.getId("dn_gdt_feed_template_title_tv", mContext);
        TextView gdtTemplateTitleTv = mDnLLContainer.findViewById(gdtTemplateTitleId);
        gdtTemplateTitleTv.setText(mNativeUnifiedADData.getTitle());

        //描述
        int gdtFeedTemplateDescId = DnBaseResUtils.getId("dn_gdt_feed_template_desc_tv", mContext);
        TextView gdtFeedTemplateDescIv = mDnLLContainer.findViewById(gdtFeedTemplateDescId);
        gdtFeedTemplateDescIv.setText(mNativeUnifiedADData.getDesc());

        //点击区域，下载引导
        int gdtFeedTemplateDownloadId = DnBaseResUtils.getId("dn_gdt_feed_template_download_btn", mContext);
        Button mGdtFeedTemplateStartBtn = mDnLLContainer.findViewById(gdtFeedTemplateDownloadId);
        mGdtFeedTemplateStartBtn.setText(mNativeUnifiedADData.getButtonText());

        //设置icon
        mFeedTemplateIconUrl = mNativeUnifiedADData.getIconUrl();
        // With no icon URL the icon stays hidden. Otherwise it is shown and a download starts, and
        // a failed download hides it again.
        if (TextUtils.isEmpty(mFeedTemplateIconUrl)) {
            mDnFeedTemplateIconIv.setVisibility(View.GONE);
        } else {
            mDnFeedTemplateIconIv.setVisibility(View.VISIBLE);
            downloadIcon(mFeedTemplateIconUrl);
        }

        //设置大图
        List<ImageView> mBigIvList = new ArrayList<>();
        mBigIvList.add(mDnFeedTemplateBigIv);
        NativeAdContainer nativeAdContainer;

        mNativeUnifiedADData.bindImageViews(mBigIvList, 0);

        // Only the middle section, the big image and the button are registered as clickable. The
        // title, description, icon and close button are not added directly.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(dnFeedTempalteLl); //模板广告扩展内容
        clickViews.add(mDnFeedTemplateBigIv);
        clickViews.add(mGdtFeedTemplateStartBtn);


        // Ad views must sit inside a NativeAdContainer. If the middle section's parent already is
        // one, it is reused. Otherwise a new container takes the section's place with a copy of
        // its layout params, and the section moves inside it. removeView must come before
        // nativeAdContainer.addView, because Android throws IllegalStateException when a view that
        // still has a parent is added elsewhere.
        if (dnFeedTempalteLl.getParent() instanceof NativeAdContainer) {
            nativeAdContainer = (NativeAdContainer) dnFeedTempalteLl.getParent();
            DnLogUtils.d("DnSdk Gdt FeedTemplate AdnAd have contain NativeAdContainer");
        } else {            //创建nativeAdContainer
            nativeAdContainer = new NativeAdContainer(mContext);

            ViewGroup.LayoutParams temLayoutParams = dnFeedTempalteLl.getLayoutParams();
            ViewGroup.LayoutParams nacContainerLp = new ViewGroup.LayoutParams(temLayoutParams);
            ViewGroup parentView = (ViewGroup) dnFeedTempalteLl.getParent();
            parentView.removeView(dnFeedTempalteLl);
            parentView.addView(nativeAdContainer, nacContainerLp);
            nativeAdContainer.addView(dnFeedTempalteLl);
            DnLogUtils.d("DnSdk Gdt FeedTemplate AdnAd first bindView");
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(0, 0);
        mNativeUnifiedADData.bindAdToView(mContext, nativeAdContainer, layoutParams, clickViews);
        // Exposure maps to callNativeAdShow and click maps to callNativeAdClick. An error maps to
        // callNativeRenderFail with a null view. Status changes are ignored.
        mNativeUnifiedADData.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                DnLogUtils.d("DnSdk Gdt FeedTemplate AdnAd  onADExposed");
                callNativeAdShow();
            }

            @Override
            public void onADStatusChanged() {
            }

            @Override
            public void onADError(AdError adError) {
                // A null error still reports a render failure, with code 0 and an empty message.
                int errCode = 0;
                String errMsg = "";
                if (adError != null) {
                    errCode = adError.getErrorCode();
                    errMsg = adError.getErrorMsg();
                }
                DnLogUtils.d("DnSdk Gdt FeedTemplate AdnAd  onADError，errCode：" + errCode + ",errMsg: " + errMsg);
                callNativeRenderFail(null, errMsg, errCode);
            }

            @Override
            public void onADClicked() {
                DnLogUtils.d("DnSdk Gdt FeedTemplate AdnAd  onADClicked");
                callNativeAdClick();
            }
        });
    }

    /**
     * Multiplies by the screen density and adds 0.5 so that truncation rounds to the nearest
     * pixel. For example, 10.2 dp at density 1.5 gives 15.3 + 0.5 = 15.8, which becomes 15 px, and
     * 0 dp stays 0.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;//获取当前屏幕的密度
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 软件icon下载
     */
    private void downloadIcon(String iconUrl) {
        // Queues an icon download with a .png suffix and the indicator turned off. The builder
        // options are passed as named, and only onResult acts on the outcome.
        DownloadImpl.getInstance(mContext)
                .with(iconUrl)
                .setUniquePath(false)
                .setFileSuffix(".png")
                .setEnableIndicator(false)
                .setForceMonitor(true)
                .setOpenBreakPointDownload(true)
                .enqueue(new DownloadListenerAdapter() {
                    @Override
                    public void onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, Extra extra) {
                        super.onStart(url, userAgent, contentDisposition, mimetype, contentLength, extra);
                    }

                    @Override
                    public void onProgress(String url, long downloaded, long length, long usedTime) {
                        super.onProgress(url, downloaded, length, usedTime);
                    }

                    @Override
                    public boolean onResult(Throwable throwable, File file, String url, Extra extra) {
                        // Success needs no throwable and an existing file. The file is then
                        // decoded through setBitmap, and a decode failure hides the icon just as a
                        // download failure does.
                        if (throwable == null && file != null && file.exists()) {
                            DnLogUtils.d(StringUtils.buildFromString("DnSdk UserDefined GdtFeedTemplateAdn icon img download success: ").append(file.getAbsoluteFile().getName()).toString());
                            ObvaDexImageViewUtils.setBitmap(file, new DnGetBitCallBack() {
                                @Override
                                public void fail() {
                                    mDnFeedTemplateIconIv.setVisibility(View.GONE);
                                    DnLogUtils.d("DnSdk UserDefined GdtFeedTemplateAdn icon img download fail");
                                }

                                @Override
                                public void success(Bitmap bitMap) {
                                    DnLogUtils.d("DnFeedTemplate obtain icon imageBit success ");
                                    mDnFeedTemplateIconIv.setImageBitmap(bitMap);
                                    mDnFeedTemplateIconIv.setVisibility(View.VISIBLE);
                                }
                            });
                        } else {
                            mDnFeedTemplateIconIv.setVisibility(View.GONE);
                            DnLogUtils.d("DnSdk UserDefined GdtFeedTemplateAdn icon img download fail");
                        }
                        // The adapter's default return value is kept, so this override adds view
                        // updates and nothing else.
                        return super.onResult(throwable, file, url, extra);
                    }
                });

    }

    @Override
    public View getExpressView() {
        // Returns the root built in the constructor; it already has its size and ad bindings.
        return mDnLLContainer;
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
        // No drawing happens here because the view was built in the constructor. Success is
        // reported with the slot's dp width and height, not the pixel values.
        callNativeRenderSuccess(width, height);
    }


    @Override
    public boolean hasDislike() {
        // Returns true because the layout's close button reports a dislike through
        // callNativeDislikeSelected.
        return true;
    }


}
