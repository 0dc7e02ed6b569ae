/*
 * Fills the shared request state of an ad from one of two server configurations and forwards
 * platform progress events to a listener. initDnData reads a DataBean for a single platform, while
 * initGroMoreData reads an Aggregate whose GroMoreFloor names the platform underneath. Both copy
 * size, orientation and timeout from the ObvaDexAD and replace zero values with defaults. Each
 * maps a platform string to an mAdType code, with different strings and codes on each path.
 * Subclasses read the public fields once one of the init methods has run.
 */
package com.obvadex.ads.mediation.v2.framework.base;

import android.app.Activity;
import android.content.res.Configuration;

import com.obvadex.ads.mediation.v2.common.global.DnGlobalConfigParams;
import com.obvadex.ads.mediation.v2.framework.bean.DnAdSdkBean;
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD;
import com.obvadex.ads.mediation.v2.framework.listener.DnProxyPostDataListener;

/**
 * 数据基类
 */
public abstract class BaseDataAd {

    public ObvaDexAD mObvaDexAd;
    public Activity mActivity;

    public DnAdSdkBean.Aggregate mAggregate;
    public DnAdSdkBean.DataBean mDataBean;

    public int mAdcount;
    public String mCodeId;
    public int mAdType;
    public String mAppId;
    public String mPositionId;
    public String mBaseAppId;
    public String mBasePositionId;
    public String mCurrentUnionPositionId = "";

    public int mRefreshInterval;
    public String mReqid;
    public int mAdWidth;
    public int mAdHeight;
    public int mOrientation;
    public String mDownLoadTip;

    public boolean mLoadAdSuccess = false;

    public boolean mIsReportClickData, mIsReportDisPlayData;

    public DnAdSdkBean.Aggregate.GroMoreFloor mGroMoreFloor;

    public boolean mIsHaveError = false;
    public boolean mIsHaveShow = false;
    public boolean mIsHaveReward = false;
    public boolean mIsHaveDisMiss = false;

    public String mRewardName;
    public String mCurrentEcpm = "0";
    public int mCurrentPlatFormId = 0;
    public String mCurrentPlatFormName;

    public String mPlatForm = "";

    public int mRequestAdTimeOut;

    public void initDnData(Activity activity, ObvaDexAD obvaDexAD, Object obj) {
        // The cast assumes obj is a DataBean; any other type throws ClassCastException.
        mDataBean = (DnAdSdkBean.DataBean) obj;
        mObvaDexAd = obvaDexAD;
        mActivity = activity;
        mCodeId = mObvaDexAd.getPositionId();
        mAppId = mDataBean.unionAppId;
        mPositionId = mDataBean.unionPositionId;
        mRefreshInterval = mDataBean.refreshInterval;
        mDownLoadTip = mDataBean.downloadTip;
        mReqid = mDataBean.reqId;
        // Appending an empty string turns a null platform into the text null, so the switch below
        // never gets null and falls to its default.
        mPlatForm = mDataBean.platform + "";
        // A zero interval from the server becomes 30.
        if (mRefreshInterval == 0) {
            mRefreshInterval = 30;
        }
        mRequestAdTimeOut = obvaDexAD.getTimeOut();
        // A zero timeout on the ad falls back to the global requestAdTimeOut.
        if (mRequestAdTimeOut == 0) {
            mRequestAdTimeOut = DnGlobalConfigParams.getInstance().requestAdTimeOut;
        }
        // A platform that matches no case leaves mAdType at its earlier value, 0 on a fresh
        // object.
        switch (mPlatForm) {
            case "OPT_KUAISHOU":
                mAdType = 17;
                break;
            case "OPT_CHUANSHANJIA":
                mAdType = 12;
                break;
            case "OPT_YOULIANGHUI":
                mAdType = 11;
                break;
            default:
                break;
        }
        mAdWidth = (int) mObvaDexAd.getExpressViewWidth();
        mAdHeight = (int) mObvaDexAd.getExpressViewHeight();
        mOrientation = mObvaDexAd.getOrientation();
        mAdcount = mObvaDexAd.getAdCount();
        mRewardName = mObvaDexAd.getRewardName();

        // An orientation of 0 is replaced by ORIENTATION_PORTRAIT.
        if (mOrientation == 0) {
            mOrientation = Configuration.ORIENTATION_PORTRAIT;
        }
    }

    /**
     * Unlike initDnData, this does not set mAdcount or mRewardName, and it also fills mBaseAppId
     * and mBasePositionId from the floor.
     */
    public void initGroMoreData(Activity activity, ObvaDexAD obvaDexAD, Object obj) {
        mAggregate = (DnAdSdkBean.Aggregate) obj;
        mObvaDexAd = obvaDexAD;
        mActivity = activity;
        mCodeId = mObvaDexAd.getPositionId();
        mAppId = mAggregate.groMoreAppId;
        mPositionId = mAggregate.groMorePositionId;
        mDownLoadTip = mAggregate.groMoreDownloadTip;
        mGroMoreFloor = mAggregate.groMoreFloor;
        mAdWidth = (int) mObvaDexAd.getExpressViewWidth();
        mAdHeight = (int) mObvaDexAd.getExpressViewHeight();
        mRequestAdTimeOut = obvaDexAD.getTimeOut();
        mReqid = mAggregate.reqId;
        // Without a floor, mRefreshInterval and mPlatForm keep their earlier values; on a fresh
        // object the interval then becomes 30 and the empty platform matches no case.
        if (mGroMoreFloor != null) {
            mRefreshInterval = mGroMoreFloor.refreshInterval;
            mBaseAppId = mGroMoreFloor.unionAppId;
            mBasePositionId = mGroMoreFloor.unionPositionId;
            mPlatForm = mGroMoreFloor.platform + "";
        }
        if (mRefreshInterval == 0) {
            mRefreshInterval = 30;
        }

        mOrientation = mObvaDexAd.getOrientation();
        if (mOrientation == 0) {
            mOrientation = Configuration.ORIENTATION_PORTRAIT;
        }
        if (mRequestAdTimeOut == 0) {
            mRequestAdTimeOut = DnGlobalConfigParams.getInstance().requestAdTimeOut;
        }
        // These cases use names without the OPT_ prefix and different codes; CHUANSHANJIA gives 1
        // here, while OPT_CHUANSHANJIA gives 12 in initDnData.
        switch (mPlatForm) {
            case "KUAISHOU":
                mAdType = 3;
                break;
            case "CHUANSHANJIA":
                mAdType = 1;
                break;
            case "YOULIANGHUI":
                mAdType = 2;
                break;
            default:
                break;
        }
    }

    /**
     * Each of the three forwarders does nothing when the listener is null, so subclasses can call
     * them without checking.
     */
    public void platFormAdStart(DnProxyPostDataListener l, Object data, int platFormType) {
        if (l != null) {
            l.platFormAdStart(data, platFormType);
        }
    }

    public void platFormAdSuccess(DnProxyPostDataListener l, Object data, int platFormType) {
        if (l != null) {
            l.platFormAdSuccess(data, platFormType);
        }
    }

    public void platFormAdError(DnProxyPostDataListener l, Object data, int platFormType, int step, int code, String msg) {
        if (l != null) {
            l.platFormAdError(data, platFormType, step, code, msg);
        }
    }
}
