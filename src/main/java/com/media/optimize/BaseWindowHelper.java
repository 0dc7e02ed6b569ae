/*
 * A BaseWindow that builds layout params for a wrap-content, translucent, non-focusable window,
 * placed by the gravity and offsets it inherits. It hands back the Activity's window manager, so
 * showing the window needs an Activity context.
 */
package com.media.optimize;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.WindowManager;

import androidx.annotation.NonNull;

public class BaseWindowHelper extends BaseWindow {

    public BaseWindowHelper(@NonNull Context context) {
        super(context);
    }

    @Override
    public WindowManager.LayoutParams createLayoutParams() {
        WindowManager.LayoutParams mLayoutParams = new WindowManager.LayoutParams();
        // A non-focusable window leaves key input with the window underneath.
        mLayoutParams.flags =  WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        mLayoutParams.format = PixelFormat.TRANSLUCENT;
        mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mLayoutParams.windowAnimations = android.R.style.Animation_Toast;
        mLayoutParams.gravity = gravity;
        mLayoutParams.x = offsetX;
        mLayoutParams.y = offsetY;
        return mLayoutParams;
    }

    @Override
    public WindowManager getWindowManager() {
        if (context instanceof Activity) {
            return ((Activity) context).getWindowManager();
        }
        // Any context that is not an Activity yields null, so callers must cope with having no
        // window manager.
        return null;
    }
}
