/*
 * Forwards data changes to a VideoCardLayout: both two-int callbacks call the layout's
 * dataChangeListener.b() when that listener is set, and the no-argument callback does nothing.
 */
package com.media.optimize;

public class DataChangeObserver implements com.bytedance.sdk.dp.proguard.ar.a_2.a_3 {

    public final VideoCardLayout owner;

    public DataChangeObserver(VideoCardLayout owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(int i, int i1) {
        if (owner.dataChangeListener != null) {
            owner.dataChangeListener.b();
        }
    }

    @Override
    public void b(int i, int i1) {
        if (owner.dataChangeListener != null) {
            owner.dataChangeListener.b();
        }
    }

}
