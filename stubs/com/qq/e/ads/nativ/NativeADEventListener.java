// Stand-in for the GDT ad SDK (com.qq.e), written from the calls in src/main/java:
// events of a bound self-render ad.
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADEventListener {
    void onADExposed();

    void onADStatusChanged();

    void onADError(AdError error);

    void onADClicked();
}
