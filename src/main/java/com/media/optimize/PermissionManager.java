/*
 * A lazily built singleton through Holder. It keeps no state, so each result is judged on its own
 * arguments.
 */
package com.media.optimize;

import android.content.pm.PackageManager;

/**
 * The permission step before a reward video: the base activities hand it each permission result
 * and reload the reward video when it answers true.
 */
public class PermissionManager {

    public static final class Holder {
        public static final PermissionManager INSTANCE = new PermissionManager();
    }

    /** True when the result holds at least one permission and every one was granted. */
    public boolean onPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        // A cancelled system request delivers empty arrays, and that case answers false.
        if (permissions == null || permissions.length == 0
                || grantResults == null || grantResults.length == 0) {
            return false;
        }
        // Only grantResults is examined; requestCode and the permission names do not affect the
        // answer. Example: {PERMISSION_GRANTED, PERMISSION_DENIED} returns false at the second
        // entry.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
