// Stand-in for the GDT ad SDK (com.qq.e), written from the calls in src/main/java:
// the container a self-render ad is bound into.
package com.qq.e.ads.nativ.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdContainer extends FrameLayout {

    public NativeAdContainer(Context context) {
        super(context);
    }
}
