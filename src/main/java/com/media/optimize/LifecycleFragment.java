/*
 * Forwards its own lifecycle callbacks to an attached FragmentDelegate. If no delegate is set,
 * every callback is a no-op. On destroy it releases the delegate's host and controller and then
 * detaches the delegate.
 */
package com.media.optimize;

import android.app.Fragment;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;

public final class LifecycleFragment extends Fragment {
    public FragmentDelegate presenter;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.host = null;
            if (presenter.controller != null) {
                presenter.controller.destroy();
                presenter.controller = null;
            }
            presenter = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.onResume();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (presenter != null) {
            // Passes the resources' current Configuration once the activity exists. Later changes
            // reach the delegate through onConfigurationChanged.
            presenter.onActivityCreated(getResources().getConfiguration());
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (presenter != null) {
            presenter.onConfigurationChanged(newConfig);
        }
    }

}
