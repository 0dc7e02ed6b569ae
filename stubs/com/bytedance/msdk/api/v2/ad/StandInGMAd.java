// Stand-in for the mediation ad SDK (com.bytedance.msdk), written from the calls in src/main/java (a stand-in helper, not a vendor class):
// what every mediation ad shares. The mediation's config (its dashboard) gives each of its ad units
// a waterfall of networks; the stand-in reads it from the backend stand-in the app is pointed at
// (system property obvadex.backend, path /gromore/unit?id=UNIT, answer {"networks":[{network,
// className, slotId, price, biddingType}]}). A network with a className is a custom network: its
// adapter is loaded by that class name and what it delivers is handed on; a network without one,
// or a unit with no config, the stand-in fills itself as the network "pangle" with the ad unit
// asked for.
package com.bytedance.msdk.api.v2.ad;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdLoadInfo;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.StandInCustomAdapter;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import standin.ads.StandInAds;

public abstract class StandInGMAd {

    public static final String NETWORK = "pangle";

    protected final Activity activity;
    protected final String unitId;
    protected boolean loaded;
    protected boolean destroyed;
    private final List<AdLoadInfo> loadInfos = new ArrayList<>();
    /** The network that filled the ad, its slot and its price (the ecpm reported for the ad). */
    protected String network = NETWORK;
    protected String slotId;
    protected String ecpm = "0";
    /** The custom network adapter that filled the ad; null when the stand-in filled it. */
    protected StandInCustomAdapter adapter;

    protected StandInGMAd(Activity activity, String unitId) {
        this.activity = activity;
        this.unitId = unitId;
        this.slotId = unitId;
    }

    /** Answers a load on the main looper: onFill, or onNoFill by the no-fill rule. */
    protected void load(Runnable onFill, Runnable onNoFill) {
        loadInfos.add(new AdLoadInfo(unitId));
        loaded = StandInAds.fills(unitId);
        StandInAds.post(loaded ? onFill : onNoFill);
    }

    /**
     * Loads through the unit's waterfall: each custom network's adapter (of kind type) started by
     * start, its events going to events; onFill once a network filled, onNoFill when none did.
     */
    protected <A extends StandInCustomAdapter> void loadWaterfall(final Class<A> type,
            final BiConsumer<A, GMCustomServiceConfig> start, final Consumer<String> events, final Runnable onFill,
            final Runnable onNoFill) {
        new Thread(() -> {
            JSONArray networks = networks(unitId);
            StandInAds.post(() -> {
                if (networks == null || networks.length() == 0) {
                    load(onFill, onNoFill);
                } else {
                    next(networks, 0, type, start, events, onFill, onNoFill);
                }
            });
        }).start();
    }

    private <A extends StandInCustomAdapter> void next(final JSONArray networks, final int i,
            final Class<A> type, final BiConsumer<A, GMCustomServiceConfig> start, final Consumer<String> events,
            final Runnable onFill, final Runnable onNoFill) {
        if (destroyed || i >= networks.length()) {
            StandInAds.post(onNoFill);
            return;
        }
        final JSONObject n = networks.optJSONObject(i);
        final String slot = n.optString("slotId", unitId);
        loadInfos.add(new AdLoadInfo(slot));
        String className = n.optString("className", "");
        if (className.isEmpty()) {
            if (StandInAds.fills(slot)) {
                filled(n, slot, 0, null);
                StandInAds.post(onFill);
            } else {
                next(networks, i + 1, type, start, events, onFill, onNoFill);
            }
            return;
        }
        final A custom;
        try {
            custom = type.cast(Class.forName(className).getDeclaredConstructor().newInstance());
        } catch (Exception | LinkageError e) {
            // the app holds no such adapter (or not of this ad kind): the network is skipped
            next(networks, i + 1, type, start, events, onFill, onNoFill);
            return;
        }
        custom.biddingType = n.optInt("biddingType");
        custom.sink = new StandInCustomAdapter.Sink() {
            private boolean settled;

            @Override
            public void loaded(double price) {
                if (!settled) {
                    settled = true;
                    filled(n, slot, price, custom);
                    onFill.run();
                }
            }

            @Override
            public void failed(GMCustomAdError error) {
                if (!settled) {
                    settled = true;
                    next(networks, i + 1, type, start, events, onFill, onNoFill);
                } else {
                    events.accept("error");
                }
            }

            @Override
            public void event(String name) {
                if (settled) {
                    events.accept(name);
                }
            }
        };
        start.accept(custom, new GMCustomServiceConfig(slot));
    }

    private void filled(JSONObject n, String slot, double bidPrice, StandInCustomAdapter custom) {
        loaded = true;
        adapter = custom;
        network = n.optString("network", NETWORK);
        slotId = slot;
        // a bidding network's own price, else the price the config gives its slot
        ecpm = bidPrice > 0 ? String.valueOf((long) bidPrice) : n.optString("price", "0");
    }

    /** The unit's networks from the mediation config; null when there is none. */
    static JSONArray networks(String unitId) {
        String base = System.getProperty("obvadex.backend");
        if (base == null || unitId == null) {
            return null;
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(base + "/gromore/unit?id="
                    + URLEncoder.encode(unitId, "UTF-8")).openConnection();
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                for (int k; (k = in.read(chunk)) > 0; ) {
                    out.write(chunk, 0, k);
                }
                return new JSONObject(out.toString("UTF-8")).optJSONArray("networks");
            }
        } catch (Exception e) {
            return null;
        }
    }

    protected static AdError noFill() {
        return new AdError(StandInAds.NO_FILL_CODE, StandInAds.NO_FILL_MSG);
    }

    public GMAdEcpmInfo getShowEcpm() {
        return new GMAdEcpmInfo(network, slotId, ecpm);
    }

    public List<AdLoadInfo> getAdLoadInfoList() {
        return new ArrayList<>(loadInfos);
    }

    public void destroy() {
        destroyed = true;
        if (adapter != null) {
            adapter.onDestroy();
        }
    }
}
