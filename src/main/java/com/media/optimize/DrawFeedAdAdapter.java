/*
 * Bridges draw-feed ad callbacks from the ObvaDex mediation layer to a
 * DnOptimizeDrawVideoListener, wrapping each loaded ObvaDexExpressDrawFeedAd in a
 * DnOptimizeDrawFeedAd. Both callbacks do nothing when no listener is set.
 */
package com.media.optimize;

import com.dn.sdk.ad.DnOptimizeDrawFeedAd;
import com.dn.sdk.listener.DnOptimizeDrawVideoListener;
import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative;
import com.obvadex.ads.mediation.v2.framework.listener.ObvaDexExpressDrawFeedAd;

import java.util.ArrayList;
import java.util.List;

public class DrawFeedAdAdapter implements ObvaDexAdNative.DrawFeedAdListener {

    public final NameHolder owner;
    public final DnOptimizeDrawVideoListener listener;

    public DrawFeedAdAdapter(NameHolder owner, DnOptimizeDrawVideoListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onAdLoad(List<ObvaDexExpressDrawFeedAd> list, int i1) {
        String.format("%s onDrawFeedAdLoad ", owner.simpleName);

        if (listener == null) return;

        // A null or empty list is reported as an error with code 0 rather than as an empty load.
        if (list == null || list.size() == 0) {
            listener.onAdError(0, "drawFeedAd list is null");
            return;
        }
        String.format(" %s onDrawFeedAdLoad size\uff1a%s", owner.simpleName, list.size());


        ArrayList<DnOptimizeDrawFeedAd> drawFeedAdArrayList = new ArrayList<>(list.size());

        // The wrappers keep the list's order, and the second argument is passed on unchanged.
        for (ObvaDexExpressDrawFeedAd drawFeedAd : list) {
            DnOptimizeDrawFeedAd optimizeDrawFeedAd = new DnOptimizeDrawFeedAd(drawFeedAd);
           drawFeedAdArrayList.add(optimizeDrawFeedAd);
        }

        listener.onAdLoaded(drawFeedAdArrayList, i1);
    }




    @Override
    public void onAdError(int i, String s) {
        String.format(" %s onError: %s %s", owner.simpleName, i, s);
        // The error code and message are forwarded exactly as received.
        if (listener != null) listener.onAdError(i, s);
    }
}
