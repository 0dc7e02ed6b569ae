package com.obvadex.ads.mediation.v2.common.utils;

import android.content.Context;

import com.obvadex.ads.mediation.v2.suuid.api.DnSuuid;

/** Copies the app's suuid to external storage, where a reinstall finds it again. */
public final class SdCardSuuidUtils {

    private static final SdCardSuuidUtils INSTANCE = new SdCardSuuidUtils();

    public static SdCardSuuidUtils getInstance() {
        return INSTANCE;
    }

    public void saveSuuid(Context context) {
        if (SdCardUtils.hasStoragePermission(context) && SdCardUtils.isSdCardAvailable()) {
            DnSuuid.getInstance().saveSdCardSUUID(context, DnSuuid.getInstance().getSuuid(context));
        }
    }
}
