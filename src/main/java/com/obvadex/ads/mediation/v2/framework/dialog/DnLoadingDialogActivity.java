/*
 * Shows a centered ProgressBar in a plain FrameLayout and records itself in the static instance
 * field while it is alive.
 */
package com.obvadex.ads.mediation.v2.framework.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A see-through screen with a spinner, shown while a reward video loads after the safety check;
 * RewardVideoHelper finishes it through instance.
 */
public class DnLoadingDialogActivity extends Activity {

    public static DnLoadingDialogActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        FrameLayout root = new FrameLayout(this);
        root.addView(new ProgressBar(this), new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears instance only if it still points at this screen: if a second one is created
        // before the first is destroyed, the first one's onDestroy leaves the newer reference in
        // place.
        if (instance == this) {
            instance = null;
        }
    }
}
