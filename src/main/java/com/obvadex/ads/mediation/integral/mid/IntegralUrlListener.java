/*
 * Declares one callback that hands over only the package name, as the lookup key.
 */
package com.obvadex.ads.mediation.integral.mid;

/**
 * Told when a landing page starts the download of the ad's app (the url is kept in
 * ObvaDexIntegralHolder.urlManager under the package name).
 */
public interface IntegralUrlListener {
    void onDownload(String packageName);
}
