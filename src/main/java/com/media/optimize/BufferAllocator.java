/*
 * Contract for a pool of fixed-length allocations: callers allocate, release one or many, wait for
 * capacity and trim the pool.
 */
package com.media.optimize;

public interface BufferAllocator {

    void waitForAvailability(int size) throws InterruptedException;

    void release(Allocation allocation);

    void releaseAll(Allocation[] allocations);

    Allocation allocate();

    void trim(int targetSize);

    int getIndividualAllocationLength();

    int getTotalBytesAllocated();
}
