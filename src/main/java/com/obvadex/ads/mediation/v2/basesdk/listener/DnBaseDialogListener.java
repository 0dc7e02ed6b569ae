/*
 * Holds one callback for the confirm choice and one for the cancel choice.
 */
package com.obvadex.ads.mediation.v2.basesdk.listener;

/** The user's answer to a floor-ad dialog. */
public interface DnBaseDialogListener {
    void sure();

    void cancel();
}
