/*
 * Starts WeChat authorisation with the app context and the shared APP_ID, asking for scope
 * snsapi_userinfo with state login.
 */
package com.media.optimize;

import com.obvadex.share.wxapi.WXCustomEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信授权登录：向微信发出 SendAuth 请求，微信的回应到 WXCustomEntryActivity，
 * 由它把授权 code 交给 callback
 */
public class WeChatLogin {
    /**
     * 与 WXCustomEntryActivity 里的 appId 相同
     */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    public static void login(WeChatLoginCallback callback) {
        IWXAPI api = WXAPIFactory.createWXAPI(AppUtils.getApplication(), APP_ID, false);
        api.registerApp(APP_ID);
        // Stored in a static field before sendReq, so the entry activity can find it; a second
        // login before the reply replaces the first callback.
        WXCustomEntryActivity.authCallback = callback;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "login";
        api.sendReq(req);
    }
}
