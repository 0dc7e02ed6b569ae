package com.media.optimize;

import java.io.ByteArrayOutputStream;

/**
 * An in-memory output stream whose buffer comes from a ByteArrayPool: when it fills, a larger
 * pooled buffer takes its place and the old one goes back; close() hands back the last one.
 */
public class PooledByteStream extends ByteArrayOutputStream {

    private final ByteArrayPool pool;

    public PooledByteStream(ByteArrayPool pool, int sizeHint) {
        this.pool = pool;
        buf = pool.getBuffer(Math.max(sizeHint, 256));
    }

    private void ensureRoom(int more) {
        if (count + more <= buf.length) {
            return;
        }
        byte[] larger = pool.getBuffer((count + more) * 2);
        System.arraycopy(buf, 0, larger, 0, count);
        pool.returnBuffer(buf);
        buf = larger;
    }

    @Override
    public synchronized void write(byte[] b, int off, int len) {
        ensureRoom(len);
        super.write(b, off, len);
    }

    @Override
    public synchronized void write(int b) {
        ensureRoom(1);
        super.write(b);
    }

    @Override
    public void close() {
        pool.returnBuffer(buf);
        buf = new byte[0];
        count = 0;
    }
}
