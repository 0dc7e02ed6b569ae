package com.media.optimize;

/**
 * Every segment counts as 8192 bytes, so the pool holds at most 8. head and byteCount only change
 * under the class lock.
 */
public final class SegmentPool {
    /**
     * The maximum number of bytes to pool.
     *
     * 这个池子最多能装这么多B
     */
    static final long MAX_SIZE = 64 * 1024; // 64 KiB.

    /**
     * Singly-linked list of segments.
     *
     * 这个是用来链接所有缓存段的
     */
    // 因为这个是链表结构，所以只需要拿到头部引用就行了
    public static BufferSegment head;

    /**
     * Total bytes in this pool.
     */
    public static long byteCount;

    /**
     * 取出一段缓存
     */
    public static BufferSegment take() {
        synchronized (SegmentPool.class) {
            if (head != null) {
                BufferSegment result = head;
                // 不为空则取出第一个对象
                head = result.next;
                // 断开取出的段与链表的连接，否则回收时会因 next 不为 null 而校验失败
                result.next = null;
                // 池中字节总数减去单个段的大小
                byteCount -= 8192L;
                return result;
            }
        }
        // 池子空了，重新建一个
        return new BufferSegment();
    }

    /**
     * 回收一个缓存段
     */
    public static void recycle(BufferSegment segment) {
        // The check runs before the lock. Only a segment already detached from any list may be
        // recycled.
        if (segment.next != null || segment.prev != null) {
            // 回收的时候如果发现 next、prev 不为null，说明不符合规定
            throw new IllegalArgumentException();
        }
        // Shared segments are never pooled.
        if (segment.shared) {
            return;
        } // This segment cannot be recycled.
        synchronized (SegmentPool.class) {
            // 回收的时候发现池子满了，就只好先放弃回收了
            if (byteCount + 8192L > MAX_SIZE) return; // Pool is full.
            // 把该段插到链表头部
            byteCount += 8192L;
            segment.next = head;
            // 把两个位置字段都置为0
            segment.limit = segment.pos = 0;
            head = segment;
        }
    }
}
