/*
 * One shared anonymous instance of an interface that declares no methods.
 */
package com.media.optimize;

public interface NoOpListener {

    NoOpListener INSTANCE = new NoOpListener() {
    };


}
