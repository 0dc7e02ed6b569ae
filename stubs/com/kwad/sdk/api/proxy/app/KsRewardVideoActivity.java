// Stand-in for the KS ad SDK (com.kwad.sdk.api), written from the calls in src/main/java:
// the activity a KS reward video plays in (the stand-in shows its video over the caller's
// activity instead, so this one is never started).
package com.kwad.sdk.api.proxy.app;

import android.app.Activity;

public class KsRewardVideoActivity extends Activity {
}
