/*
 * Forwards video ad events to an optional listener, sending play and continue through a(String)
 * and error, pause and complete through b(String). After onComplete, completed stays true and
 * later play or continue events are dropped. Those two events are also dropped whenever
 * listener.b() returns true.
 */
package com.media.optimize;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.proguard.k.c;

public class AdVideoReporter {

    public boolean completed = false;

    @Nullable
    public c listener;

    public AdVideoReporter(@Nullable c listener) {
        this.listener = listener;
    }

    public void onPlay() {
        if (listener != null && !listener.b()) {
            if (!completed) {
                listener.a("onADVideoPlay");
            }
        }
    }

    public void onError() {
        if (listener != null) {
            listener.b("onADVideoError");
        }
    }

    public void onPause() {
        if (listener != null) {
            listener.b("onADVideoPause");
        }
    }

    public void onContinue() {
        if (listener != null && !listener.b()) {
            if (!completed) {
                listener.a("onADVideoContinue");
            }
        }
    }

    public void onComplete() {
        completed = true;
        if (listener != null) {
            listener.b("onADVideoComplete");
        }
    }
}
