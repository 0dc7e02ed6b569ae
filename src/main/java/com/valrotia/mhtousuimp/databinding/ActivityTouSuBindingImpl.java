/*
 * Concrete binding for activity_tou_su. A static table maps each view id to a slot in the array
 * that mapBindings fills from the view tree, and the constructor passes those slots to the base
 * class in its parameter order. The layout binds no variables, so the dirty flags only record that
 * a refresh was requested, and executeBindings just clears them.
 */
package com.valrotia.mhtousuimp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotia.mhtousuimp.R;

public class ActivityTouSuBindingImpl extends ActivityTouSuBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout, and the ids take slots 1 to 15, which is why
        // mapBindings gets an array size of 16. Renumbering a slot here requires the matching cast
        // in the constructor to change too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.ed_content, 2);
        sViewsWithIds.put(R.id.tv_size, 3);
        sViewsWithIds.put(R.id.iv_cut1, 4);
        sViewsWithIds.put(R.id.iv_close1, 5);
        sViewsWithIds.put(R.id.rl_cut2, 6);
        sViewsWithIds.put(R.id.iv_cut2, 7);
        sViewsWithIds.put(R.id.iv_close2, 8);
        sViewsWithIds.put(R.id.rl_cut3, 9);
        sViewsWithIds.put(R.id.iv_cut3, 10);
        sViewsWithIds.put(R.id.iv_close3, 11);
        sViewsWithIds.put(R.id.ed_name, 12);
        sViewsWithIds.put(R.id.ed_phone, 13);
        sViewsWithIds.put(R.id.ed_orderid, 14);
        sViewsWithIds.put(R.id.tv_tijiao, 15);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityTouSuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots = the root plus the 15 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public ActivityTouSuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable objects are tracked. Each cast reads the slot assigned above; for
        // example, edContent comes from slot 2, which holds R.id.ed_content.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[12]
                , (android.widget.EditText) bindings[14]
                , (android.widget.EditText) bindings[13]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[9]
                , (com.obvadex.common.views.BaseTitleBar) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[15]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then records this binding on
        // root, so a later lookup of the binding for that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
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
            // True from construction until executeBindings has run at least once.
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
        // There are no expressions to apply, so a pass only resets the flags, and
        // hasPendingBindings then returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so the binding reports pending work from the start; invalidateAll
     * in the constructor then narrows the flags to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
