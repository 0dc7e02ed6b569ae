/*
 * Binds one nullable string, showCurrent, into the text of priceTvMoney in a dialog whose root is
 * a ConstraintLayout. The constructor maps seven views, passes them to the base binding and marks
 * everything dirty. setShowCurrent, or setVariable with id 65, stores the value and sets a dirty
 * bit. executeBindings later reads and clears the bits and formats the text. mDirtyFlags is the
 * state shared between the setter and executeBindings, and it is guarded by synchronized(this).
 */
package com.obvadex.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvadex.video.R;

public class VideoNewsUserDialogBindingImpl extends VideoNewsUserDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slots 0 and 1, the root and
        // priceTvMoney, have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ba_im, 2);
        sViewsWithIds.put(R.id.price_tv_hint, 3);
        sViewsWithIds.put(R.id.red_submit, 4);
        sViewsWithIds.put(R.id.sub_video_img_close, 5);
        sViewsWithIds.put(R.id.ad_layout, 6);
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public VideoNewsUserDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root, 1 is priceTvMoney, and 2 to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public VideoNewsUserDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[6]
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[4]
                , (AppCompatImageView) bindings[5]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags of the root and priceTvMoney after they have been mapped.
        this.mboundView0.setTag(null);
        this.priceTvMoney.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings fills priceTvMoney even though showCurrent is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so any pending bit is replaced; the 0x3 mask in
            // executeBindings still covers 0x2, so no update is skipped.
            mDirtyFlags = 0x2L;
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
        // Returns false for any id other than 65, so callers can tell the variable does not belong
        // to this layout; a non-String value for 65 throws ClassCastException on the cast.
        boolean variableSet = true;
        // 65: binding id of showCurrent
        if (65 == variableId) {
            setShowCurrent((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowCurrent(@Nullable String ShowCurrent) {
        // The text is not touched here; the view changes only when executeBindings runs after the
        // scheduled rebind.
        this.mShowCurrent = ShowCurrent;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ShowCurrent = mShowCurrent;
        String jAVA_LANG_STRING_PRICE_TVMONEY = null;

        // 0x3 = 0x1 (showCurrent set) | 0x2 (invalidateAll). Example: after setShowCurrent the
        // flags are 0x1, and 0x1 & 0x3 = 1, so the text is formatted again.
        if ((dirtyFlags & 0x3L) != 0) {


            jAVA_LANG_STRING_PRICE_TVMONEY = String.format(priceTvMoney.getResources().getString(R.string.spdt_upgrade_add_money), ShowCurrent);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.priceTvMoney, jAVA_LANG_STRING_PRICE_TVMONEY);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showCurrent
        flag 1 (0x2L): null
    flag mapping end*/
}
