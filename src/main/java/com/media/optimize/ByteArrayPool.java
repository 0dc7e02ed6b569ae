/*
 * Recycles byte arrays under a total byte limit. getBuffer takes the smallest pooled array that is
 * long enough, or allocates a new one. returnBuffer adds an array back and evicts the oldest
 * returns once the total passes the limit. Both synchronized methods keep the two lists holding
 * the same arrays.
 */
package com.media.optimize;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ByteArrayPool {
    public static final Comparator<byte[]> LENGTH_COMPARATOR = new Comparator<byte[]>() {
        @Override
        public int compare(byte[] bArr, byte[] bArr2) {
            return bArr.length - bArr2.length;
        }
    };
    public int currentSize = 0;
    public final List<byte[]> lruBuffers = new ArrayList();
    public final List<byte[]> sortedBuffers = new ArrayList(64);
    public final int sizeLimit;

    public ByteArrayPool(int sizeLimit) {
        this.sizeLimit = sizeLimit;
    }

    public synchronized byte[] getBuffer(int size) {
        int i = 0;
        while (i < this.sortedBuffers.size()) {
            byte[] buffer = this.sortedBuffers.get(i);
            // Ascending order makes the first fit the smallest one. With pooled lengths 8, 16 and
            // 32 and a request for 10, the 16 is removed and returned, so callers may get a longer
            // array than they asked for.
            if (buffer.length >= size) {
                this.currentSize -= buffer.length;
                this.sortedBuffers.remove(i);
                this.lruBuffers.remove(buffer);
                return buffer;
            }
            i++;
        }
        return new byte[size];
    }

    public synchronized void returnBuffer(byte[] buffer) {
        if (buffer == null || buffer.length > this.sizeLimit) {
            return;
        }
        this.lruBuffers.add(buffer);
        int index = Collections.binarySearch(this.sortedBuffers, buffer, LENGTH_COMPARATOR);
        if (index < 0) {
            // When no equal length exists, binarySearch returns minus the insertion point minus
            // one, so a result of -3 becomes index 2.
            index = -index - 1;
        }
        this.sortedBuffers.add(index, buffer);
        this.currentSize += buffer.length;
        // evict the least recently returned buffers until the pool fits its limit
        while (this.currentSize > this.sizeLimit) {
            byte[] evicted = this.lruBuffers.remove(0);
            this.sortedBuffers.remove(evicted);
            this.currentSize -= evicted.length;
        }
    }
}
