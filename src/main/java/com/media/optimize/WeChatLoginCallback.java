package com.media.optimize;

/**
 * 微信授权结果：WXCustomEntryActivity 收到授权成功时回调
 */
public interface WeChatLoginCallback {

    /**
     * @param sourceType 发起授权的来源 (WXCustomEntryActivity.sourceType)
     * @param code       微信返回的授权 code，交给后台换取用户
     */
    void onSuccess(int sourceType, String code);
}
