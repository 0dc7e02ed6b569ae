package com.media.optimize;

/**
 * One block handed out by a BufferAllocator: the backing array and where the block starts in it.
 */
public final class Allocation {
    public final byte[] data;
    public final int offset;

    public Allocation(byte[] data, int offset) {
        this.data = data;
        this.offset = offset;
    }
}
