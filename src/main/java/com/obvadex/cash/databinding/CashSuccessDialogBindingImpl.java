/*
 * Connects the cash_success_dialog views to the award value. The constructor maps seven view
 * slots. setAward stores the string, sets dirty bit 0x1 and asks for a rebind, after which
 * executeBindings formats the award with the cash_format_yuan string and writes it into
 * priceTvMoney. Bit 0x2 marks a full invalidation; the constructor sets it so the first bind runs
 * even before any award is given.
 */
package com.obvadex.cash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvadex.cash.R;

public class CashSuccessDialogBindingImpl extends CashSuccessDialogBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 2 to 6 are looked up by id. Slot 1 is priceTvMoney, which is not in this table,
        // and slot 0 is the root ConstraintLayout. The second constructor reads the slots in
        // exactly this order.
        sViewsWithIds.put(R.id.ba_im, 2);
        sViewsWithIds.put(R.id.price_tv_hint, 3);
        sViewsWithIds.put(R.id.red_submit, 4);
        sViewsWithIds.put(R.id.sub_video_img_close, 5);
        sViewsWithIds.put(R.id.ad_layout, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CashSuccessDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CashSuccessDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed-object slots because the award is a plain String with no observer.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceTvMoney.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask in executeBindings, so the money text is written on the
                // first pass even while mAward is still null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16, the award, is taken; any other id changes nothing and returns
        // false.
        if (16 == variableId) {
            setAward((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAward(@Nullable java.lang.String Award) {
        // No registration is made, so the view changes only when setAward is called again, not
        // when anything else changes.
        this.mAward = Award;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so an award set during the update raises a
        // new bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String award = mAward;
        java.lang.String stringFormatCashFormatYuanAward = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // The award string is the only format argument given to the cash_format_yuan
                // template and is inserted without any numeric conversion.
                stringFormatCashFormatYuanAward = java.lang.String.format( priceTvMoney.getResources().getString(R.string.cash_format_yuan), award);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text is written when either bit was set: a new award or a full invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTvMoney, stringFormatCashFormatYuanAward);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
