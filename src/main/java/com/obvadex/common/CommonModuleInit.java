/*
 * Module start-up hook that initializes MMKV storage, registers an UpdateReceiver for the system
 * time-tick broadcast (sent once per minute), and starts the global config polling loop.
 */
package com.obvadex.common;

import android.content.Intent;
import android.content.IntentFilter;

import com.media.optimize.IModuleInit;
import com.obvadex.base.base.BaseApplication;
import com.obvadex.common.updatedialog.UpdateReceiver;
import com.tencent.mmkv.MMKV;

public class CommonModuleInit implements IModuleInit {
    @Override
    public boolean onInitAhead(BaseApplication app) {
        // MMKV is initialized first, so storage is ready before the receiver and the config
        // request start.
        MMKV.initialize(app);
        UpdateReceiver receiver = new UpdateReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_TIME_TICK);
        app.registerReceiver(receiver, filter);

        // One call is enough to start polling, because each response schedules the next update
        // through the manager's handler.
        AppGlobalConfigManager.update();
        return false;
    }

    public boolean onInitLow(BaseApplication app) {
        return false;
    }
}
