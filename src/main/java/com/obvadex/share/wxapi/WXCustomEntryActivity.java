/*
 * Receives the results that the WeChat open SDK delivers back after a login or share request, and
 * closes itself once a result has been handled. Both onCreate and onNewIntent pass the current
 * intent to the SDK handle, which calls back onResp on this activity. A successful login hands the
 * returned auth code, together with the static sourceType, to the static authCallback, which must
 * be set before the request starts. A successful share shows a toast instead.
 */
package com.obvadex.share.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.media.optimize.ShareListener;
import com.media.optimize.WeChatLoginCallback;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXCustomEntryActivity extends Activity implements IWXAPIEventHandler {

    public static ShareListener shareListener;
    public static int shareAction;
    /**
     * Created in onCreate; onNewIntent relies on it already existing when the activity is reused.
     */
    public IWXAPI wxApi;
    public static WeChatLoginCallback authCallback;
    public static int sourceType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);//要确保此行代码的调用
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        Intent intent;
        try {
            intent = getIntent();
            // handleIntent reads the SDK result carried by the intent and dispatches it to onReq
            // or onResp on this handler.
            wxApi.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理跳转回本页面的Intent
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return this newest result rather
        // than the one that first created the activity.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        baseReq.getType();
        baseReq.getType();
    }

    @Override
    public void onResp(BaseResp resp) {
        // The error code is checked before the response type, so only ERR_OK responses reach the
        // login or share handling below.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                switch (resp.getType()) {
                    case ConstantsAPI.COMMAND_SENDAUTH:
                        //登录返回
                        String code = ((SendAuth.Resp) resp).code;
                        // Only a SendAuth response carries the code, which is why the cast happens
                        // inside the COMMAND_SENDAUTH case.
                        authCallback.onSuccess(sourceType, code);
                        finish();
                        break;
                    case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                        //分享返回
                        Toast.makeText(this, "分享成功", Toast.LENGTH_LONG).show();
                        finish();
                        break;
                    default:
                        break;
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                finish();
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                //拒绝授权
                finish();
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                //不支持错误
                if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                    //分享返回
                    finish();
                }
                break;
            default:
                finish();
                break;
        }
    }
}
