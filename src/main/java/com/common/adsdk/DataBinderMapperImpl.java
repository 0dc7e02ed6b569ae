/*
 * Supplies a data-binding mapper that binds no layouts of its own. Tag lookups give 0, binder
 * requests give null, and the only binding-resource name it maps is id 0. Real bindings are left
 * to the base-adapters mapper it returns as its one dependency. The tag checks in both
 * getDataBinder overloads read an empty table, so neither throws while that table stays empty.
 */
package com.common.adsdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Empty table keyed by layout id; get returns 0 for a missing key, so the "> 0" checks below
     * fail for every id until something is put here.
     */
    public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);


    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag yields 0, the same value an unknown tag gets from the empty map below.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get gives null for any id other than 0.
        String tmpVal = BrIdMap.brIds.get(id);
        return tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (tagRequiredIds.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
                                         int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        // Only the first view's tag is checked, and an empty or null array returns null before any
        // check.
        if (tagRequiredIds.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    public static class BrIdMap {
        public static final SparseArray<String> brIds = new SparseArray<String>(1);

        static {
            brIds.put(0, "_all");
        }
    }

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);

    }
}
