/*
 * Reads a stored OAID from the "obvadex_cache" preferences and reports it through the callback on
 * the calling thread, updating DnGlobalVariableParams either way.
 */
package com.obvadex.ads.mediation.v2.common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.obvadex.ads.mediation.v2.common.global.DnGlobalVariableParams;
import com.obvadex.ads.mediation.v2.framework.listener.DnOaidCallBack;

/**
 * Gets the device's OAID. No OAID provider is bundled, so only a value cached under "DNOAID"
 * can be found; otherwise the callback fails and the SDK goes on without it.
 */
public final class OaidUtils {

    public static void getOaid(Context context, DnOaidCallBack callBack) {
        String oaid = (String) SpUtils.getParam(context, "DNOAID", "");
        // Null and empty both count as missing, and oaidError is set before onFail runs.
        if (TextUtils.isEmpty(oaid)) {
            DnGlobalVariableParams.getInstance().oaidError = true;
            callBack.onFail();
        } else {
            DnGlobalVariableParams.getInstance().oaid = oaid;
            callBack.onSuccess(oaid);
        }
    }
}
