/*
 * Fills the clock_fragment views from a ClockInListBean. setBean registers the bean for change
 * callbacks, sets a dirty flag and requests a rebind. executeBindings later reads and clears the
 * flags under the lock, then writes the streak days and a formatted doing/done string into two
 * TextViews. Flag 0x1 marks the bean and 0x2 a full invalidation; either one triggers the same
 * update.
 */
package com.obvadex.clock.in.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvadex.clock.in.R;

public class ClockFragmentBindingImpl extends ClockFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 2 hold the root and the two
        // bound text views, found by tag. Slots 3 to 5 hold views found only by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clock_layout, 3);
        sViewsWithIds.put(R.id.rule_tv, 4);
        sViewsWithIds.put(R.id.clock_recycle_view, 5);
    }

    public ClockFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size, one slot for each view passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ClockFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the bean, tracked as field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Removes the tags the layout used to locate these views; setRootTag then ties this
        // binding to the root.
        this.clockDayNumTv.setTag(null);
        this.clockWatchVideoNumTv.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills all the views even before a
        // bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses plain assignment, not OR, so a pending 0x1 flag is replaced. The 0x2 flag
                // alone still passes the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Takes the same lock as every writer of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR id 18 is the only variable this binding accepts. Any other id returns false and
        // changes nothing.
        if (18 == variableId) {
            setBean((com.obvadex.clock.in.bean.ClockInListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.obvadex.clock.in.bean.ClockInListBean Bean) {
        // Slot 0 matches local field id 0 in onFieldChange, so callbacks from this bean arrive
        // there.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 18 changed.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.obvadex.clock.in.bean.ClockInListBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.obvadex.clock.in.bean.ClockInListBean Bean, int fieldId) {
        // Only fieldId 0, meaning all properties, marks the bean dirty. Changes to single fields
        // return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots the flags and clears them under the lock. A change that arrives during the
        // update sets new flags and gets another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanContinuousDaysClockClockWatchVideoNumTvAndroidStringClockVideoNumTvClockDoingClockDone = null;
        com.obvadex.clock.in.bean.ClockInListBean bean = mBean;
        java.lang.String beanContinuousDays = null;
        int beanDoing = 0;
        int beanDone = 0;
        int beanContinuousDaysInt = 0;
        java.lang.String clockClockClockWatchVideoNumTvAndroidStringClockVideoNumTvClockDoingClockDone = null;

        // The 0x3 mask covers both flags, so a new bean and a full invalidation recompute the same
        // two texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all three counts stay 0, so the days text reads "0" and the
                // format receives 0 and 0.
                if (bean != null) {
                    // read bean.doing
                    beanDoing = bean.doing;
                    // read bean.done
                    beanDone = bean.done;
                    // read bean.continuousDays
                    beanContinuousDaysInt = bean.continuousDays;
                }


                // read bean.continuousDays
                beanContinuousDays = java.lang.String.valueOf(beanContinuousDaysInt);
                // read String.format(@string/clock_video_num_tv, bean.doing, bean.done)
                beanContinuousDaysClockClockWatchVideoNumTvAndroidStringClockVideoNumTvClockDoingClockDone = java.lang.String.format(clockWatchVideoNumTv.getResources().getString(R.string.clock_video_num_tv), beanDoing, beanDone);
                // read String.format(@string/clock_video_num_tv, bean.doing, bean.done)
                clockClockClockWatchVideoNumTvAndroidStringClockVideoNumTvClockDoingClockDone = beanContinuousDaysClockClockWatchVideoNumTvAndroidStringClockVideoNumTvClockDoingClockDone;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clockDayNumTv, beanContinuousDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clockWatchVideoNumTv, clockClockClockWatchVideoNumTvAndroidStringClockVideoNumTvClockDoingClockDone);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
