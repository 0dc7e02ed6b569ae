/*
 * Holds process-wide default settings for the mediation layer as public mutable fields on one
 * instance reached through getInstance(). Nothing here reads or checks the values. Any code may
 * overwrite a field at runtime, and every reader sees the change because they all share the single
 * instance.
 */
package com.obvadex.ads.mediation.v2.common.global;

public class DnGlobalConfigParams {

    /**
     * Private so the holder's instance is the only one.
     */
    private DnGlobalConfigParams() {

    }

    public static DnGlobalConfigParams getInstance() {
        return SingletonHolder.sInstance;
    }

    /**
     * The holder class is initialised on first access to sInstance, so the instance is created
     * lazily and exactly once, with JVM class initialisation making that thread-safe.
     */
    public static class SingletonHolder {
        public static final DnGlobalConfigParams sInstance = new DnGlobalConfigParams();
    }

    public double dnAdWidth = 0.8;

    public boolean supportDeepLink = true;

    public int rewardVideoExpressVideoSizeV1 = 500;

    public int rewardVideoExpressVideoSizeV2 = 500;

    public boolean supportCSJMultiProcess = false;

    public int requestAdTimeOut = 5000;

    public boolean gdtInstiMask = false;

    public int rewardVideoWidthL = 1920;

    public int rewardVideoWidthP = 1080;

    /**
     * Evaluates to 43200.
     */
    public int obtainAppListTime = 12 * 60 * 60;

    public int rewardVideoHeightP = 1920;

    public int rewardVideoHeightL = 1080;

    public int ttSplashRequestTimeOut = 3500;

    public int gdtSplashRequestTimeOut = 3000;

    public int bdSplashRequestTimeOut = 3000;

    public boolean bdShowDownLoadDialog = false;

    public int rewardVideoDelayInitTime = 2000;

    public boolean openIntOpt = true;

    public int openLog = 0;

    public int printLogType = 1;

    public boolean regGdtInt = false;

    public int timeOutPeriod = 15000;

    public int rewardVideoLoadingTimeOut = 15000;

    public String userId = "";

    public boolean gromoreVolue = false;

    public String registerTime;

    public boolean isEncrypt = true;

    public int personal_ads_type = 1;

    public boolean gdtRewardVideoVolumeOn = false;

    public boolean safetyOn = false;

    public int safeVerifyMaxNum = 5;

    public int rewardVideoDelayTime = 1000;

    public boolean isOpenGroMoreDebug = true;

    public boolean openAdnTest = false;

    public boolean isPaid = false;

    public boolean allowShowNotify = true;

    public boolean allowShowPageWhenScreenLock = true;

    public boolean isUseTextureView = true;

    public int titleBarTheme = 0;

    public int downLoadTip = 0;
}
