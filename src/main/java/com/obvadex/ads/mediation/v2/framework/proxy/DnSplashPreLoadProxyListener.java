/*
 * Gives the preload splash path its own listener type, which behaves exactly as
 * DnSplashProxyListener because it overrides nothing.
 */
package com.obvadex.ads.mediation.v2.framework.proxy;

import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative;
import com.obvadex.ads.mediation.v2.framework.listener.DnAdListener;

/**
 * Wraps the app's listener of a preloaded splash (load now, show later); same role and callbacks as
 * DnSplashProxyListener; it starts the timeout countdown as soon as it is built.
 */
public class DnSplashPreLoadProxyListener extends DnSplashProxyListener {

  /**
   * All three arguments are handed unchanged to DnSplashProxyListener's constructor.
   */
  public DnSplashPreLoadProxyListener(ObvaDexAdNative.SplashListener mSplashListener, String mAdKey, DnAdListener proxyAdListener) {
    super(mSplashListener, mAdKey, proxyAdListener);
  }
}
