/*
 * Shows a self-rendered interstitial ad as a dialog sized in pixels from dp inputs. Building it
 * starts loading the image at once: a download with a ".png" suffix reports onAdLoad or onAdError,
 * and an empty url is reported as loaded after 200 ms. When the dialog is first shown, onCreate
 * builds the layout and displays either the downloaded file or the cached file path. Exposure is
 * reported one second after each show(). Clicks on the image are throttled and then passed to
 * DnBaseSdkClickHelper, and the close button reports onAdClose and dismisses.
 */
package com.obvadex.ads.mediation.v2.basesdk.baseview;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.media.optimize.StringUtils;
import com.obvadex.ads.mediation.v2.basesdk.download.DnDownloadHelper;
import com.obvadex.ads.mediation.v2.basesdk.download.DnDownloadListener;
import com.obvadex.ads.mediation.v2.basesdk.download.DnDownloadInfo;
import com.obvadex.ads.mediation.v2.basesdk.download.DnFileCacheManager;
import com.obvadex.ads.mediation.v2.basesdk.listener.DnBaseDialogListener;
import com.obvadex.ads.mediation.v2.basesdk.listener.DnBaseInterstitiaListener;
import com.obvadex.ads.mediation.v2.basesdk.utils.DnBaseResUtils;
import com.obvadex.ads.mediation.v2.basesdk.utils.DnBaseSdkClickHelper;
import com.obvadex.ads.mediation.v2.basesdk.utils.DnBitmapUtils;
import com.obvadex.ads.mediation.v2.common.global.DnGlobalVariableParams;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.common.utils.DnStringUtils;
import com.obvadex.ads.mediation.v2.framework.bean.DnAdSdkBean;

import java.io.File;

/**
 * 自渲染的插屏dialog
 *
 */
public class DnBaseInterstitialView extends Dialog {
    public Activity mContext;
    public ImageView mImageView;
    public DnBaseInterstitiaListener mDnInterstitialListener;
    public ImageView mCloseIv;
    public int mWidth;
    public int mHeight;
    public DnAdSdkBean mDnAdSdkBean;
    public String mPositionId;
    /**
     * The image to display. It is set by a successful download, or computed from the cache path in
     * onCreate when no download has finished.
     */
    public File mFile;
    public DnAdSdkBean.Floor mBaseFloor;
    /**
     * Chooses, in onCreate, between the downloaded mFile and a recomputed cache path.
     */
    public boolean mResIsDownLoad = false;

    /**
     * Sets only the activity; the ad bean, floor, listener and sizes stay at their defaults.
     */
    public DnBaseInterstitialView(Activity context) {
        super(context);
        mContext = context;
    }

    /**
     * Loading starts in the constructor, so onAdLoad or onAdError may arrive before show() is ever
     * called.
     */
    public DnBaseInterstitialView(Activity context, int adWidthInDp, int adHeightInDp, DnAdSdkBean bean,
            String slotId, int themeResId, DnBaseInterstitiaListener adListener) {
        super(context, themeResId);
        this.mDnInterstitialListener = adListener;
        mContext = context;
        mWidth = (int) DnBaseResUtils.dip2px(mContext, adWidthInDp);
        mHeight = (int) DnBaseResUtils.dip2px(mContext, adHeightInDp);
        this.mDnAdSdkBean = bean;
        this.mPositionId = slotId;
        mBaseFloor = bean.baseFloor;
        proloadInterstitialResource();
    }

    /**
     * 资源加载成功，通知广告加载成功
     */
    private void notifyAdLoad() {
        if (mDnInterstitialListener != null) {
            mDnInterstitialListener.onAdLoad();
        }
    }

    /**
     * ad click
     */
    private void adClick() {
        if (mDnInterstitialListener != null) {
            mDnInterstitialListener.onAdClick();
        }
        // Passes 5 where the banner passes 6. The confirm dialog's choices are only logged.
        DnBaseSdkClickHelper.handleJumpAction(mContext, mDnAdSdkBean, mPositionId, 5,
                new DnBaseDialogListener() {
                    @Override
                    public void cancel() {
                        DnLogUtils.dBase("DnSdk base Interstitial click cancel event");
                    }

                    @Override
                    public void sure() {
                        DnLogUtils.dBase("DnSdk base Interstitial click sure event");
                    }
                });
    }

    /**
     * on close click ,dismiss the dialog
     */
    private void onCloseClick(View view) {
        if (mDnInterstitialListener != null) {
            mDnInterstitialListener.onAdClose();
        }
        // The listener is notified before dismissing, and this button is the only path to
        // dismissal this class sets up.
        dismiss();
    }

