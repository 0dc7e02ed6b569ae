/*
 * Each constant carries the integer code sent as event_type, fixed at construction and read
 * directly through VALUE.
 */
package com.helper.adhelper.config.report.event;

/** Kinds of ad event the app reports to its backend (event_type of /app/v1/ad/report). */
public enum EventType {
    AD_EXPOSURE(1),
    VIDEO_SUCCESS(2);

    public final int VALUE;

    EventType(int value) {
        VALUE = value;
    }
}
