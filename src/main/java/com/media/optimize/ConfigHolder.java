/*
 * Keeps only the enabled flag; the three int arguments are discarded.
 */
package com.media.optimize;

public final class ConfigHolder {
    public final boolean enabled;

    public ConfigHolder(boolean enabled, int first, int second, int third) {
        this.enabled = enabled;
    }
}
