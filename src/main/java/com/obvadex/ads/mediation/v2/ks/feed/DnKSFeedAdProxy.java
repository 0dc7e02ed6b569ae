/*
 * Adapts one KS native ad to the mediation layer's native-data interface, so callers can read its
 * title, description, images and material type and then bind it to their own views. The
 * constructor copies the platform id, union ids and request id once, and those copies later fill
 * the union bean sent on exposure. Getters guarded by validate() return an empty or null default
 * when the wrapped ad is missing, while getAdPatternType, getVideoDuration and bindView read it
 * directly. bindView reports rendering, registers the click views, forwards clicks and exposures,
 * and for video material puts the SDK's video view into the given frame.
 */
package com.obvadex.ads.mediation.v2.ks.feed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.framework.bean.DnAdSdkBean;
import com.obvadex.ads.mediation.v2.framework.bean.DnUnionBean;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.listener.ObvaDexAdNativeData;
import com.obvadex.ads.mediation.v2.framework.listener.NativeAdListener;
import com.obvadex.ads.mediation.v2.framework.proxy.DnNativeAdProxyListener;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description: KS feed广告联盟转换类
 */
public class DnKSFeedAdProxy implements ObvaDexAdNativeData {

    /**
     * 快手广告提供的类类型，负责封装广告以及提供返回控制条件
     */
    public KsNativeAd mKsNativeAd;

    /**
     * 平台广告代码位ID
     */
    public String mCodeId;
    /**
     * 服务器返回的广告bean对象
     */
    public DnAdSdkBean.DataBean mDataBean;
    /**
     * 服务器返回的请求id
     */
    public String mReqid;
    /**
     * 联盟应用ID
     */
    public String mAppId;
    /**
     * 联盟代码位ID
     */
    public String mPositionId;

    /**
     * dataBean and obvaDexAD are read here, so neither may be null. mCodeId comes from obvaDexAD,
     * while mPositionId and mAppId come from the data bean.
     */
    public DnKSFeedAdProxy(KsNativeAd nativeAd, ObvaDexAD obvaDexAD, DnAdSdkBean.DataBean dataBean) {
        this.mKsNativeAd = nativeAd;
        mDataBean = dataBean;
        mReqid = dataBean.reqId;
        mCodeId = obvaDexAD.getPositionId();
        mAppId = mDataBean.unionAppId;
        mPositionId = mDataBean.unionPositionId;
    }

    /**
     * 校验广告对象是否存在
     *
     * @return true存在，false不存在
     */
    private boolean validate() {
        // Only checks that a wrapped ad exists; it says nothing about its content.
        return mKsNativeAd != null;
    }

    @Override
    public String getTitle() {
        if (validate()) {
            // The title is the ad's product name; with no ad it is an empty string, while getDesc
            // and getIconUrl return null in the same case.
            return mKsNativeAd.getProductName();
        }
        return "";
    }

    @Override
    public String getDesc() {
        if (validate()) {
            return mKsNativeAd.getAdDescription();
        }
        return null;
    }

    @Override
    public int getAdPatternType() {
        // Maps the SDK material type to a pattern code: 1 gives 3, 2 gives 1 and any other value
        // gives 2. Unlike the guarded getters, this reads mKsNativeAd without validate(), so it
        // needs a non-null ad.
        if (mKsNativeAd.getMaterialType() == 1) {
            //视频广告类型;
            return 3;
        } else if (mKsNativeAd.getMaterialType() == 2) {
            //图文类型
            return 1;
        }
        return 2;
    }

    @Override
    public int getVideoDuration() {
        // Also reads the wrapped ad without validate(), so it needs a non-null ad.
        return mKsNativeAd.getVideoDuration();
    }

    @Override
    public void bindImageViews(List<ImageView> list, int i) {

    }

    @Override
    public String getIconUrl() {
        if (validate()) {
            return mKsNativeAd.getAppIconUrl();
        }
        return null;
    }

    @Override
    public String getImgUrl() {
        if (validate()) {
            // Only the first image's URL is returned; an empty string comes back when there is no
            // ad or no image.
            if (mKsNativeAd.getImageList() != null && !mKsNativeAd.getImageList().isEmpty()) {
                return mKsNativeAd.getImageList().get(0).getImageUrl();
            }
        }
        return "";
    }

    @Override
    public List<String> getImgList() {
        if (validate()) {
            ArrayList<String> list = new ArrayList<>();
            if (mKsNativeAd.getImageList() != null) {
                // Copies every image URL in the SDK's order; the result is an empty list, never
                // null, when the ad or its image list is missing.
                for (int i = 0; i < mKsNativeAd.getImageList().size(); i++) {
                    list.add(mKsNativeAd.getImageList().get(i).getImageUrl());
                }
            }
            return list;
        }
        return new ArrayList<>();
    }

    @Override
    public String getLogoUrl() {
        // The same fixed logo URL is returned whatever ad is wrapped.
        return "https://static.example/ad-material/file/8748dd9208d4458f4330d0b5fafc63ec.png";
    }

