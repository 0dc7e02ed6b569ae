/*
 * Background task that stores a config JSON and its update time in ConfigManager's preferences:
 * the JSON text is Base64-encoded under cfg_data and the time under update_time.
 */
package com.media.optimize;

import android.util.Base64;

import org.json.JSONObject;

public class SaveConfigTask extends com.bytedance.sdk.dp.utils.thread.c {

    public final ConfigManager owner;
    public final JSONObject configJson;
    public final long updateTime;

    public SaveConfigTask(ConfigManager owner, JSONObject configJson, long updateTime) {
        this.owner = owner;
        this.configJson = configJson;
        this.updateTime = updateTime;
    }

    @Override
    public void run() {
        try {
            // getBytes uses the platform default charset.
            String jsonStr = configJson.toString();
            owner.spUtils.put(
                    "cfg_data",
                    Base64.encodeToString(jsonStr.getBytes(), Base64.DEFAULT)
            );
            // Written after the data: if storing the data throws, the catch skips this write too,
            // so no time is saved for data that failed to store.
            owner.spUtils.put("update_time", updateTime);
        } catch (Throwable e) {
            // ignore
        }
    }
}
