/*
 * Wraps an app's ObvadexInterstitialADListener for plain interstitials, logging each callback,
 * reporting some through adReport and forwarding to the app. Its flow is the same as the
 * full-screen proxy: mediation callbacks resolve the bean and drive waterfallStart or
 * waterfallSuccess, and ad callbacks are gated by the inherited isTimeOut, adClosed and adExposure
 * flags. Exposure and show are separate callbacks here: only onAdExposure reports IMPRESS, cancels
 * the countdown and forwards at most once.
 */
package com.obvadex.ads.mediation.v2.framework.proxy;

import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.framework.bean.DnGroMoreBean;
import com.obvadex.ads.mediation.v2.framework.listener.DnAdListener;
import com.obvadex.ads.mediation.v2.framework.listener.DnProxyPostDataListener;

import java.util.List;

public class DnInterstitialProxyListener extends DnBaseProxyListener
    implements ObvaDexAdNative.ObvadexInterstitialADListener, DnProxyPostDataListener {

  /**
   * Target of all forwards; a null value leaves logging and reporting intact.
   */
  public final ObvaDexAdNative.ObvadexInterstitialADListener mInterstitialADListener;

  public DnInterstitialProxyListener(ObvaDexAdNative.ObvadexInterstitialADListener mInterstitialADListener, String mPlaceKey, DnAdListener proxyAdListener) {
    // Place attribute is interstitial; no countdown is started in this constructor.
    super(DnPlaceAttribute.PLACE_ATTRIBUTE_INTERSTITIAL, mPlaceKey, proxyAdListener);
    this.mInterstitialADListener = mInterstitialADListener;

  }

  @Override
  public void countDownOver() {
    if (mInterstitialADListener != null) {
      // Timeout reaches the app as onAdError code 1, "request timeout".
      mInterstitialADListener.onAdError(1, "request timeout");
    }
  }

  @Override
  public void groMoreCurrentAd(DnGroMoreBean bean) {
    this.mCurrentGroMoreBean = bean;
  }

  @Override
  public void groMoreDataFailReport(List<DnGroMoreBean> beans) {
    // Empty or null input is ignored; failures are batched, successes reported per bean.
    if(beans == null || beans.size() == 0){
      return;
    }
    groMoreBatchReport(DnEventType.REQUEST_MEDIATION_FAIL,beans);
  }

  @Override
  public void groMoreDataSuccessReport(List<DnGroMoreBean> beans) {
    if(beans == null || beans.size() == 0){
      return;
    }
    for (DnGroMoreBean bean : beans) {
      adReport(DnEventType.REQUEST_MEDIATION_SUCCESS, bean);
    }
  }

  @Override
  public void onAdClicked() {
    DnLogUtils.dProxy("DnInterstitialProxyListener: onAdClicked");
    // Reported even after a timeout; only the forward is suppressed.
    adReport(DnEventType.CLICK,"");
    if (isTimeOut) {
      return;
    }
    if (mInterstitialADListener != null) {
      mInterstitialADListener.onAdClicked();
    }
  }

  @Override
  public void onAdClosed() {
    DnLogUtils.dProxy("DnInterstitialProxyListener: onAdClosed " + adClosed);
    adReport(DnEventType.CLOSE,"");
    if (isTimeOut) {
      return;
    }
    // One-shot close: repeated calls each report CLOSE, but the app sees onAdClosed once, and
    // never after a timeout.
    if (mInterstitialADListener != null && !adClosed) {
      mInterstitialADListener.onAdClosed();
    }
    adClosed = true;
  }

  @Override
  public void onAdError(int code, String msg) {
    DnLogUtils.dProxy("DnInterstitialProxyListener: onAdError");
    // A late error after timeout returns before cancelCountDown and the forward.
    if (isTimeOut) {
      return;
    }
    cancelCountDown();
    if (mInterstitialADListener != null) {
      mInterstitialADListener.onAdError(code, msg);
    }
  }

  @Override
  public void onAdExposure() {
    DnLogUtils.dProxy("DnInterstitialProxyListener: onAdExposure");
    adReport(DnEventType.IMPRESS,"");
    if (isTimeOut) {
      return;
    }
    cancelCountDown();
    // IMPRESS is reported on every exposure, while adExposure limits the app to one onAdExposure.
    if (mInterstitialADListener != null && !adExposure) {
      mInterstitialADListener.onAdExposure();
    }
    adExposure = true;
  }

  @Override
  public void onAdLoad() {
    DnLogUtils.dProxy("DnInterstitialProxyListener: onAdLoad");
    if (isTimeOut) {
      return;
    }
    cancelCountDown();
    if (mInterstitialADListener != null) {
      mInterstitialADListener.onAdLoad();
    }
  }

  @Override
  public void onAdShow() {
    DnLogUtils.dProxy("DnInterstitialProxyListener: onAdShow");
     // Unlike onAdExposure, onAdShow is neither reported nor deduplicated and does not cancel the
     // countdown; each call before a timeout is forwarded.
     if (isTimeOut) {
      return;
     }
    if (mInterstitialADListener != null) {
      mInterstitialADListener.onAdShow();
    }
  }

  @Override
  public void onAdStatus(int code, Object o) {
    DnLogUtils.dProxy("DnInterstitialProxyListener: onAdStatus: " + code);
    // Status codes and objects pass through untouched, with no timeout check.
    if (mInterstitialADListener != null) {
      mInterstitialADListener.onAdStatus(code, o);
    }
  }

  /**
   * 广告平台 回调
   */
  @Override
  public void optDataReport(String jsonData, int amount) {
    DnLogUtils.dProxy("DnInterstitialProxyListener: optDataReport : " + amount);
    adReportOpt(jsonData,amount);
  }

  /**
   * 聚合 回调
   */
  @Override
  public void platFormAdError(Object o, int platFormType, int waterfallRequestType, int errCode, String errMsg) {
    DnLogUtils
        .dProxy("DnInterstitialProxyListener: platFormAdError code: " + errCode + " errMsg " + errMsg);
    checkBeanByPlatFormType(o, platFormType);
    // Type 1 reports REQUEST_FAIL, other values SHOW_FAIL, and errMsg is attached to the report.
    adReport(waterfallRequestType == 1 ? DnEventType.REQUEST_FAIL : DnEventType.SHOW_FAIL,errMsg);
    // Reporting comes before waterfallStart, so the failing platform's bean is the one recorded.
    waterfallStart(waterfallRequestType, errCode, errMsg);
  }

  @Override
  public void platFormAdStart(Object o, int platFormType) {
    DnLogUtils.dProxy("DnInterstitialProxyListener: platFormAdStart platFromType: " + platFormType);
    checkBeanByPlatFormType(o, platFormType);
    adReport(DnEventType.REQUEST,"");
  }

  @Override
  public void platFormAdSuccess(Object o, int platFormType) {
    DnLogUtils.dProxy("DnInterstitialProxyListener: platFormAdSuccess platFromType: " + platFormType);
    // The countdown is cancelled before the bean lookup and report; waterfallSuccess runs last.
    cancelCountDown();
    checkBeanByPlatFormType(o, platFormType);
    adReport(DnEventType.REQUEST_SUCCESS,"");
    waterfallSuccess();
  }
}
