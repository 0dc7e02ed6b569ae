/*
 * Wraps one view's single click listener: each subscription installs its own, so a later
 * subscriber replaces an earlier one, and any disposal clears the view's listener.
 */
package com.media.optimize;

import android.view.View;

import io.reactivex.Observable;

/**
 * Clicks on a view as an Observable: each click emits the view, and disposing the subscription
 * removes the click listener. Subscribe on the main thread.
 */
public class ViewClickObservables {

    public static Observable<View> clicks(View view) {
        return Observable.create(emitter -> {
            view.setOnClickListener(v -> {
                if (!emitter.isDisposed()) {
                    emitter.onNext(v);
                }
            });
            emitter.setCancellable(() -> view.setOnClickListener(null));
        });
    }
}
