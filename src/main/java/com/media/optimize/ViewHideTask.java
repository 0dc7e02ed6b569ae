package com.media.optimize;

public class ViewHideTask implements Runnable {
    public final PushView view;

    public ViewHideTask(PushView pushView) {
        this.view = pushView;
    }

    @Override
    public void run() {
        this.view.clearAnimation();
        // 8 is View.GONE. Any running animation is cleared before the view is hidden.
        this.view.setVisibility(8);
    }
}
