/*
 * Holds one ad entry as a name paired with its y1 config, both fixed at construction.
 */
package com.media.optimize;

import com.obvadex.ads.mediation.integral.mid.y1;

public class AdEntry {
    public final String name;
    public final y1 config;

    public AdEntry(String name, y1 config) {
        this.name = name;
        this.config = config;
    }
}
