/*
 * Subclasses supply collect, which adds their keys to a JSON object they share. Its boolean result
 * is the subclass's own outcome.
 */
package com.media.optimize;

import org.json.JSONObject;

/**
 * Base of the device-info collectors (LocaleInfoCollector, SimCountryInfo, DeviceIdsCollector):
 * collect puts the collector's fields into the given JSON object. The two constructor flags are
 * kept as given; no caller reads them yet.
 */
public abstract class BaseInfoProvider {
    public final boolean firstFlag;
    public final boolean secondFlag;

    public BaseInfoProvider(boolean firstFlag, boolean secondFlag) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    public abstract boolean collect(JSONObject json);
}
