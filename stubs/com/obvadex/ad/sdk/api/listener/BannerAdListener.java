// Stand-in for the "Opt" ad SDK (com.obvadex.ad.sdk), written from the calls in src/main/java:
// the listener of a banner ad.
package com.obvadex.ad.sdk.api.listener;

import android.view.View;

public interface BannerAdListener extends SplashAdListener {
    void onRenderSuccess(View view);
}
