package com.media.optimize;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Puts carrier, mcc_mnc, clientudid and openudid into the JSON object, then saves device info. It
 * always returns true.
 */
public class DeviceIdsCollector extends BaseInfoProvider {
    public final Context context;
    public final InfoSink deviceIds;

    public DeviceIdsCollector(Context ctx, InfoSink deviceIds) {
        super(false, false);
        this.context = ctx;
        this.deviceIds = deviceIds;
    }

    @Override // com.media.optimize.BaseInfoProvider
    public boolean collect(JSONObject dstObj) {
        // The carrier fields are skipped when no telephony service is available.
        TelephonyManager telephonyManager = (TelephonyManager) this.context.getSystemService("phone");
        if (telephonyManager != null) {
            InfoSink.put(dstObj, "carrier", telephonyManager.getNetworkOperatorName());
            InfoSink.put(dstObj, "mcc_mnc", telephonyManager.getNetworkOperator());
        }
        OpenUdidManager clientUdidManager = (OpenUdidManager) this.deviceIds.openUdidManager;
        if (clientUdidManager == null) {
            throw new NullPointerException();
        }
        String clientUdid;
        // clientUdid is cached in a static field, so once it is resolved, later calls skip
        // preferences and files.
        if (!TextUtils.isEmpty(OpenUdidManager.clientUdid)) {
            clientUdid = OpenUdidManager.clientUdid;
        } else {
            try {
                SharedPreferences sharedPreferences = clientUdidManager.context.getSharedPreferences("snssdk_openudid", 0);
                clientUdid = sharedPreferences.getString("clientudid", null);
                // With no valid stored id, a random UUID is proposed, but a valid id from the
                // backup file wins. The chosen id is written back to preferences with commit,
                // which blocks until saved.
                if (!IdUtils.isValid(clientUdid)) {
                    clientUdid = UUID.randomUUID().toString();
                    String path = OpenUdidManager.filePath("clientudid.dat", null);
                    String stored = clientUdidManager.backupStore.loadClientUdid(path, clientUdid);
                    if (IdUtils.isValid(stored)) {
                        clientUdid = stored;
                    }
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("clientudid", clientUdid);
                    editor.commit();
                } else {
                    clientUdidManager.backupStore.loadClientUdid(clientUdid, null);
                }
                // The manager's suffix is appended before caching, so the cached value already
                // includes it.
                if (!TextUtils.isEmpty(clientUdid)) {
                    clientUdid = clientUdid + clientUdidManager.suffix;
                }
                OpenUdidManager.clientUdid = clientUdid;
            } catch (Exception e) {
                // Any failure yields an empty clientudid and caches nothing, so the next call
                // tries again.
                ErrorLogger.log("", e);
                clientUdid = "";
            }
        }
        InfoSink.put(dstObj, "clientudid", clientUdid);
        OpenUdidManager openUdidManager = (OpenUdidManager) this.deviceIds.openUdidManager;
        if (openUdidManager == null) {
            throw new NullPointerException();
        }
        String openUdid;
        // Uses the cached static if set. Otherwise it uses ANDROID_ID unless that is invalid or
        // equals the one rejected constant. Failing both, it generates a random id and keeps it in
        // preferences and the backup file.
        if (!TextUtils.isEmpty(OpenUdidManager.openUdid)) {
            openUdid = OpenUdidManager.openUdid;
        } else {
            Context managerContext = openUdidManager.context;
            try {
                openUdid = Settings.Secure.getString(managerContext.getContentResolver(), "android_id");
            } catch (Exception e) {
                e.printStackTrace();
                openUdid = null;
            }
            try {
                if (IdUtils.isValid(openUdid) && !"9774d56d682e549c".equals(openUdid)) {
                    openUdid = openUdidManager.idStore.loadOpenUdid(null, openUdid);
                } else {
                    SharedPreferences sharedPreferences = openUdidManager.context.getSharedPreferences("snssdk_openudid", 0);
                    String generated = sharedPreferences.getString("openudid", null);
                    if (!IdUtils.isValid(generated)) {
                        // Random hex id, left-padded with 'F' to at least 13 characters
                        SecureRandom random = new SecureRandom();
                        // Up to 80 random bits in hex, so 1 to 20 digits. A 12-digit result gets
                        // one leading F to reach 13.
                        generated = new BigInteger(80, random).toString(16);
                        if (generated.charAt(0) == '-') {
                            generated = generated.substring(1);
                        }
                        int padding = 13 - generated.length();
                        if (padding > 0) {
                            StringBuilder builder = new StringBuilder();
                            for (; padding > 0; padding--) {
                                builder.append('F');
                            }
                            generated = builder.append(generated).toString();
                        }
                        String path = OpenUdidManager.filePath("openudid.dat", null);
                        String stored = openUdidManager.backupStore.loadOpenUdid(path, generated);
                        if (IdUtils.isValid(stored)) {
                            generated = stored;
                        }
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("openudid", generated);
                        editor.commit();
                    } else {
                        openUdidManager.backupStore.loadOpenUdid(generated, null);
                    }
                    openUdid = generated;
                }
            } catch (Exception e) {
                // An exception leaves openUdid as it was, which may be the raw ANDROID_ID or null.
                ErrorLogger.log("", e);
            }
            if (!TextUtils.isEmpty(openUdid)) {
                openUdid = IdUtils.builderOf(openUdid).append(openUdidManager.suffix).toString();
            }
            // Only a non-empty result is cached. A null or empty one still goes into the JSON and
            // is resolved again on the next call.
            if (!TextUtils.isEmpty(openUdid)) {
                OpenUdidManager.openUdid = openUdid;
            }
        }
        InfoSink.put(dstObj, "openudid", openUdid);
        DeviceInfoSaver.save(this.context);
        return true;
    }
}
