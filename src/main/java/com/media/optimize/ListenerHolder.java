/*
 * Empty interface whose only member is an empty nested Callback interface.
 */
package com.media.optimize;

public interface ListenerHolder {

    public interface Callback {
    }
}
