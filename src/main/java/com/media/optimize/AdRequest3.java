/*
 * A mutable bag of public fields; canLoad starts true, so a request loads unless some filter
 * clears it.
 */
package com.media.optimize;

import android.view.View;

import com.common.adsdk.config.AdType;

/**
 * One ad request of the app layer (AdManager, InterstitialAdManager): the position id, its second
 * id, the kind and size. The AdFilters run by AdInterceptor may clear canLoad and leave a
 * tipMessage for the user.
 */
public class AdRequest3 {
    public String id;
    public String adId2;
    public AdType adType;
    public int width;
    public int height;
    public View dialogView;
    public boolean canLoad = true;
    public String tipMessage;
}