    @Override
    public boolean isAPP() {
        return true;
    }

    @Override
    public int getAdFrom() {
        return 16;
    }

    @Override
    public void destroy() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void bindView(Context context, ViewGroup viewGroup, FrameLayout frameLayout, List<View> list, NativeAdListener nativeAdListener) {
        DnNativeAdProxyListener tempAdProxyListener = null;
        // Only a DnNativeAdProxyListener gets reports and callbacks; with any other
        // NativeAdListener or null, the ad is still registered but nothing is reported or
        // forwarded.
        if (nativeAdListener instanceof DnNativeAdProxyListener) {
            tempAdProxyListener = (DnNativeAdProxyListener) nativeAdListener;
        }
        if (tempAdProxyListener != null) {
            //广告渲染上报
            tempAdProxyListener.nativeReport(mDataBean, 1);
        }
        // 容器点击区域为1，其余可点击View为2
        Map<View, Integer> clickViews = new HashMap<>();
        // The container is mapped to 1 and each extra view to 2; since this is a map, a view in
        // the list that is also the container ends up mapped to 2.
        clickViews.put(viewGroup, 1);
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                clickViews.put(list.get(i), 2);
            }
        }
        // Copied into a local that is never reassigned so the anonymous callbacks below can
        // capture it.
        DnNativeAdProxyListener finalDnNativeAdProxyListener = tempAdProxyListener;
        // The context is cast to Activity, so bindView needs an Activity context or the cast
        // throws ClassCastException.
        mKsNativeAd.registerViewForInteraction((Activity) context,
                viewGroup, clickViews, new KsNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, KsNativeAd ksNativeAd) {
                // A click is forwarded only when the SDK passes a non-null ad.
                if (ksNativeAd != null) {
                    DnLogUtils.dPrint("DnSdk KS FeedAd click event");
                    //通知manager 点击
                    if (finalDnNativeAdProxyListener != null) {
                        finalDnNativeAdProxyListener.onAdClicked();
                    }
                }
            }

            @Override
            public void onAdShow(KsNativeAd ksNativeAd) {
                if (ksNativeAd != null) {
                    DnLogUtils.dPrint("KS FeedAd exposure event");
                    //通知manager 曝光
                    if (finalDnNativeAdProxyListener != null) {
                        //目前快手接入的联盟广告类型写死
                        DnUnionBean dnUnionBean = new DnUnionBean();
                        dnUnionBean.setPositionId(mCodeId);
                        dnUnionBean.setAppId(mAppId);
                        dnUnionBean.setCurrentPostionId(mPositionId);
                        dnUnionBean.setReqId(mReqid);
                        dnUnionBean.setPlatFormType("1");
                        dnUnionBean.setUnionPlatFormId("7");
                        finalDnNativeAdProxyListener.onAdStatus(10, dnUnionBean);
                        finalDnNativeAdProxyListener.onAdExposure();
                    }
                }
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
        // Video setup runs only for material type 1, the same type getAdPatternType maps to 3.
        if (mKsNativeAd.getMaterialType() == 1) {
            mKsNativeAd.setVideoPlayListener(new KsNativeAd.VideoPlayListener() {
                @Override
                public void onVideoPlayStart() {

                }

                @Override
                public void onVideoPlayPause() {

                }

                @Override
                public void onVideoPlayResume() {

                }

                @Override
                public void onVideoPlayComplete() {

                }

                @Override
                public void onVideoPlayError(int i, int i1) {
                    DnLogUtils.dPrint("KS VideoPlayError");
                    //通知manager
                    if (finalDnNativeAdProxyListener != null) {
                        // A playback error is both reported with code 10001 and passed to the
                        // upper layer as a message through onAdError.
                        finalDnNativeAdProxyListener.nativeReportError(mDataBean, 1,
                                10001, "视频广告播放发生了错误！");
                    }
                    //将错误状态回调给上层
                    if (finalDnNativeAdProxyListener != null) {
                        finalDnNativeAdProxyListener.onAdError("视频广告播放发生了错误！");
                    }
                }

                @Override
                public void onVideoPlayReady() {

                }
            });
            //配置参数
            KsAdVideoPlayConfig videoPlayConfig = new KsAdVideoPlayConfig.Builder()
                    .videoAutoPlayType(2)
                    .videoSoundEnable(false)
                    .build();
            //VideoPlayConfig :用于设置视频配置参数
            View videoView = mKsNativeAd.getVideoView(context, videoPlayConfig);
            // The frame is cleared and the video added only when the view has no parent; a view
            // already attached somewhere, for example by an earlier bindView, is left where it is
            // and the frame is not touched, which avoids the IllegalStateException addView throws
            // for a view that has a parent.
            if (videoView != null) {
                if (videoView.getParent() == null) {
                    frameLayout.removeAllViews();
                    frameLayout.addView(videoView);
                }
            }
        }
    }

}
