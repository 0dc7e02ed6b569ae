/*
 * Base for popups drawn as views inside the host activity's root view rather than as separate
 * windows. show() inflates lazily: on the first call onInflate must set contentView, which is then
 * added to the root view and registered with the activity. Later calls only bring it to front and
 * call onShow. Once dismissed is set, show and refresh do nothing.
 */
package com.media.optimize;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.obvadex.base.activity.MvvmBaseLiveDataActivity;

public abstract class BaseAdPopup {
    public FragmentActivity activity;
    public View contentView;
    public boolean dismissed;

    public BaseAdPopup(FragmentActivity activity) {
        this.activity = activity;
    }


    public void refresh() {
        if (dismissed) {
            return;
        }

        if (contentView == null) {
            return;
        }
        onRefresh();

    }
    public abstract void onRefresh();

    public void show() {
        if (dismissed) {
            return;
        }
        if (contentView == null) {
            onInflate(activity);
            ((MvvmBaseLiveDataActivity) activity).getRootView().addView(contentView);
            ((MvvmBaseLiveDataActivity) activity).addPDPopupWindow(this);
        }
        contentView.bringToFront();
        onShow();
    }

    public abstract void onInflate(Context context);

    public abstract void onShow();

    public abstract void onDestroy();
}
