package com.media.optimize;

import android.view.View;

public class ViewHideTask implements Runnable {
    public final PushView view;

    public ViewHideTask(PushView pushView) {
        this.view = pushView;
    }

    @Override
    public void run() {
        this.view.clearAnimation();
        // Any running animation is cleared before the view is hidden.
        this.view.setVisibility(View.GONE);
    }
}
