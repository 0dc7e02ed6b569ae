// Stand-in for the GDT ad SDK (com.qq.e), written from the calls in src/main/java:
// the answer to a self-render load.
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

import java.util.List;

public interface NativeADUnifiedListener {
    void onADLoaded(List<NativeUnifiedADData> ads);

    void onNoAD(AdError error);
}
