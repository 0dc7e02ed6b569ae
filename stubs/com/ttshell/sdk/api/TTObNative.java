// Stand-in for the "ttshell" ad SDK (com.ttshell.sdk.api), written from the calls in src/main/java:
// loads express ads. The project's listener has no callbacks to implement, so a load is
// only recorded (lastSlot) and nothing is answered.
package com.ttshell.sdk.api;

import android.content.Context;

import com.ttshell.sdk.api.model.TTObSlot;

public class TTObNative {

    public interface NativeExpressObListener {
    }

    public TTObSlot lastSlot;

    public TTObNative(Context context) {
    }

    public void loadNativeExpressOb(TTObSlot slot, NativeExpressObListener listener) {
        lastSlot = slot;
    }
}
