/*
 * Runnable that invokes the host's callback, which must be a DeferredCallback.
 */
package com.media.optimize;

public class CallbackRunnable implements Runnable {

    public final CallbackHost host;

    public CallbackRunnable(CallbackHost host) {

        this.host = host;
    }

    @Override
    public void run() {
        ((DeferredCallback) host.callback).invoke();
    }
}
