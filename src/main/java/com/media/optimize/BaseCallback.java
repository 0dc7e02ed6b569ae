package com.media.optimize;

/**
 * Common parent of the SDK callback interfaces, such as RewardVerifyCallback.
 */
public interface BaseCallback {
}
