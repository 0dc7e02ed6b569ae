/*
 * Takes the list delivered to a(List), keeps its first element on the shared FeedPage as page.ad,
 * and registers two listeners on it that change the page's views and call adHost.b with a flag.
 * The first listener's single-argument callback hides the title and subtitle views. The second
 * listener is registered only when adHost.d() returns an Activity. It passes true or false to
 * adHost.b, and its callback taking an int and a String also empties adContainer and makes the
 * title and subtitle visible again. Afterwards page.refreshAd() runs when bc.b.a().Z() returns
 * zero.
 */
package com.media.optimize;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.dp.proguard.u.l;
import com.bytedance.sdk.dp.proguard.u.m;

import java.util.List;

public class FeedAdListener implements m.a_2 {
    public final FeedPage page;

    public FeedAdListener(FeedPage page) {
        this.page = page;
    }

    @Override
    public void a(List<l> list) {
        // A null or empty list returns early, so it leaves page.ad untouched and also skips the
        // refreshAd check at the end.
        if (list == null || list.isEmpty()) {
            return;
        }

        page.ad = list.get(0);
        // get(0) can return null if the list holds a null element, so both listeners are
        // registered only when it does not.
        if (page.ad != null) {
            page.ad.a(new l.a_2() {
                @Override
                public void a(l ad) {
                    if (page.titleView != null) {
                        page.titleView.setVisibility(View.INVISIBLE);
                    }
                    if (page.subtitleView != null) {
                        page.subtitleView.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void a(View view, l ad) {

                }

                @Override
                public void b(View view, l ad) {

                }

                @Override
                public void a(l ad, float dl, float dr) {

                }

                @Override
                public void a(l ad, String type, int err) {

                }

                @Override
                public void a() {

                }
            });
            // The second listener's registration takes an Activity, so it is attached only when
            // adHost.d() yields one.
            if (page.adHost.d() instanceof Activity) {
                page.ad.a((Activity) page.adHost.d(), new l.d() {
                    @Override
                    public void a() {
                        page.adHost.b(true);
                    }

                    @Override
                    public void b() {
                        page.adHost.b(false);
                    }

                    @Override
                    public void c() {
                        page.adHost.b(false);
                    }

                    @Override
                    public void a(int err, String type) {
                        // Reverses the hiding done by the first listener's callback, in addition
                        // to clearing the container.
                        page.adHost.b(false);
                        if (page.adContainer != null) {
                            page.adContainer.removeAllViews();
                        }
                        if (page.titleView != null) {
                            page.titleView.setVisibility(View.VISIBLE);
                        }
                        if (page.subtitleView != null) {
                            page.subtitleView.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        }
        // This runs for any non-empty list, even when its first element was null and no listener
        // was registered.
        if (com.bytedance.sdk.dp.proguard.bc.b.a().Z() == 0) {
            page.refreshAd();
        }
    }

    @Override
    public void a(int code, String msg) {

    }
}
