/*
 * Static logging helpers.
 */
package com.media.optimize;

import android.text.TextUtils;

public class LogUtils2 {

  public static void checkNotEmpty(String str, String str2) {
    if (str2 != null && !TextUtils.isEmpty(str2)) {
    }
  }

  public static void logError(String str, Exception exc) {
    if (!TextUtils.isEmpty(str)) {
    }
    // Runs whatever str holds; a null exc throws NullPointerException here.
    exc.printStackTrace();
  }
}
