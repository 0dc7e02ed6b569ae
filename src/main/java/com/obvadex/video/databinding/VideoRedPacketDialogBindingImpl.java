/*
 * Binds two nullable Integer values into two text views of this dialog: goldCurrent into baoTv and
 * redCurrent into hongTv, each formatted with the video_current_tv string. Each setter stores its
 * value, sets a dirty bit and schedules a rebind. executeBindings then reads and clears all bits
 * at once and updates only the views whose inputs changed. mDirtyFlags uses three bits, 0x1 for
 * goldCurrent, 0x2 for redCurrent and 0x4 for a full invalidate, and it is read and written under
 * synchronized(this).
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

public class VideoRedPacketDialogBindingImpl extends VideoRedPacketDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 17 are views found by id; slots 0, 1 and 2 (the root, hongTv and baoTv) have
        // no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ba_im_light, 3);
        sViewsWithIds.put(R.id.ba_im_gold, 4);
        sViewsWithIds.put(R.id.ba_im, 5);
        sViewsWithIds.put(R.id.title_vi, 6);
        sViewsWithIds.put(R.id.view_bg, 7);
        sViewsWithIds.put(R.id.video_red_light_img, 8);
        sViewsWithIds.put(R.id.hong_img, 9);
        sViewsWithIds.put(R.id.video_bao_light_img, 10);
        sViewsWithIds.put(R.id.bao_img, 11);
        sViewsWithIds.put(R.id.pao_tv, 12);
        sViewsWithIds.put(R.id.red_submit, 13);
        sViewsWithIds.put(R.id.sub_video_img, 14);
        sViewsWithIds.put(R.id.submit_gold, 15);
        sViewsWithIds.put(R.id.submit_gold_hint, 16);
        sViewsWithIds.put(R.id.ad_layout, 17);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public VideoRedPacketDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots, indices 0 to 17, matching the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public VideoRedPacketDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor, not the slot order: adLayout
        // comes first but is slot 17, and hongTv is slot 1 while baoTv is slot 2.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[17]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[11]
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[9]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[13]
            , (AppCompatImageView) bindings[14]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[6]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[8]
            , (View) bindings[7]
            );
        // Clears the tags of the two expression-bound text views and the root after mapping.
        this.baoTv.setTag(null);
        this.hongTv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first pass fills both text views while both Integers are still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs any pending bits; 0x4 is covered by both masks, 0x5 and
                // 0x6, so no view is skipped.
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
        // Unknown ids return false; a value that is not an Integer throws ClassCastException on
        // the cast.
        boolean variableSet = true;
        // 33: binding id of goldCurrent, 61: binding id of redCurrent
        if (33 == variableId) {
            setGoldCurrent((Integer) variable);
        }
        else if (61 == variableId) {
            setRedCurrent((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoldCurrent(@Nullable Integer GoldCurrent) {
        this.mGoldCurrent = GoldCurrent;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass reformats baoTv and leaves hongTv alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setRedCurrent(@Nullable Integer RedCurrent) {
        this.mRedCurrent = RedCurrent;
        synchronized(this) {
            // Sets only bit 0x2, so the next pass reformats hongTv alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a setter running during this pass sets a new bit
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer goldCurrent = mGoldCurrent;
        Integer redCurrent = mRedCurrent;
        String javaLangStringBaoTv = null;
        String javaLangStringHongTv = null;

        // 0x5 = 0x1 | 0x4 and 0x6 = 0x2 | 0x4. Example: after only setRedCurrent the flags are
        // 0x2; 0x2 & 0x5 = 0 skips baoTv, while 0x2 & 0x6 = 2 updates hongTv.
        if ((dirtyFlags & 0x5L) != 0) {


            javaLangStringBaoTv = String.format(baoTv.getResources().getString(R.string.video_current_tv), goldCurrent);
        }
        if ((dirtyFlags & 0x6L) != 0) {


            javaLangStringHongTv = String.format(hongTv.getResources().getString(R.string.video_current_tv), redCurrent);
        }
        // All strings are built before any view is written, and each view is written under the
        // same mask that built its string, so a string left null because its mask was clear is
        // never applied.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.baoTv, javaLangStringBaoTv);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.hongTv, javaLangStringHongTv);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goldCurrent
        flag 1 (0x2L): redCurrent
        flag 2 (0x4L): null
    flag mapping end*/
}