    private void proloadInterstitialResource() {
        // A floor with no image url is still reported as loaded, after a 200 ms delay, rather than
        // as an error.
        if (DnStringUtils.isEmpty(mBaseFloor.image_url)) {
            DnGlobalVariableParams.getInstance().dnGlobalHandler.postDelayed(() -> notifyAdLoad(), 200);
        } else {
            try {
                if (mBaseFloor != null && !TextUtils.isEmpty(mBaseFloor.image_url)) {
                    // 下载图片资源
                    try {
                        // Same download settings as the banner: no mobile data, a ".png" suffix,
                        // reuse of an existing file, resumable and silent.
                        DnDownloadHelper.with(mContext).setUrl(mBaseFloor.image_url)
                                .setAllowMobile(false)
                                .setSuffix(".png")
                                .setForceDownload(false)
                                .setResumable(true)
                                .setSilent(true)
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
                                        if (throwable == null && path != null && path.exists()) {
                                            DnLogUtils.dBase(StringUtils.buildFromString(
                                                            "DnSDK BaseSdk Interstitial Dialog download image file :")
                                                    .append(path.getAbsolutePath())
                                                    .toString());
                                            // The path and flag are stored before onAdLoad, so a
                                            // show() triggered from that callback displays the
                                            // downloaded file.
                                            mFile = path;
                                            mResIsDownLoad = true;
                                            if (mDnInterstitialListener != null) {
                                                mDnInterstitialListener.onAdLoad();
                                            }
                                        } else {
                                            if (mDnInterstitialListener != null) {
                                                // A failed download is reported as ad error 10002
                                                // and is not retried.
                                                mDnInterstitialListener.onAdError(10002,
                                                        "获取资源时候发生了错误");
                                            }
                                            DnLogUtils.dBase(StringUtils.buildFromString(
                                                            "DnSDK BaseSdk Interstitial Dialog download image file "
                                                                    + "fail:")
                                                    .append(throwable != null ? throwable.getMessage() : "file missing")
                                                    .toString());
                                        }
                                        return super.onResult(throwable, path, url, info);
                                    }
                                });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (mDnInterstitialListener != null) {
                        mDnInterstitialListener.onAdError(10002, "资源图片的url位null");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    private void setImageBitMap(File imageFile) {
        // Decoding is deferred to the shared handler, so the bitmap appears after onCreate
        // returns.
        DnGlobalVariableParams.getInstance().dnGlobalHandler.post(() -> displayImage(imageFile));
    }

    /**
     * Dialog runs this on the first show, so the window and views exist only from then on.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = DnBaseResUtils.getLayout("dn_base_interstitial", mContext);
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        View viewContainer = layoutInflater.inflate(layoutId, null);
        setContentView(viewContainer);
        // The back key cannot dismiss the dialog, which leaves the close button as the way out.
        setCancelable(false);
        WindowManager.LayoutParams params;
        Window win = getWindow();
        if (win != null) {
            params = win.getAttributes();
            // Sizes are the pixel values computed in the constructor. A dimAmount of 0.5
            // half-darkens the activity behind the dialog.
            params.width = mWidth;
            params.height = mHeight;
            params.dimAmount = 0.5f;
        } else {
            params = null;
        }
        win.setAttributes(params);
        // 绑定
        mImageView = viewContainer.findViewById(DnBaseResUtils.getId("dn_base_interstitial_iv", mContext));
        mImageView.setOnClickListener(this::onInterstitialClick);
        ImageView imageView =
                viewContainer.findViewById(DnBaseResUtils.getId("dn_base_interstitial_logo_iv", mContext));
        ViewGroup.LayoutParams logoLayoutParams = imageView.getLayoutParams();
        // The logo size is in raw pixels, matching the banner's logo.
        logoLayoutParams.width = 100;
        logoLayoutParams.height = 35;
        imageView.setLayoutParams(logoLayoutParams);
        imageView.setBackgroundResource(DnBaseResUtils.getDrawable("dn_base_ad_logo", mContext));
        mCloseIv = viewContainer.findViewById(DnBaseResUtils.getId("dn_base_interstitial_close_iv", mContext));

        mCloseIv.setBackgroundResource(DnBaseResUtils.getDrawable("dn_base_close_iv", mContext));
        mCloseIv.setOnClickListener(this::onCloseClick);
        // No download completed before creation, so the expected cache file is used:
        // baseResourcePath plus the cache manager's name for the url, plus ".png".
        if (!mResIsDownLoad) {
            mFile = new File(DnGlobalVariableParams.getInstance().baseResourcePath,
                    DnFileCacheManager.getInstance().getFileName(mBaseFloor.image_url) + ".png");
        }
        setImageBitMap(mFile);
    }

    @Override
    public void show() {
        super.show();
        // 延时1s 发送曝光状态
        DnLogUtils.dBase("DnSdk base Interstitial dialog show event");
        // Exposure is reported 1000 ms after every show() call, so showing the dialog twice
        // reports it twice.
        DnGlobalVariableParams.getInstance().dnGlobalHandler.postDelayed(() -> notifyAdExposure(), 1000);
    }

    /**
     * 通知广告曝光成功
     */
    private void notifyAdExposure() {
        if (mDnInterstitialListener != null) {
            mDnInterstitialListener.onAdExposure();
        }
    }

    /**
     * 显示资源图片
     */
    private void displayImage(File imageFile) {
        Bitmap bt = DnBitmapUtils.decodeFile(imageFile);
        // If decoding returns null, the image view keeps whatever it had before.
        if (bt != null) {
            mImageView.setImageBitmap(bt);
        }
    }

    /**
     * on interstitial click ，exe dialog click
     */
    private void onInterstitialClick(View view) {
        // Taps inside DnBaseSdkClickHelper's interval are ignored.
        if (DnBaseSdkClickHelper.isClickIntervalElapsed()) {
            adClick();
        }
    }
}
