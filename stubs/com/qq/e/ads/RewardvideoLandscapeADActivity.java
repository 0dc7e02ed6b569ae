// Stand-in for the GDT ad SDK (com.qq.e), written from the calls in src/main/java:
// an activity the SDK shows full-screen ads in (the stand-in shows them over the caller's
// activity instead, so this one is never started).
package com.qq.e.ads;

import android.app.Activity;

public class RewardvideoLandscapeADActivity extends Activity {
}
