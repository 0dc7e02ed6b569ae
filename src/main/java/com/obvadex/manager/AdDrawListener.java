package com.obvadex.manager;

/**
 * A marker interface with no methods, so it declares no callbacks.
 */
public interface AdDrawListener {
}
