package com.media.optimize;

/** A check that ListenerDispatcher runs on every AdRequest3 before it loads. */
public interface AdFilter {
    void onRequest(AdRequest3 request);
}
