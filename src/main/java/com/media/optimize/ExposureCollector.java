/*
 * Finds the visible ad views held by the listener registry and passes each distinct window root to
 * the callback for exposure reporting, ordered by elevation. Each root is reported once with the
 * delegate reporter, the info object and the foreground flag.
 */
package com.media.optimize;

import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;

import org.json.JSONObject;

public class ExposureCollector implements ViewReporter {

    public final ViewReporter delegate;

    public ExposureCollector(ViewReporter delegate) {
        this.delegate = delegate;
    }

    @Override
    public JSONObject createViewInfo(View view) {
        // Ignores the view and always returns info built from four zeros.
        return ExposureJsonBuilder.build(0, 0, 0, 0);
    }

    @Override
    public void trackView(View view, JSONObject info, ViewReporter.ViewCallback callback, boolean pageLoaded, boolean pageForeground) {
        ArrayList<View> roots = new ArrayList<>();

        ListenerRegistry registry = ListenerRegistry.instance;
        if (registry != null) {
            Collection<AdViewWrapper> listeners = registry.getPrimaryListeners();
            int initialCapacity = listeners.size() * 2 + 3;
            // Identity-based, so roots are deduplicated by reference rather than by equals().
            IdentityHashMap<View, View> seen = new IdentityHashMap<>(initialCapacity);

            for (AdViewWrapper wrapper : listeners) {
                boolean visible;

                View adView = wrapper.getView();
                if (adView == null) {
                    visible = false;
                } else if (!adView.isAttachedToWindow() || !adView.isShown()) {
                    visible = false;
                } else {
                    // Walks up the parent chain to the top; any ancestor with alpha 0 marks the ad
                    // as not visible, and reaching a null parent means it is visible.
                    View cursor = adView;
                    while (true) {
                        if (cursor == null) {
                            visible = true;
                            break;
                        }
                        if (cursor.getAlpha() == 0.0f) {
                            visible = false;
                            break;
                        }
                        ViewParent p = cursor.getParent();
                        View next = null;
                        if (p instanceof View) next = (View) p;
                        cursor = next;
                    }
                }

                if (!visible) continue;

                View root = adView.getRootView();
                // Several ads in one window share a root; only the first of them adds it.
                if (root == null || seen.containsKey(root)) continue;
                seen.put(root, root);

                float z = root.getZ();
                int idx = roots.size();
                while (idx > 0 && roots.get(idx - 1).getZ() > z) idx--;
                roots.add(idx, root);
            }
        }

        // The callback must be an ExposureReporter, or the cast throws. Runs with an empty list,
        // reporting nothing, when the registry is null.
        for (View root : roots) {
            ((ExposureReporter) callback).report(root, delegate, info, pageForeground);
        }
    }
}
