/*
 * Receives callbacks for a LargeImageCard: the three no-argument callbacks do nothing, and the one
 * taking an int and a String forwards the card's item to the card's itemListener.
 */
package com.media.optimize;

public class CallbackAdapter implements com.bytedance.sdk.dp.proguard.u.l.d {
    public final LargeImageCard owner;

    public CallbackAdapter(LargeImageCard owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
    }

    @Override
    public void b() {
    }

    @Override
    public void c() {
    }

    @Override
    public void a(int i, String s) {
        // The listener is read at call time, so one set on the card after construction is still
        // used. If it is null, the callback has no effect.
        com.bytedance.sdk.dp.proguard.aj.g.a_2 c = owner.itemListener;
        if (c != null) {
            c.a(null, owner.item);
        }
    }
}
