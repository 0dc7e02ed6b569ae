/*
 * Builds a self-rendered banner: the constructor inflates a DnBaseNativeFeedContainer holding the
 * ad image, a logo and a close button, and render() later fills the image and wires the clicks.
 * The image comes from a cached PNG under baseResourcePath when one exists for the floor's
 * image_url, or else from a download. Image display is posted to the shared global handler, and
 * once the bitmap is set the listener hears onRenderSuccess. Exposure is reported once, when the
 * container reaches a window. Clicks are throttled and then handed to DnBaseSdkClickHelper for the
 * jump.
 */
package com.obvadex.ads.mediation.v2.basesdk.baseview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.media.optimize.StringUtils;
import com.obvadex.ads.mediation.v2.basesdk.bean.DnBaseBanner;
import com.obvadex.ads.mediation.v2.basesdk.download.DnDownloadHelper;
import com.obvadex.ads.mediation.v2.basesdk.download.DnDownloadListener;
import com.obvadex.ads.mediation.v2.basesdk.download.DnDownloadInfo;
import com.obvadex.ads.mediation.v2.basesdk.download.DnFileCacheManager;
import com.obvadex.ads.mediation.v2.basesdk.listener.DnBaseDialogListener;
import com.obvadex.ads.mediation.v2.basesdk.listener.DnBaseViewStatusListener;
import com.obvadex.ads.mediation.v2.basesdk.utils.DnBaseResUtils;
import com.obvadex.ads.mediation.v2.basesdk.utils.DnBaseSdkClickHelper;
import com.obvadex.ads.mediation.v2.basesdk.utils.DnBitmapUtils;
import com.obvadex.ads.mediation.v2.common.global.DnGlobalVariableParams;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.common.utils.DnStringUtils;
import com.obvadex.ads.mediation.v2.framework.bean.DnAdSdkBean;

import java.io.File;

/**
 * 自渲染的banner的view
 *
 */
public class DnBaseBannerView {

    /**
     * Receives click, close, render and exposure callbacks; it may be null, so every call site
     * checks it first.
     */
    public DnBaseBanner.BannerListener mBannerListener;
    public ImageView mImageView;
    public ImageView mIVClose;
    public Context mContext;
    public DnAdSdkBean mDnAdSdkBean;
    public String mPositionId;
    public DnAdSdkBean.Floor mBaseFloor;
    /**
     * Hold the constructor's size values only until initView replaces them with dip2px results,
     * and every later size uses the replaced values.
     */
    public int mWidth;
    public int mHeight;
    /**
     * Becomes true on the first attach after rendering, so onAdExposure fires at most once per
     * instance even if the view is detached and attached again.
     */
    public boolean mIsAlreadShow;
    /**
     * Root view handed to the listener in onRenderSuccess; the host is expected to add it to its
     * own layout.
     */
    public DnBaseNativeFeedContainer mDnBaseNativeFeedContainer;

    /**
     * dnAdSdkBean must be non-null because its baseFloor is read here. Views are built at once,
     * but no image is loaded until render() is called.
     */
    public DnBaseBannerView(Context context, int adWidthInDp, int adHeightInDp, DnAdSdkBean dnAdSdkBean,
                            String slotId) {
        this.mPositionId = slotId;
        this.mDnAdSdkBean = dnAdSdkBean;
        this.mBaseFloor = dnAdSdkBean.baseFloor;
        this.mContext = context;
        mWidth = adWidthInDp;
        mHeight = adHeightInDp;
        initView();
    }

    /**
     * banner的点击事件
     */
    private void adClick() {
        if (mBannerListener != null) {
            mBannerListener.onAdClick();
        }
        // The context is cast to Activity, so a banner built with a non-Activity context throws
        // here on click. onAdClick is sent before the jump begins.
        DnBaseSdkClickHelper.handleJumpAction((Activity)mContext, mDnAdSdkBean, mPositionId, 6,
                new DnBaseDialogListener() {
            @Override
            public void cancel() {
                DnLogUtils.dBase("DnSdk base Banner click cancel event");
            }

            @Override
            public void sure() {
                DnLogUtils.dBase("DnSdk base Banner click sure event");
            }
        });
    }

