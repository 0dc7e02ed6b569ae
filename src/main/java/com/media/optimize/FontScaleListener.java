/*
 * Keeps the scaled density in AppHelper.screenConfig in step with the given DisplayMetrics by
 * copying it on each configuration change. Null configurations and a font scale of zero or less
 * are ignored.
 */
package com.media.optimize;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

// 监听字体大小改变
public final class FontScaleListener implements ComponentCallbacks {

  public final DisplayMetrics metrics;

  public FontScaleListener(DisplayMetrics metrics) {
    this.metrics = metrics;
  }

  @Override
  public void onConfigurationChanged(Configuration configuration) {
    if (configuration != null && configuration.fontScale > 0) {
      AppHelper.screenConfig.scaledDensity = metrics.scaledDensity;
    }
  }

  @Override
  public void onLowMemory() {

  }
}
