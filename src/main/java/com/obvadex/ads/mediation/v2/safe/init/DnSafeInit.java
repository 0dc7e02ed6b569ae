/*
 * Takes one snapshot of the app and device signals into the public fields of a singleton:
 * debugger, root, adb, proxy, VPN, emulator, hook framework and app-clone checks, plus a hash of
 * the first signing certificate. init must run before the fields are read; until then every flag
 * is false and appSignature is empty. Nothing refreshes the values except another init call. Each
 * helper catches its own exceptions and falls back to false, 0 or an empty string.
 */
package com.obvadex.ads.mediation.v2.safe.init;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Debug;
import android.provider.Settings;

import com.obvadex.ads.mediation.v2.common.utils.DeviceInfoUtils;
import com.obvadex.ads.mediation.v2.common.utils.HashUtils;

import java.io.File;
import java.net.NetworkInterface;
import java.nio.file.Files;
import java.util.Collections;

/** Checks of the app and the device that go with every event report (static_metrics). */
public final class DnSafeInit {

    private static final DnSafeInit INSTANCE = new DnSafeInit();

    public boolean appIsDebugConnected, appIsDebugVersion, appIsTraced;
    public boolean deviceIsRoot, deviceAdbEnable, deviceWifiProxy, deviceVpnEnable;
    public boolean deviceIsEmulatorByScan, deviceRunningInEmulator;
    public boolean hasXposed, hasVirtualSO, hasVirtualFilePath, hasVirtualPkg;
    public boolean isRunningInVirtualApk, isVirtualDoubleOpen, isOpenWG;
    public String appSignature = "";

    public static DnSafeInit getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Reports only whether a Java debugger is attached at this moment.
        appIsDebugConnected = Debug.isDebuggerConnected();
        appIsDebugVersion = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        // A nonzero TracerPid in /proc/self/status means another process is tracing this one.
        appIsTraced = tracerPid() != 0;
        deviceIsRoot = DeviceInfoUtils.isRoot();
        // Reads the global ADB_ENABLED setting; if the setting is absent it defaults to 0, which
        // gives false.
        deviceAdbEnable = Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) != 0;
        // True whenever the http.proxyHost system property is set, whatever its value.
        deviceWifiProxy = System.getProperty("http.proxyHost") != null;
        // True when an interface that is up has a name starting with tun or ppp, for example tun0.
        deviceVpnEnable = hasInterface("tun") || hasInterface("ppp");
        // Either of these two files being present is enough.
        deviceIsEmulatorByScan = new File("/dev/qemu_pipe").exists() || new File("/system/lib/libc_malloc_debug_qemu.so").exists();
        deviceRunningInEmulator = Build.FINGERPRINT.startsWith("generic") || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu");
        hasXposed = classExists("de.robv.android.xposed.XposedBridge");
        String dataDir = context.getApplicationInfo().dataDir;
        // A data directory whose path does not end with the package name sets both this flag and
        // isRunningInVirtualApk.
        hasVirtualFilePath = dataDir != null && !dataDir.endsWith(context.getPackageName());
        isRunningInVirtualApk = hasVirtualFilePath;
        isVirtualDoubleOpen = dataDir != null && dataDir.contains("/999/");
        // These three flags are always false after init.
        hasVirtualSO = false;
        hasVirtualPkg = false;
        isOpenWG = false;
        appSignature = signature(context);
    }

    private static int tracerPid() {
        try {
            for (String line : Files.readAllLines(new File("/proc/self/status").toPath())) {
                if (line.startsWith("TracerPid:")) {
                    // "TracerPid:" is 10 characters, so the rest of the line, trimmed, is the pid;
                    // "TracerPid:\t0" gives 0. A parse failure is caught and also gives 0.
                    return Integer.parseInt(line.substring(10).trim());
                }
            }
        } catch (Exception ignored) {
        }
        return 0;
    }

    private static boolean hasInterface(String prefix) {
        try {
            // getNetworkInterfaces may return null, and Collections.list then throws; the catch
            // turns that into false.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (ni.isUp() && ni.getName().startsWith(prefix)) {
                    return true;
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    private static boolean classExists(String name) {
        try {
            // Catching Throwable makes linkage errors count as the class being absent, not only
            // ClassNotFoundException.
            Class.forName(name);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    @SuppressWarnings("deprecation")
    private static String signature(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Only the first signature is hashed; a null or empty signature array gives an empty
            // string.
            return info.signatures == null || info.signatures.length == 0 ? "" : HashUtils.hash(info.signatures[0].toByteArray());
        } catch (Exception e) {
            return "";
        }
    }
}