    /**
     * 初始化banner view
     */
    private void initView() {
        // 获取视图的数据的数据
        mWidth = DnBaseResUtils.dip2px(mContext, mWidth);
        mHeight = (int)DnBaseResUtils.dip2px(mContext, mHeight);
        // 绑定
        int id = DnBaseResUtils.getLayout("dn_base_banner_layout", mContext);
        // The layout is inflated with no parent, so its root must be a DnBaseNativeFeedContainer
        // or the cast fails. The layout params must be set by hand because no parent supplied any.
        mDnBaseNativeFeedContainer = (DnBaseNativeFeedContainer)LayoutInflater.from(mContext).inflate(id, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mWidth, mHeight);
        mDnBaseNativeFeedContainer.setLayoutParams(layoutParams);
        id = DnBaseResUtils.getId("dn_base_ad_banner_iv", mContext);
        mImageView = mDnBaseNativeFeedContainer.findViewById(id);
        // 广告图片
        ViewGroup.LayoutParams imageLayoutParams = mImageView.getLayoutParams();
        // The image view is forced to the container's full size and capped at it, so a larger
        // bitmap cannot stretch the banner.
        imageLayoutParams.width = mWidth;
        imageLayoutParams.height = mHeight;
        mImageView.setLayoutParams(imageLayoutParams);
        mImageView.setMaxWidth(mWidth);
        mImageView.setMaxHeight(mHeight);
        // 广告的logo
        id = DnBaseResUtils.getId("dn_base_banner_logo_iv", mContext);
        ImageView imageView = mDnBaseNativeFeedContainer.findViewById(id);
        ViewGroup.LayoutParams logoImageParams = imageView.getLayoutParams();
        // These are raw pixel values for the logo badge, unlike the close button below, which goes
        // through dip2px.
        logoImageParams.width = 100;
        logoImageParams.height = 35;
        imageView.setLayoutParams(logoImageParams);
        imageView.setBackgroundResource(DnBaseResUtils.getDrawable("dn_base_ad_logo", mContext));
        id = DnBaseResUtils.getId("dn_base_banner_close_iv", mContext);
        // 关闭按钮
        mIVClose = mDnBaseNativeFeedContainer.findViewById(id);
        ViewGroup.LayoutParams closeLayoutParams = mIVClose.getLayoutParams();
        closeLayoutParams.width = (int)DnBaseResUtils.dip2px(mContext, 30.0F);
        closeLayoutParams.height = (int)DnBaseResUtils.dip2px(mContext, 30.0F);
        mIVClose.setLayoutParams(closeLayoutParams);
        mIVClose.setBackgroundResource(DnBaseResUtils.getDrawable("dn_base_close_iv", mContext));
    }

    /**
     * 进行渲染图片
     */
    public void render() {
        // Rendering runs 200 ms later on the shared handler, so render() returns before any image
        // work starts.
        DnGlobalVariableParams.getInstance().dnGlobalHandler.postDelayed(() -> doRender(), 200);
    }

    private void doRender() {
        renderView();
    }


