/*
 * Binds the award hint dialog layout by keeping two nullable strings, done and doing, and showing
 * them together in the redContent text view through R.string.clock_award_tv_ste, with doing as the
 * first argument and done as the second. Each setter stores its value, sets its own dirty bit
 * under the object lock, notifies listeners of its property id and requests a rebind.
 * executeBindings later takes and clears the bits and writes the text. Both setters feed one
 * string, so changing either one reformats it from the current values of both.
 */
package com.obvadex.clock.in.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvadex.clock.in.R;

public class ClockInAwardHintDialogBindingImpl extends ClockInAwardHintDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only these two views are listed by id, in slots 2 and 3. Slot 0 is the root, and slot 1
        // has no entry here, so mapBindings finds it through the view's tag. That gives the 4
        // slots requested below.
        sViewsWithIds.put(R.id.in_record_content, 2);
        sViewsWithIds.put(R.id.award_title, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ClockInAwardHintDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ClockInAwardHintDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.redContent.setTag(null);
        setRootTag(root);
        // Leaving only the full-rebind bit 0x4 set means the first executeBindings writes the text
        // even if neither setter is ever called.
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
        // Unknown ids return false so callers can tell this layout has no such variable. The ids
        // 30 and 29 are the same ones the setters pass to notifyPropertyChanged.
        if (30 == variableId) {
            setDone((java.lang.String) variable);
        }
        else if (29 == variableId) {
            setDoing((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDone(@Nullable java.lang.String Done) {
        this.mDone = Done;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setDoing(@Nullable java.lang.String Doing) {
        this.mDoing = Doing;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable object is registered, since the local field count passed to super is 0, so
        // there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags inside the lock means a setter that runs during this
            // pass sets a fresh bit and schedules another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String done = mDone;
        java.lang.String doing = mDoing;
        java.lang.String stringFormatClockAwardTvSteDoingDone = null;

        // Mask 0x7 covers done, doing and the full rebind. For example, setDoing("2") sets 0x2,
        // and 0x2 & 0x7 is nonzero, so the text is rebuilt with "2" and whatever mDone holds now.
        if ((dirtyFlags & 0x7L) != 0) {

                stringFormatClockAwardTvSteDoingDone = java.lang.String.format(redContent.getResources().getString(R.string.clock_award_tv_ste), doing, done);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redContent, stringFormatClockAwardTvSteDoingDone);
        }
    }
    // dirty flag: 0x1 done, 0x2 doing, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
