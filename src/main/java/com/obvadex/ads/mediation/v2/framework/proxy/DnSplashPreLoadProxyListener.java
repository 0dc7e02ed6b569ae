package com.obvadex.ads.mediation.v2.framework.proxy;

import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative;
import com.obvadex.ads.mediation.v2.common.utils.DnLogUtils;
import com.obvadex.ads.mediation.v2.framework.bean.DnGroMoreBean;
import com.obvadex.ads.mediation.v2.framework.listener.DnAdListener;
import com.obvadex.ads.mediation.v2.framework.listener.DnProxyPostDataListener;

import java.util.List;

/**
 * Wraps the app's listener of a preloaded splash (load now, show later); same role as
 * DnSplashProxyListener; it starts the timeout countdown as soon as it is built.
 */
public class DnSplashPreLoadProxyListener extends DnBaseProxyListener implements ObvaDexAdNative.SplashListener,
    DnProxyPostDataListener {

  public final ObvaDexAdNative.SplashListener mSplashListener;

  public DnSplashPreLoadProxyListener(ObvaDexAdNative.SplashListener mSplashListener, String mAdKey, DnAdListener proxyAdListener) {
    super(DnPlaceAttribute.PLACE_ATTRIBUTE_SPLASH, mAdKey, proxyAdListener);
    this.mSplashListener = mSplashListener;
    // The request is timed from construction; onAdLoad, onAdExposure or onAdError cancel the
    // countdown, otherwise countDownOver sends onAdError(1, "request timeout").
    startCountDown();
  }

  @Override
  public void countDownOver() {
    if (mSplashListener != null) {
      mSplashListener.onAdError(1, "request timeout");
    }
  }

  @Override
  public void groMoreCurrentAd(DnGroMoreBean bean) {
    this.mCurrentGroMoreBean = bean;
  }

  @Override
  public void groMoreDataFailReport(List<DnGroMoreBean> beans) {
    // A null or empty list sends no report.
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
    DnLogUtils.dProxy("DnSplashPreLoadProxyListener: onAdClicked");
    // Clicks are reported and passed on with no timeout check.
    adReport(DnEventType.CLICK,"");
    if (mSplashListener != null) {
      mSplashListener.onAdClicked();
    }
  }

  @Override
  public void onAdDismissed() {
    DnLogUtils.dProxy("DnSplashPreLoadProxyListener: onAdDismissed");
    adReport(DnEventType.CLOSE,"");
    if (isTimeOut) {
      return;
    }
    // adDismissed lets onAdDismissed reach the app at most once; each dismissal is still reported
    // as CLOSE.
    if (mSplashListener != null && !adDismissed) {
      mSplashListener.onAdDismissed();
    }
    adDismissed = true;
  }

  @Override
  public void onAdError(int code, String msg) {
    DnLogUtils.dProxy("DnSplashPreLoadProxyListener: onAdError：" + msg);
    // Not gated by isTimeOut, so this error is passed on even after a timeout.
    cancelCountDown();
    if (mSplashListener != null) {
      mSplashListener.onAdError(code, msg);
    }
  }

  @Override
  public void onAdExposure() {
    DnLogUtils.dProxy("DnSplashPreLoadProxyListener: onAdExposure");
    adReport(DnEventType.IMPRESS,"");
    if (isTimeOut) {
      return;
    }
    cancelCountDown();
    if (mSplashListener != null && !adExposure) {
      mSplashListener.onAdExposure();
    }
    adExposure = true;
  }

  @Override
  public void onAdLoad() {
    DnLogUtils.dProxy("DnSplashPreLoadProxyListener: onAdLoad");
    if (isTimeOut) {
      return;
    }
    cancelCountDown();
    if (mSplashListener != null) {
      mSplashListener.onAdLoad();
    }
  }

  @Override
  public void onAdShow() {
    DnLogUtils.dProxy("DnSplashPreLoadProxyListener: onAdShow");
    if (isTimeOut) {
      return;
    }
    // adShowed keeps onAdShow to one call; onAdShow sends no report, since IMPRESS comes from
    // onAdExposure.
    if (mSplashListener != null && !adShowed) {
      mSplashListener.onAdShow();
    }
    adShowed = true;
  }

  @Override
  public void onAdStatus(int code, Object o) {
    DnLogUtils.dProxy("DnSplashPreLoadProxyListener: onAdStatus: " + code);
    if (mSplashListener != null) {
      mSplashListener.onAdStatus(code, o);
    }
  }

  /**
   * 广告平台 回调
   */
  @Override
  public void optDataReport(String jsonData, int amount) {
    DnLogUtils.dProxy("DnSplashPreLoadProxyListener: optDataReport ");
    adReportOpt(jsonData,amount);
  }

  /**
   * 聚合 回调
   */
  @Override
  public void platFormAdError(Object o, int platFormType, int waterfallRequestType, int errCode, String errMsg) {
    DnLogUtils
        .dProxy("DnSplashPreLoadProxyListener: platForm " + platFormType + "  AdError：" + "code " + errCode + "  errMsg : " + errMsg);
    // Here the waterfall moves on before the bean is checked and the failure reported;
    // waterfallRequestType 1 reports REQUEST_FAIL, anything else SHOW_FAIL.
    waterfallStart(waterfallRequestType, errCode, errMsg);
    checkBeanByPlatFormType(o, platFormType);
    adReport(waterfallRequestType == 1 ? DnEventType.REQUEST_FAIL : DnEventType.SHOW_FAIL,errMsg);
  }

  @Override
  public void platFormAdStart(Object o, int platFormType) {
    checkBeanByPlatFormType(o, platFormType);
    adReport(DnEventType.REQUEST,"");
  }

  @Override
  public void platFormAdSuccess(Object o, int platFormType) {
    checkBeanByPlatFormType(o, platFormType);
    adReport(DnEventType.REQUEST_SUCCESS,"");
    waterfallSuccess();
  }
}
