/*
 * Pool resetter that empties a pooled List before reuse; a non-List object throws
 * ClassCastException.
 */
package com.media.optimize;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.pool.FactoryPools;

import java.util.List;

public class ListResetter implements FactoryPools.Resetter<Object> {
    @Override
    public void reset(@NonNull Object object) {
        ((List) object).clear();
    }
}
