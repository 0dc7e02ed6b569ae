/*
 * Delivers an OAID string on success; failure carries no code or message.
 */
package com.obvadex.ads.mediation.v2.framework.listener;

public interface DnOaidCallBack {
    void onSuccess(String oaid);

    void onFail();
}
