/*
 * Concrete binding for activity_tousu_history. mapBindings fills a three-slot array, with the root
 * in slot 0 plus two mapped ids, and the constructor hands those slots to the base class. No
 * variables are bound, so the dirty flags only track a requested refresh.
 */
package com.valrotia.mhtousuimp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotia.mhtousuimp.R;

public class ActivityTousuHistoryBindingImpl extends ActivityTousuHistoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // title_bar goes to slot 1 and rv to slot 2; the root takes slot 0, giving the array size
        // of 3 passed below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.rv, 2);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityTousuHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActivityTousuHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot table: rv comes from slot 2 and titleBar from slot 1. Zero
        // observable objects are tracked.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.obvadex.common.views.BaseTitleBar) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on root so a later lookup for that view returns this
        // instance; invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit and means "full refresh".
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to apply; clearing the flags is all a pass does.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit is set until the first pass; the constructor's invalidateAll narrows this to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
