package com.media.optimize;

import androidx.annotation.NonNull;

import java.util.List;

public class ListResetter implements Pools.Resettable {
    /**
     * Empties the list in place for reuse. Any object that is not a List throws
     * ClassCastException.
     */
    @Override
    public void reset(@NonNull Object object) {
        ((List) object).clear();
    }
}
