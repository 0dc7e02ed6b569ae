/*
 * A plain FrameLayout subclass that only gives the push card a distinct type.
 */
package com.media.optimize;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The in-app push card's view; ViewHideTask hides it when its show time is over.
 */
public class PushView extends FrameLayout {
    public PushView(Context context) {
        super(context);
    }
}
