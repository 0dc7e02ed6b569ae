/*
 * Binds one complaint-history row: it shows an entry's ctime and statusText in two text views and
 * sends a click on the row to the view model's toResult with that entry. Each setter stores its
 * value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under a lock and updates only the views that the bits cover. The entry is observed
 * through slot 0, so a whole-object change notification on it also marks it dirty.
 */
package com.valrotia.mhtousuimp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.media.optimize.AppHelper;
import com.valrotia.mhtousuimp.BR;
import com.valrotia.mhtousuimp.R;

public class ItemTousuHistoryBindingImpl extends ItemTousuHistoryBinding implements com.valrotia.mhtousuimp.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression get fixed slots 3 and 4 in the bindings array,
        // which the constructor passes to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tijiaoshijian, 3);
        sViewsWithIds.put(R.id.tv_chulijincheng, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemTousuHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: the root and the two bound text views at 0 to 2, and the two
        // id-only views at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemTousuHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-object slot, which updateRegistration(0, ...) uses for the
        // entry.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that located the bound views are cleared once mapBindings has found them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.valrotia.mhtousuimp.generated.callback.OnClickListener(this, 1);
        // Sets only the full-refresh bit, replacing the all-ones start value, so the first
        // executeBindings sets both texts and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 79 and 31 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (79 == variableId) {
            setVm((com.valrotia.mhtousuimp.viewmodel.TouSuViewModel) variable);
        }
        else if (31 == variableId) {
            setFeedbackhistory((com.valrotia.mhtousuimp.dto.FeedBackHistoryDto.FeedBackChildDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valrotia.mhtousuimp.viewmodel.TouSuViewModel Vm) {
        // The view model is not observed and no view reads it during binding, so bit 0x2 changes
        // nothing on screen; a click reads mVm at the moment it happens.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setFeedbackhistory(@Nullable com.valrotia.mhtousuimp.dto.FeedBackHistoryDto.FeedBackChildDto Feedbackhistory) {
        // Registers the new entry in slot 0 so that its change notifications reach onFieldChange.
        updateRegistration(0, Feedbackhistory);
        this.mFeedbackhistory = Feedbackhistory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFeedbackhistory((com.valrotia.mhtousuimp.dto.FeedBackHistoryDto.FeedBackChildDto) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedbackhistory(com.valrotia.mhtousuimp.dto.FeedBackHistoryDto.FeedBackChildDto Feedbackhistory, int fieldId) {
        // Only a whole-object notification marks the entry dirty; a change reported for a single
        // field returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and zeroed under the lock, a setter called during
            // binding sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrotia.mhtousuimp.dto.FeedBackHistoryDto.FeedBackChildDto feedbackhistory = mFeedbackhistory;
        java.lang.String feedbackhistoryStatusText = null;
        java.lang.String feedbackhistoryCtime = null;

        // Mask 0x5 means the entry changed or a full refresh is due. For example, after
        // setFeedbackhistory alone the flags are 0x1: 0x1 & 0x5 updates the texts, while 0x1 & 0x4
        // is 0, so the click listener is left alone. A null entry writes null to both texts.
        if ((dirtyFlags & 0x5L) != 0) {



                if (feedbackhistory != null) {
                    // read feedbackhistory.statusText
                    feedbackhistoryStatusText = feedbackhistory.statusText;
                    // read feedbackhistory.ctime
                    feedbackhistoryCtime = feedbackhistory.ctime;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full refresh, because mCallback1 is final.
            AppHelper.setThrottledClickListener(this.mboundView0, mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, feedbackhistoryCtime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, feedbackhistoryStatusText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.valrotia.mhtousuimp.viewmodel.TouSuViewModel vm = mVm;
        // feedbackhistory
        com.valrotia.mhtousuimp.dto.FeedBackHistoryDto.FeedBackChildDto feedbackhistory = mFeedbackhistory;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // With no view model the click does nothing. The entry is passed as it is, even when null.
        // sourceId is not checked, because this binding creates only callback 1.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.toResult(feedbackhistory);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedbackhistory
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
