// Stand-in for the WeChat app's sign-in screen (WeChat is not on this machine). WeChat's open SDK
// sends its requests to this class name in package com.tencent.mm; here it answers a
// SendAuth.Req the way WeChat does once the user agrees: a SendAuth.Resp with a one-time code,
// sent to the caller's <package>.wxapi.WXEntryActivity with the extras the SDK's handleIntent
// checks. The WeChat account signed in is `account`; its codes read "<account>.<n>" (the backend
// stand-in reads the account from them, where a real backend asks WeChat's server). `deny` answers
// ERR_AUTH_DENIED, as when the user refuses. Other requests are not answered.
package com.tencent.mm.plugin.base.stub;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.a.a;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class WXEntryActivity extends Activity {
    public static String account = "wxid_standin";
    public static boolean deny;
    private static int codes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        String caller = getIntent().getStringExtra("_mmessage_appPackage");
        if (extras != null && caller != null
                && extras.getInt("_wxapi_command_type") == ConstantsAPI.COMMAND_SENDAUTH) {
            SendAuth.Req req = new SendAuth.Req(extras);
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.state = req.state;
            resp.errCode = deny ? BaseResp.ErrCode.ERR_AUTH_DENIED : BaseResp.ErrCode.ERR_OK;
            resp.code = deny ? null : account + "." + (++codes);
            Bundle answer = new Bundle();
            resp.toBundle(answer);
            String content = "weixin://sendresp";
            Intent back = new Intent()
                    .setClassName(caller, caller + ".wxapi.WXEntryActivity")
                    .putExtras(answer)
                    .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                    .putExtra("_mmessage_content", content)
                    .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                    .putExtra("_mmessage_appPackage", "com.tencent.mm")
                    .putExtra("_mmessage_checksum", a.a(content, Build.SDK_INT, "com.tencent.mm"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(back);
        }
        // Finishes at once in every case and shows no consent screen, where WeChat waits for the
        // user to agree or refuse.
        finish();
    }
}
