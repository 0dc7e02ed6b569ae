/*
 * One shared instance. Each id starts as an empty string with its flag false.
 */
package com.media.optimize;

/**
 * 设备标识的内存缓存，每项取过一次后记下 loaded
 */
public class DeviceIdCache {
    public static final DeviceIdCache INSTANCE = new DeviceIdCache();

    public String imei = "";
    public boolean imeiLoaded;
    public String androidId = "";
    public boolean androidIdLoaded;
    public String macAddress = "";
    public boolean macLoaded;
}
