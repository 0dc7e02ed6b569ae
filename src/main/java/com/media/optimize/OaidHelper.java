/*
 * Static entry points for oaid values. init and report delegate to OaidClient, and fetchOaidMap
 * reads the map held by an OaidClient obtained from oaidFactory. readOaidFromPrefs reads a stored
 * value through OaidPrefs, and parseOaidJson pulls the id field from JSON.
 */
package com.media.optimize;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class OaidHelper {
    public static final String TAG = (OaidHelper.class.getSimpleName() + "#");
    /**
     * The factory casts its first argument to Context, so get must be passed an array whose first
     * element is a Context.
     */
    public static LazyFactory<OaidClient> oaidFactory = new LazyFactory<OaidClient>() {
        @Override
        public OaidClient create(Object... objArr) {
            return new OaidClient((Context) objArr[0]);
        }
    };

    public static void init(OaidListener listener) {
        OaidClient.init(listener);
    }

    @WorkerThread
    @Nullable
    public static Map fetchOaidMap(@NonNull Context context) {
        SystemClock.elapsedRealtime();
        OaidClient client = oaidFactory.get(new Object[]{context});
        Map<String, String> map;
        // An unsupported client yields null without being started.
        if (!client.supported) {
            map = null;
        } else {
            client.ensureStarted();
            // The method waits on the client's lock only when no map is present yet.
            if (client.apiMap == null) {
                SystemClock.elapsedRealtime();
                // The lock is released at once if acquired. A timeout or an interrupt still falls
                // through, so the returned map can be null.
                boolean locked = false;
                try {
                    // wait briefly for a pending fetch to finish
                    locked = client.lock.tryLock(100L, TimeUnit.MILLISECONDS);
                    SystemClock.elapsedRealtime();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    if (locked) {
                        client.lock.unlock();
                    }
                }
            }
            new StringBuilder("Oaid#getOaid return apiMap=").append(client.apiMap).toString();
            map = client.apiMap;
        }
        SystemClock.elapsedRealtime();
        return map;
    }

    @WorkerThread
    public static String readOaidFromPrefs(SharedPreferences prefs) {
        SystemClock.elapsedRealtime();
        String oaid = OaidPrefs.instance.readOaid(prefs);
        SystemClock.elapsedRealtime();
        return oaid;
    }

    @AnyThread
    public static void report(@Nullable OaidListener listener) {
        OaidClient.report(listener);
    }

    @AnyThread
    @Nullable
    public static String parseOaidJson(@Nullable JSONObject oaidJsonObject) {
        if (oaidJsonObject != null) {
            // A missing id key yields null rather than an empty string.
            return oaidJsonObject.optString("id", null);
        }
        return null;
    }
}
