// Stand-in for the KS ad SDK (com.kwad.sdk.api), written from the calls in src/main/java:
// a draw (full-screen vertical) feed ad.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import standin.ads.StandInAds;

public class KsDrawAd {

    public View getDrawView(Context context) {
        return StandInAds.newView(context, null);
    }
}
