package com.media.optimize;

public abstract class SingletonHolder<T> {
    public abstract T create(Object... objArr);

    public volatile T value;

    /**
     * Double-checked locking with a volatile field runs create at most once while it returns
     * non-null. Arguments of later calls are ignored, and a null result makes the next call create
     * again.
     */
    public final T get(Object... arg) {
        if (this.value == null) {
            synchronized (this) {
                if (this.value == null) {
                    T x = create(arg);
                    this.value = x;
                }
            }
        }
        return this.value;
    }
}
