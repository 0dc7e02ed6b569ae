/*
 * Intercepts routes before navigation. A request for "/user/mainActivity" posts MainActivityTask
 * to the UI thread, and every other path is passed on unchanged.
 */
package com.dn.drouter.interceptor;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.dn.drouter.helper.MainLooper;
import com.media.optimize.MainActivityTask;

@Interceptor(priority = 9)
public class DInterceptor implements IInterceptor {

    @Override
    public void init(Context context) {
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        String path = postcard.getPath();
        // On the main-activity path callback.onContinue is never called, so that navigation does
        // not go on through the interceptor chain; a null path would make the switch throw
        // NullPointerException.
        switch (path) {
            case "/user/mainActivity":
                MainLooper.runOnUiThread(MainActivityTask.INSTANCE);
                break;
            default:
                callback.onContinue(postcard);
                break;
        }
    }
}
