package com.obvadex.ads.mediation.v2.basesdk.listener;

import com.obvadex.ads.mediation.v2.framework.listener.ObvaDexViewStatusListener;

/** The window events of a floor-ad view (the same callbacks as ObvaDexViewStatusListener). */
public interface DnBaseViewStatusListener extends ObvaDexViewStatusListener {
}