    /**
     * 对view的各种事件的绑定，以及显示图片
     */
    private void renderView() {
        // The cache hit is tested against baseResourcePath plus the cache manager's file name for
        // the url and a ".png" suffix. A hit skips the download entirely.
        if (!DnStringUtils.isEmpty(mBaseFloor.image_url) && new File(DnGlobalVariableParams.getInstance().baseResourcePath,
                DnFileCacheManager.getInstance().getFileName(mBaseFloor.image_url) + ".png").exists()) {
            setImageBitMap(new File(DnGlobalVariableParams.getInstance().baseResourcePath,
                    DnFileCacheManager.getInstance().getFileName(mBaseFloor.image_url)
                    + ".png"));
        } else {
            try {
                if (mBaseFloor != null && !TextUtils.isEmpty(mBaseFloor.image_url)) {
                    // 下载图片资源
                    try {
                        // Downloads the image without mobile data, saves it with a ".png" suffix,
                        // reuses an existing file instead of forcing a fresh download, allows
                        // resuming, and runs silently.
                        DnDownloadHelper.with(mContext).setUrl(mBaseFloor.image_url).setAllowMobile(false)
                                .setSuffix(".png").setForceDownload(false).setResumable(true).setSilent(true)
                                .setListener(new DnDownloadListener() {
                                    @Override
                                    public void onStart(String url, String userAgent, String contentDisposition,
                                                        String mimetype, long contentLength, DnDownloadInfo info) {
                                        super.onStart(url, userAgent, contentDisposition, mimetype,
                                                contentLength, info);
                                    }

                                    @Override
                                    public void onProgress(String url, long finished, long total, long speed) {
                                        super.onProgress(url, finished, total, speed);
                                    }

                                    @Override
                                    public boolean onResult(Throwable throwable, File path, String url,
                                                            DnDownloadInfo info) {
                                        // Success needs no throwable and a file that exists on
                                        // disk; anything else is a render failure.
                                        if (throwable == null && path != null && path.exists()) {
                                            DnLogUtils.dBase(StringUtils
                                                    .buildFromString("DnSDK BaseSdk Banner download image file :")
                                                    .append(path.getAbsolutePath()).toString());
                                            setImageBitMap(path);
                                        } else {
                                            if (mBannerListener != null) {
                                                // A failed download is reported with code 10002. The
                                                // log line below shows either the exception message
                                                // or the path.
                                                mBannerListener.onRenderFail(10002,
                                                        "获取资源时候发生了错误");
                                            }
                                            DnLogUtils.dBase(StringUtils
                                                    .buildFromString("DnSDK BaseSdk Banner download image file fail:")
                                                    .append(throwable != null ? throwable.getMessage() : String.valueOf(path)).toString());
                                        }
                                        return super.onResult(throwable, path, url, info);
                                    }
                                });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // An empty image url is also reported as render failure 10002.
                    if (mBannerListener != null) {
                        mBannerListener.onRenderFail(10002, "资源图片的url位null");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Click handlers are attached after either branch, whatever the outcome, so they are in
        // place even while the download is still running.
        mDnBaseNativeFeedContainer.setOnClickListener(this::onBannerClick);
        mIVClose.setOnClickListener(this::onCloseClick);
    }

    private void setImageBitMap(File imageFile) {
        try {
            // Decoding and binding are posted to the shared handler rather than run on the
            // caller's thread. That caller may be the download callback.
            DnGlobalVariableParams.getInstance().dnGlobalHandler.post(() -> displayImage(imageFile));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void displayImage(File imageFile) {
        Bitmap bt = DnBitmapUtils.decodeFile(imageFile);
        try {
            mImageView.setImageBitmap(bt);
            if (mBannerListener != null) {
                mBannerListener.onRenderSuccess(mDnBaseNativeFeedContainer, 1);
            }
            // Installed only after a successful bind. If the container is already attached,
            // setViewStatusListener replays onAttachToWindow at once, so exposure is reported
            // whether attaching happens before or after rendering.
            mDnBaseNativeFeedContainer.setViewStatusListener(new DnBaseViewStatusListener() {

                @Override
                public void onAttachToWindow() {
                    DnLogUtils.dBase("DnSdk BaseSdk banner DnBaseBannerView onAttachToWindow:");
                    if (!mIsAlreadShow) {
                        mIsAlreadShow = true;
                        DnLogUtils.dBase("DnSdk BaseSdk banner DnBaseBannerView onAdExposed");
                        if (mBannerListener != null) {
                            mBannerListener.onAdExposure();
                        }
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the context and floor are dropped. The listener and views stay referenced by this
     * object.
     */
    public void destroy() {
        if (mContext != null) {
            mContext = null;
        }
        if (mBaseFloor != null) {
            mBaseFloor = null;
        }
    }

    public void setBannerListener(DnBaseBanner.BannerListener bannerListener) {
        this.mBannerListener = bannerListener;
    }

    /**
     * on banner click
     */
    private void onBannerClick(View view) {
        // Clicks that arrive before DnBaseSdkClickHelper's interval has elapsed are ignored.
        if (DnBaseSdkClickHelper.isClickIntervalElapsed()) {
            adClick();
        }
    }

    /**
     * on close click, notify the listener
     */
    private void onCloseClick(View view) {
        // Only notifies the listener; the banner view is not hidden or removed here.
        if (mBannerListener != null) {
            mBannerListener.onAdClose();
        }
    }

}
