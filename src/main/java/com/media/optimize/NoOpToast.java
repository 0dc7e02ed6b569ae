/*
 * Implements f by ignoring every argument: each builder-style method returns this same instance so
 * call chains keep working, and c() does nothing.
 */
package com.media.optimize;

import android.view.View;

import com.bytedance.sdk.dp.host.toast.f;

public class NoOpToast implements f {

    @Override
    public f a(int location, String content) {
        return this;
    }

    @Override
    public f a(int location, String content, float textSize) {
        return this;
    }

    @Override
    public f b(int iconType) {
        return this;
    }

    @Override
    public f b(View customView) {
        return this;
    }

    @Override
    public f b(int gravity, int xOffset, int yOffset) {
        return this;
    }

    @Override
    public void c() {

    }
}
