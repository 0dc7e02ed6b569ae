/*
 * Subclasses inherit one public, mutable posId; nothing here sets it.
 */
package com.media.optimize;

/** Base of the app's ad relays: the position id they load and report under. */
public abstract class AdLoaderBase {
    public String posId;
}
