/*
 * Shared base for the ad-type proxy listeners: it records which request source produced the
 * current result, sends report events to AdReporter along the matching path, and can run a request
 * timeout. Subclasses call checkBeanByPlatFormType to store the platform type and its bean before
 * adReport, because adReport chooses its path and bean from that stored state. startCountDown arms
 * a CountDownTimer whose expiry sets isTimeOut and then calls the subclass's countDownOver.
 * cancelCountDown stops the timer and clears the flag. Success and step-1 failures are also
 * forwarded to the optional DnAdListener.
 */
package com.obvadex.ads.mediation.v2.framework.proxy;

import android.os.CountDownTimer;

import com.obvadex.ads.mediation.v2.common.global.DnGlobalConfigParams;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.framework.bean.DnAdSdkBean;
import com.obvadex.ads.mediation.v2.framework.bean.DnGroMoreBean;
import com.obvadex.ads.mediation.v2.framework.listener.DnAdListener;
import com.obvadex.ads.mediation.v2.mix.report.AdReporter;

import java.util.List;

public abstract class DnBaseProxyListener {

    public final DnPlaceAttribute mPlaceAttribute;
    public final String mPositionId;
    public boolean adShowed = false;
    public boolean adClosed = false;
    public boolean adSkipped = false;
    public boolean adExposure = false;
    public boolean adError = false;
    public boolean adDismissed = false;
    public String material;
    /**
     * 判断是否超时
     */
    public volatile boolean isTimeOut = false;

    /**
     * 聚合bean
     */
    public DnAdSdkBean.Aggregate mAggregate;
    public DnAdSdkBean.DataBean mDataBean;
    /**
     * groMore bean
     */
    public DnGroMoreBean mCurrentGroMoreBean;

    public CountDownTimer mCountDownTimer;
    public int timeOutPeriod = 15000; //默认15s
    public DnAdListener mDnAdListener;
    /**
     * Selects the path in the two-argument adReport: 0 is aggregate, 1 is data bean and 2 is
     * GroMore aggregate. It starts at 0 and is overwritten by checkBeanByPlatFormType.
     */
    public int mPlatFromType = 0;
    public final AdReporter mReportUtils = new AdReporter();

    public DnBaseProxyListener(DnPlaceAttribute placeAttribute, String positionId, DnAdListener listener) {
        mPlaceAttribute = placeAttribute;
        mPositionId = positionId;
        mDnAdListener = listener;
    }

    /**
     * Reports through the bean stored for the current platform type, and any type other than 0, 1
     * or 2 sends nothing. For type 2, request events are renamed (REQUEST_FAIL becomes
     * REQUEST_MEDIATION_FAIL, for example) and mCurrentGroMoreBean is attached.
     */
    public void adReport(DnEventType eventType, String errMsg) {
        DnLogUtils.dProxy("DnBaseProxy: adReport mPlatForm " + mPlatFromType);
        switch (mPlatFromType) {
            case 0:
                mReportUtils.reportAggregate(mAggregate, eventType, mPlaceAttribute, mPositionId, errMsg);
                break;
            case 1:
                mReportUtils.reportDataBean(mDataBean, eventType, mPlaceAttribute, mPositionId, errMsg);
                break;
            case 2:
                mReportUtils.reportGroMoreAggregate(mAggregate, mCurrentGroMoreBean, replaceEventType(eventType), mPlaceAttribute, mPositionId, errMsg);
                break;
            default:
                break;
        }
    }

    public void adReportOpt(String material, int materialType) {
        // Only the first non-null material is kept, and later calls reuse it even when they pass a
        // different string.
        if (this.material == null) {
            this.material = material;
        }
        DnLogUtils.dProxy("DnBaseProxy: adReportOpt platForm " + mPlatFromType + " material type: " + materialType);
        DnEventType eventType = DnEventType.MATERIAL_RECEIVED;
        // Type 1 is reported as received, and any other value, 0 included, is reported as a click.
        if (materialType != 1) {
            eventType = DnEventType.MATERIAL_CLICKED;
        }
        // For the data-bean platform the material travels in the message slot. Types 0 and 2 both
        // go through the aggregate-with-bean report.
        if (mPlatFromType == 1) {
            mReportUtils.reportDataBean(mDataBean, eventType, mPlaceAttribute, mPositionId, this.material);
        } else {
            mReportUtils.reportAggregateWithBean(mAggregate, mCurrentGroMoreBean, eventType, mPlaceAttribute, mPositionId, this.material, 1, "");
        }
    }


    public void adReport(DnEventType eventType, DnGroMoreBean bean) {
        DnLogUtils.dProxy("DnBaseProxy: adReport mPlatForm list : " + mPlatFromType);
        // Ignores mPlatFromType and always takes the GroMore path with the given bean, renaming
        // request events the same way.
        mReportUtils.reportGroMoreAggregate(mAggregate, bean, replaceEventType(eventType), mPlaceAttribute, mPositionId, "");
    }

    public abstract void countDownOver();

    public void cancelCountDown() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        isTimeOut = false;
    }

    public void waterfallStart(int step, int errCode, String errMsg) {
        // Only a step-1 failure reaches the waterfall listener as an error.
        if (step == 1 && mDnAdListener != null) {
            mDnAdListener.onError(errCode, errMsg);
        }
    }

    public void groMoreBatchReport(DnEventType eventType, List<DnGroMoreBean> groMoreList) {
        mReportUtils.reportBatch(mAggregate, groMoreList, eventType, mPlaceAttribute, mPositionId);
    }

    /**
     * The type is stored even when data has the wrong class, and in that case the earlier bean
     * stays in place. Types 0 and 2 share mAggregate, and any other value stores no bean.
     */
    public void checkBeanByPlatFormType(Object data, int platFromType) {
        mPlatFromType = platFromType;
        switch (platFromType) {
            case 1:
                if (data instanceof DnAdSdkBean.DataBean) {
                    mDataBean = (DnAdSdkBean.DataBean) data;
                }
                break;
            case 0:
            case 2:
                if (data instanceof DnAdSdkBean.Aggregate) {
                    mAggregate = (DnAdSdkBean.Aggregate) data;
                }
                break;
        }
    }

    /**
     * 广告轮循成功
     */
    public void waterfallSuccess() {
        if (mDnAdListener != null) {
            mDnAdListener.onSuccess();
        }
    }

    public void startCountDown() {
        timeOutPeriod = DnGlobalConfigParams.getInstance().timeOutPeriod;
        // Fires once after timeOutPeriod milliseconds taken from the global config, and the 1000
        // ms ticks do nothing. onFinish sets isTimeOut before calling countDownOver, so the
        // subclass callback and any later checks see the timeout.
        mCountDownTimer = new CountDownTimer(timeOutPeriod, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                isTimeOut = true;
                countDownOver();
            }
        };
        mCountDownTimer.start();
    }


    /**
     * GroMore 修改event
     */
    private DnEventType replaceEventType(DnEventType eventType) {
        switch (eventType) {
            case REQUEST:
                return DnEventType.REQUEST_MEDIATION;
            case REQUEST_SUCCESS:
                return DnEventType.REQUEST_MEDIATION_SUCCESS;
            case REQUEST_FAIL:
                return DnEventType.REQUEST_MEDIATION_FAIL;
            default:
                return eventType;
        }
    }
}
