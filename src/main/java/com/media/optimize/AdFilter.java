/*
 * Returns the request, in which canLoad may have been cleared and tipMessage set.
 */
package com.media.optimize;

/** A check that ListenerDispatcher runs on every AdRequest3 before it loads. */
public interface AdFilter {
    AdRequest3 onRequest(AdRequest3 request);
}
