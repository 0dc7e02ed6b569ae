/*
 * Binds one feedback entry to activity_tousu_result: its first image goes into iv1, and its time,
 * status text and content go into three text views. setHistoryDto, or setVariable with id 35,
 * stores the entry, observes it as local field 0, sets dirty bit 0x1 and requests a rebind. A
 * change reported on the observed entry with field id 0 sets the same bit. executeBindings takes
 * and clears the flags under lock, then fills the views when bit 0x1 or the full-refresh bit 0x2
 * is set.
 */
package com.valrotia.mhtousuimp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrotia.mhtousuimp.R;

public class ActivityTousuResultBindingImpl extends ActivityTousuResultBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 hold the views not listed here (mboundView1 to 3 and iv1), and the ids
        // listed here take slots 5 to 8. With the root in slot 0, the array size is 9.
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.ll_info, 6);
        sViewsWithIds.put(R.id.iv_2, 7);
        sViewsWithIds.put(R.id.iv_3, 8);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ActivityTousuResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ActivityTousuResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: slot 0, which holds historyDto once setHistoryDto registers
        // it.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[6]
                , (com.obvadex.common.views.BaseTitleBar) bindings[5]
        );
        // Tags are cleared on the views that receive bound values, and setRootTag then records
        // this binding on root.
        this.iv1.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit, separate from the entry-changed bit 0x1;
            // executeBindings tests both through the mask 0x3.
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
        boolean variableSet = true;
        // 35 is the variable id of historyDto
        if (35 == variableId) {
            setHistoryDto((com.valrotia.mhtousuimp.dto.FeedBackHistoryDto.FeedBackChildDto) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHistoryDto(@Nullable com.valrotia.mhtousuimp.dto.FeedBackHistoryDto.FeedBackChildDto HistoryDto) {
        // Moves observation in local field 0 to the new entry before storing it. Passing null
        // leaves nothing observed.
        updateRegistration(0, HistoryDto);
        this.mHistoryDto = HistoryDto;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that the variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the entry, is ever registered; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeHistoryDto((com.valrotia.mhtousuimp.dto.FeedBackHistoryDto.FeedBackChildDto) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHistoryDto(com.valrotia.mhtousuimp.dto.FeedBackHistoryDto.FeedBackChildDto HistoryDto, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true so a rebind follows; any other field id returns
        // false and leaves the flags unchanged.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared in one locked step, so a change that arrives during the
        // pass sets a new bit and leads to another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrotia.mhtousuimp.dto.FeedBackHistoryDto.FeedBackChildDto historyDto = mHistoryDto;
        java.lang.String historyDtoCtime = null;
        java.lang.String historyDtoImgs0 = null;
        java.lang.String historyDtoStatusText = null;
        java.lang.String historyDtoContent = null;
        java.util.List<java.lang.String> historyDtoImgs = null;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, which is nonzero, so
        // every field is read and every view is written.
        if ((dirtyFlags & 0x3L) != 0) {



            // With a null entry, all locals stay null and every view below receives null.
            if (historyDto != null) {
                // read historyDto.ctime
                historyDtoCtime = historyDto.ctime;
                // read historyDto.imgs
                historyDtoImgs = historyDto.imgs;
                // read historyDto.statusText
                historyDtoStatusText = historyDto.statusText;
                // read historyDto.content
                historyDtoContent = historyDto.content;
            }


            // read historyDto.imgs.get(0)
            if (historyDtoImgs != null && !historyDtoImgs.isEmpty()) {
                // Only element 0 is shown; a null or empty list leaves historyDtoImgs0 null.
                historyDtoImgs0 = historyDtoImgs.get(0);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, while
            // mboundView3 is always set directly through TextView.setText.
            com.media.optimize.AppHelper.loadImageUrl(this.iv1, historyDtoImgs0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, historyDtoCtime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, historyDtoStatusText);
            this.mboundView3.setText(historyDtoContent);
        }
    }

    /**
     * Every bit is set until the first pass; the constructor's invalidateAll narrows this to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
