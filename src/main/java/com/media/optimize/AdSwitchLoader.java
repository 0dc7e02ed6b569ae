package com.media.optimize;

/**
 * Asks for the channel's ad switches; AdSwitchRequestCallback receives the answer. It declares no
 * members that its callback uses.
 */
public class AdSwitchLoader {
}
