/*
 * Named task whose b step passes entry to a on p of the owner's enclosing instance. Any
 * IOException is ignored, so a failed call ends the task silently.
 */
package com.media.optimize;

import com.bytedance.sdk.dp.proguard.bw.b;
import com.bytedance.sdk.dp.proguard.cb.g;
import com.bytedance.sdk.dp.proguard.cb.n;

import java.io.IOException;

public class WriteCallTask extends b {
    public final g.j owner;
    public final n entry;

    public WriteCallTask(g.j jVar, String str, Object[] objArr, n nVar) {
        super(str, objArr);
        this.owner = jVar;
        this.entry = nVar;
    }

    @Override
    public void b() {
        try {
            this.owner.this$0.p.a(this.entry);
        } catch (IOException unused) {
        }
    }
}
