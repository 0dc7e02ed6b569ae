/*
 * Holds a single static NotifyHandler built on the main looper, shared by all callers.
 */
package com.media.optimize;

import android.os.Looper;

public class MainThreadHolder  {
  public static final NotifyHandler mainHandler = new NotifyHandler(Looper.getMainLooper());

    public void process(Integer... prorgesss) {
        throw null;
    }

}
