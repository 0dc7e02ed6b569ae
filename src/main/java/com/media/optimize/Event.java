/*
 * Carries only a mutable name string from EventBus.post to each subscriber.
 */
package com.media.optimize;

/** An ad event on the app's event bus, e.g. "rewardvideo_onAdClose". */
public class Event {
    public String name;
}
