/*
 * Callback whose a(data) ignores its argument and only calls onResult on the host's delegate.
 */
package com.media.optimize;

public class FeedbackCallback implements com.bytedance.sdk.dp.proguard.i.b {

    public final DrawVideoHost host;

    public FeedbackCallback(DrawVideoHost host) {
        this.host = host;
    }

    @Override
    public void a(Object data) {
        this.host.delegate.onResult();
    }
}
