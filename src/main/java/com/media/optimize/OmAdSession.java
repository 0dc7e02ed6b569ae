/*
 * Abstract ad measurement session. The factory checks that the OM SDK is activated and that both
 * arguments are non-null, then returns an AdViewWrapper. Subclasses register the ad view, add or
 * remove friendly obstructions, and start and finish the session.
 */
package com.media.optimize;

import android.view.View;

import androidx.annotation.Nullable;

import com.iab.omid.library.mmadbridge.adsession.FriendlyObstructionPurpose;

public abstract class OmAdSession {

    /**
     * Creates a new ad measurement session; the SDK has to be activated first.
     */
    public static OmAdSession createSession(
            AdSessionConfiguration adSessionConfiguration,
            AdSessionContext adSessionContext) {

        // Activation is checked before the arguments, so an inactive SDK is reported even when the
        // arguments are also null.
        if (!SdkInitializer.state.activated) {
            throw new IllegalStateException("Method called before OM SDK activation");
        }

        Assertions.requireNonNull(adSessionConfiguration, "AdSessionConfiguration is null");
        Assertions.requireNonNull(adSessionContext, "AdSessionContext is null");
        return  new AdViewWrapper(adSessionConfiguration, adSessionContext);

    }

    public abstract void registerAdView(View adView);

    public abstract void addFriendlyObstruction(View viewability, FriendlyObstructionPurpose friendlyObstructionPurpose,
                                                @Nullable String reason);

    public abstract void start();

    public abstract void finish();

    public abstract void removeFriendlyObstructions();
}
