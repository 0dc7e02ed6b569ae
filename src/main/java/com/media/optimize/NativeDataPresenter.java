/*
 * Callback for a native data request: the response callback turns each returned item into a
 * BaseNativeData for the listener, and both callbacks clear the loader's loading flag before
 * reporting.
 */
package com.media.optimize;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.host.core.bunative.BaseNativeData;
import com.bytedance.sdk.dp.utils.LG;

import java.util.ArrayList;
import java.util.List;

public class NativeDataPresenter implements com.bytedance.sdk.dp.proguard.br.c {
    public final NativeDataLoader dataHolder;
    public final IDPNativeData.DPNativeDataListener listener;

    public NativeDataPresenter(NativeDataLoader loader, IDPNativeData.DPNativeDataListener dataListener) {
        this.dataHolder = loader;
        this.listener = dataListener;
    }

    @Override
    public void a(Object response) {
        List<com.bytedance.sdk.dp.proguard.bo.h> items = ((com.bytedance.sdk.dp.proguard.s.k) response).c();
        LG.d("NativePresenter", "native data response: " + items.size());
        // An empty list is reported as error code -3 through onDPError rather than as an empty
        // load.
        if (items.size() == 0) {
            this.dataHolder.loading = false;
            this.listener.onDPError(-3, com.bytedance.sdk.dp.proguard.br.b.a(-3));
            return;
        }
        this.dataHolder.loading = false;
        ArrayList dataList = new ArrayList(items.size());
        for (com.bytedance.sdk.dp.proguard.bo.h item : items) {
            // Every item is wrapped with the same fixed card tag string.
            dataList.add(new BaseNativeData(item, "open_sv_daoliu_card"));
        }
        this.listener.onDPNativeDataLoad(dataList);
    }

    @Override
    public void a(int code, String message, @Nullable Object response) {
        // The failure is logged with its code and message, then forwarded unchanged to the
        // listener.
        StringBuilder errorMessage = StringUtils.buildIntString("native data error: ", code, ", ");
        StringUtils.logStringValue(message, errorMessage, "NativePresenter");
        this.dataHolder.loading = false;
        this.listener.onDPError(code, message);
    }
}
