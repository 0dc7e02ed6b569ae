/*
 * Pools fixed-length byte buffers wrapped in Allocation objects. allocate pops a cached Allocation
 * from the availableBuffers stack, or creates a new array when the stack is empty. release and
 * releaseAll push Allocations back and wake threads blocked in waitForAvailability, while trim
 * drops cached entries a target size no longer needs. The stack and counters are shared state, so
 * every method that changes them is synchronized on the instance.
 */
package com.media.optimize;

import java.util.Arrays;

public final class BufferAllocator2 implements BufferAllocator {
    public final byte[] sharedData;

    public final int individualLength;

    /**
     * Stack of returned Allocations: slots below availableCount are live and the rest are null. It
     * starts with 100 slots.
     */
    public Allocation[] availableBuffers;
    public int allocatedCount;
    public int availableCount;

    public BufferAllocator2(int individualBufferSize) {
        Assertions.checkArgument(individualBufferSize > 0);
        Assertions.checkArgument(true);
        this.individualLength = individualBufferSize;
        this.availableCount = 0;
        this.availableBuffers = new Allocation[100];
        this.sharedData = null;
    }

    @Override
    public synchronized void release(Allocation allocation) {
        // Only arrays of exactly individualLength bytes may return, so any pooled Allocation can
        // be handed out again as is.
        Assertions.checkArgument(allocation.data == sharedData || allocation.data.length == individualLength);
        allocatedCount--;
        if (availableCount == availableBuffers.length) {
            // A full stack doubles, for example from 100 to 200 slots, before the push.
            availableBuffers = Arrays.copyOf(availableBuffers, availableBuffers.length * 2);
        }
        availableBuffers[availableCount++] = allocation;
        notifyAll();
    }

    @Override
    public synchronized Allocation allocate() {
        Allocation allocation;
        allocatedCount++;
        if (availableCount > 0) {
            // Takes the most recently returned Allocation (last in, first out) and clears its slot
            // so the stack keeps no stale reference.
            allocation = availableBuffers[--availableCount];
            availableBuffers[availableCount] = null;
        } else {
            allocation = new Allocation(new byte[individualLength], 0);
        }
        return allocation;
    }

    @Override
    public synchronized void trim(int targetSize) {
        // Counts the buffers still needed to cover targetSize beyond those already handed out,
        // clamped at zero. For example, if ceilDivide yields 4 and 3 Allocations are out, one
        // cached Allocation is kept.
        int targetAllocationCount = BinarySearch.ceilDivide(targetSize, individualLength) - allocatedCount;
        int targetAvailableCount = Math.max(0, targetAllocationCount);
        if (targetAvailableCount >= availableCount) {
            return;
        }
        if (sharedData != null) {
            // Move allocations backed by the shared data array to the front so they are kept.
            int lowIndex = 0;
            int highIndex = availableCount - 1;
            while (lowIndex <= highIndex) {
                Allocation lowBuffer = availableBuffers[lowIndex];
                if (lowBuffer.data == sharedData) {
                    lowIndex++;
                } else {
                    Allocation highBuffer = availableBuffers[highIndex];
                    if (highBuffer.data != sharedData) {
                        highIndex--;
                    } else {
                        availableBuffers[lowIndex] = highBuffer;
                        availableBuffers[highIndex] = lowBuffer;
                        highIndex--;
                        lowIndex++;
                    }
                }
            }
            targetAvailableCount = Math.max(targetAvailableCount, lowIndex);
            if (targetAvailableCount >= availableCount) {
                return;
            }
        }
        // Nulls the dropped slots so the pool stops referencing them.
        Arrays.fill(availableBuffers, targetAvailableCount, availableCount, null);
        availableCount = targetAvailableCount;
    }

    @Override
    public int getIndividualAllocationLength() {
        return individualLength;
    }

    @Override
    public synchronized int getTotalBytesAllocated() {
        return allocatedCount * individualLength;
    }

    @Override
    public synchronized void releaseAll(Allocation[] allocations) {
        // Grows once to at least the needed size. Pushing 300 Allocations onto an empty 100-slot
        // stack goes straight to 300 slots, because 300 is larger than the doubled 200.
        if (availableCount + allocations.length >= availableBuffers.length) {
            availableBuffers = Arrays.copyOf(availableBuffers,
                    Math.max(availableBuffers.length * 2, availableCount + allocations.length));
        }
        for (Allocation allocation : allocations) {
            Assertions.checkArgument(allocation.data == sharedData || allocation.data.length == individualLength);
            availableBuffers[availableCount++] = allocation;
        }
        allocatedCount -= allocations.length;
        notifyAll();
    }

    @Override
    public synchronized void waitForAvailability(int possiblyCapacityExceedingSize) throws InterruptedException {
        // wait releases the monitor so release and releaseAll can run, and the loop rechecks the
        // byte total after every wakeup.
        while (getTotalBytesAllocated() > possiblyCapacityExceedingSize) {
            wait();
        }
    }
}
