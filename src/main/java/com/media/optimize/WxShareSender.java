/*
 * Creates and registers a WeChat API handle with WeChatLogin.APP_ID on every call, then sends the
 * message as a SendMessageToWX request for the chosen scene.
 */
package com.media.optimize;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Hands a message to WeChat for the given scene (SendMessageToWX.Req.WXSceneSession, Timeline...).
 */
public class WxShareSender {
    public static void send(int scene, WXMediaMessage message) {
        IWXAPI api = WXAPIFactory.createWXAPI(AppUtils.getApplication(), WeChatLogin.APP_ID, false);
        api.registerApp(WeChatLogin.APP_ID);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Tags the request with the current millisecond; two sends in the same millisecond share a
        // tag.
        req.transaction = "share" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        api.sendReq(req);
    }
}
