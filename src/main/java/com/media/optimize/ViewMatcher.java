/*
 * Delegates scroll checks along a chain of matchers; only the last link, which has no next, calls
 * ScrollHelper with its own point, using strict for downward checks.
 */
package com.media.optimize;

import android.graphics.PointF;
import android.view.View;

public class ViewMatcher {
    public PointF point;

    public boolean strict = true;

    public ViewMatcher next;

    public boolean matches(View view) {
        return next != null ? next.matches(view) : ScrollHelper.canScrollDownRecursive(view, point, strict);
    }

    public boolean matchesBounds(View view) {
        return next != null ? next.matchesBounds(view) : ScrollHelper.canScrollUpRecursive(view, point);
    }
}
