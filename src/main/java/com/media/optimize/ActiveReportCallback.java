/*
 * Relays the HTTP result of a task report to the listener held by the wrapper, always posting the
 * call to the main thread. The listener is read from owner when the answer arrives, not when this
 * callback is made, so whatever listener is set at that moment is the one called.
 */
package com.media.optimize;

import com.obvadex.ads.mediation.v2.integral.DnIntegralAdListener;

/**
 * The answer to an ad's task report (WALL_ACTIVE / WALL_RETENTION): the wrapped listener's reward
 * verify, or its verify error.
 */
public class ActiveReportCallback implements HttpUtils.Callback<String> {
    public final IntegralAdListenerWrapper owner;

    public ActiveReportCallback(IntegralAdListenerWrapper owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String data) {
        // A null listener here means nobody hears the result and it is dropped.
        DnIntegralAdListener listener = owner.adListener;
        if (listener != null) {
            EventReporter.runOnMainThread(null, listener::onRewardVerify);
        }
    }

    @Override
    public void onError(com.obvadex.ads.mediation.integral.mid.PayloadException e) {
        DnIntegralAdListener listener = owner.adListener;
        if (listener != null) {
            EventReporter.runOnMainThread(null, () -> listener.onRewardVerifyError(e.getMessage()));
        }
    }
}
