/*
 * Wraps an app's InterstitialFullAdListener so each full-screen interstitial callback is logged,
 * sometimes reported through the inherited adReport, and then forwarded to the app. The mediation
 * callbacks (platFormAdStart, platFormAdSuccess, platFormAdError) pass the platform object to
 * checkBeanByPlatFormType, report the request outcome and call waterfallSuccess or waterfallStart.
 * The ad callbacks decide what reaches the app by reading the inherited isTimeOut, adClosed and
 * adExposure flags. Load, error and show cancel the inherited countdown, and countDownOver turns
 * its expiry into an onAdError for the app.
 */
package com.obvadex.ads.mediation.v2.framework.proxy;

import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.framework.bean.DnGroMoreBean;
import com.obvadex.ads.mediation.v2.framework.listener.DnAdListener;
import com.obvadex.ads.mediation.v2.framework.listener.DnProxyPostDataListener;

import java.util.List;

public class DnInterstitialFullProxyListener extends DnBaseProxyListener
    implements ObvaDexAdNative.InterstitialFullAdListener, DnProxyPostDataListener {

  /**
   * Target of every forward; when null, calls still log and report but nothing reaches the app.
   */
  public final ObvaDexAdNative.InterstitialFullAdListener mInterstitialADListener;

  public DnInterstitialFullProxyListener(ObvaDexAdNative.InterstitialFullAdListener mInterstitialADListener, String mAdKey, DnAdListener proxyAdListener) {
    // Fixes the place attribute for the base class; unlike the splash proxy, this constructor does
    // not call startCountDown.
    super(DnPlaceAttribute.PLACE_ATTRIBUTE_INTERSTITIAL_FULL_SCREEN, mAdKey, proxyAdListener);
    this.mInterstitialADListener = mInterstitialADListener;
  }

  @Override
  public void countDownOver() {
    // The timeout reaches the app as onAdError with code 1 and message "request timeout", the same
    // callback a platform error uses.
    if (mInterstitialADListener != null) {
      mInterstitialADListener.onAdError(1, "request timeout");
    }
  }

  @Override
  public void groMoreCurrentAd(DnGroMoreBean bean) {
    this.mCurrentGroMoreBean = bean;
  }

  @Override
  public void groMoreDataFailReport(List<DnGroMoreBean> beans) {
    // Null or empty lists are dropped; failures go out as one batch, while successes below are
    // reported one adReport per bean, so a list of 3 yields 3 REQUEST_MEDIATION_SUCCESS events.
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
  public void onAdCached() {
    DnLogUtils.dProxy("DnInterstitialFullProxyListener: onAdCached ");
    if (mInterstitialADListener != null) {
      mInterstitialADListener.onAdCached();
    }
  }

  @Override
  public void onAdClicked() {
    DnLogUtils.dProxy("DnInterstitialFullProxyListener: onAdClicked");
    // The click is reported before the timeout check, so it is still recorded after a timeout even
    // though the app is not told.
    adReport(DnEventType.CLICK,"");
    if (isTimeOut) {
      return;
    }
    if (mInterstitialADListener != null) {
      mInterstitialADListener.onAdClicked();
    }
  }

  @Override
  public void onAdClose() {
    DnLogUtils.dProxy("DnInterstitialFullProxyListener: onAdClosed " + adClosed);
    adReport(DnEventType.CLOSE,"");
    if (isTimeOut) {
      return;
    }
    // adClosed makes the forward one-shot: a second onAdClose still reports CLOSE but finds the
    // flag set and skips the app; after a timeout the flag is never set because of the early
    // return.
    if (mInterstitialADListener != null && !adClosed) {
      mInterstitialADListener.onAdClose();
    }
    adClosed = true;
  }

  @Override
  public void onAdComplete() {
    DnLogUtils.dProxy("DnInterstitialFullProxyListener: onAdComplete");
    if (mInterstitialADListener != null) {
      mInterstitialADListener.onAdComplete();
    }
  }

  @Override
  public void onAdError(int code, String msg) {
    DnLogUtils.dProxy("DnInterstitialFullProxyListener: onAdError");
    // After a timeout, a late error is swallowed before cancelCountDown runs and before the app is
    // called.
    if (isTimeOut) {
      return;
    }
    cancelCountDown();
    if (mInterstitialADListener != null) {
      mInterstitialADListener.onAdError(code, msg);
    }
  }

  @Override
  public void onAdLoad() {
    DnLogUtils.dProxy("DnInterstitialFullProxyListener: onAdLoad");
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
    DnLogUtils.dProxy("DnInterstitialFullProxyListener: onAdShow");
    adReport(DnEventType.IMPRESS,"");
    if (isTimeOut) {
      return;
    }
    cancelCountDown();
    // Same one-shot rule as onAdClose using adExposure; IMPRESS is reported on every call,
    // including ones after a timeout.
    if (mInterstitialADListener != null && !adExposure) {
      mInterstitialADListener.onAdShow();
    }
    adExposure = true;
  }

  @Override
  public void onAdShowFail(int code, String msg) {
    DnLogUtils.dProxy("DnInterstitialFullProxyListener: onAdShowFail,"
        + "errCode: " + code + ",errMsg: " + msg);
    // Show failures are forwarded with no timeout check and no report.
    if (mInterstitialADListener != null) {
      mInterstitialADListener.onAdShowFail(code, msg);
    }
  }

  @Override
  public void onAdStatus(int code, Object o) {
    DnLogUtils.dProxy("DnInterstitialFullProxyListener: onAdStatus: " + code);
    if (mInterstitialADListener != null) {
      mInterstitialADListener.onAdStatus(code, o);
    }
  }

  @Override
  public void onAdVideoError(int code, String msg) {
    DnLogUtils.dProxy("DnInterstitialFullProxyListener: onAdVideoError,"
        + "errCode: " + code + ",errMsg: " + msg);
    if (mInterstitialADListener != null) {
      mInterstitialADListener.onAdVideoError(code, msg);
    }
  }

  @Override
  public void onRewardVerify(boolean b) {
    DnLogUtils.dProxy("DnInterstitialFullProxyListener: onRewardVerify：" + b);
    // Reported as INTERSTITIAL_FULL_SCREEN_CONDUCT whether b is true or false, then forwarded
    // unchanged.
    adReport(DnEventType.INTERSTITIAL_FULL_SCREEN_CONDUCT,"");
    if (mInterstitialADListener != null) {
      mInterstitialADListener.onRewardVerify(b);
    }
  }

  @Override
  public void onSkippedVideo() {
    DnLogUtils.dProxy("DnInterstitialFullProxyListener: onSkippedVideo");
    if (mInterstitialADListener != null) {
      mInterstitialADListener.onSkippedVideo();
    }
  }

  /**
   * 广告平台 回调
   */
  @Override
  public void optDataReport(String jsonData, int amount) {
    DnLogUtils.dProxy("DnInterstitialFullProxyListener: optDataReport : " + amount);
    adReportOpt(jsonData,amount);
  }

  /**
   * 聚合 回调
   */
  @Override
  public void platFormAdError(Object o, int platFormType, int waterfallRequestType, int errCode, String errMsg) {
    DnLogUtils.dProxy(
        "DnInterstitialFullProxyListener: platFormAdError code: " + errCode + " errMsg " + errMsg);
    checkBeanByPlatFormType(o, platFormType);
    // waterfallRequestType 1 reports REQUEST_FAIL and any other value, e.g. 2, reports SHOW_FAIL;
    // the message is not attached here, unlike the plain interstitial proxy.
    adReport(waterfallRequestType == 1 ? DnEventType.REQUEST_FAIL : DnEventType.SHOW_FAIL,"");
    // The bean is resolved and the failure reported first, then waterfallStart gets the same type,
    // code and message.
    waterfallStart(waterfallRequestType, errCode, errMsg);
  }

  @Override
  public void platFormAdStart(Object o, int platFormType) {
    DnLogUtils.dProxy("DnInterstitialFullProxyListener: platFormAdStart platFromType: " + platFormType);
    checkBeanByPlatFormType(o, platFormType);
    adReport(DnEventType.REQUEST,"");
  }

  @Override
  public void platFormAdSuccess(Object o, int platFormType) {
    DnLogUtils.dProxy("DnInterstitialFullProxyListener: platFormAdSuccess platFromType: " + platFormType);
    // Success cancels the countdown before the bean lookup and REQUEST_SUCCESS report, then hands
    // control to waterfallSuccess.
    cancelCountDown();
    checkBeanByPlatFormType(o, platFormType);
    adReport(DnEventType.REQUEST_SUCCESS,"");
    waterfallSuccess();
  }
}
