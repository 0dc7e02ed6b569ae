/*
 * Binds two nullable strings into the welcome dialog. goldCurrent becomes the contentTvAwardView
 * text through StringUtils.concatObject with "x". timeStr is formatted with the
 * video_time_welcome_tv string into contentTvView. Each setter stores its value, sets a dirty bit
 * and schedules a rebind; executeBindings reads and clears the bits under synchronized(this) and
 * refreshes only the views whose input changed. The bits in mDirtyFlags are 0x1 for goldCurrent,
 * 0x2 for timeStr and 0x4 for a full invalidate.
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

import com.media.optimize.StringUtils;
import com.obvadex.video.R;

public class VideoWelcomeDialogBindingImpl extends VideoWelcomeDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 9 are looked up by id; slots 0 (the root), 1 (contentTvView) and 2
        // (contentTvAwardView) have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ba_im, 3);
        sViewsWithIds.put(R.id.title_vi, 4);
        sViewsWithIds.put(R.id.red_submit, 5);
        sViewsWithIds.put(R.id.sub_video_img, 6);
        sViewsWithIds.put(R.id.submit_gold, 7);
        sViewsWithIds.put(R.id.close_img, 8);
        sViewsWithIds.put(R.id.ad_layout, 9);
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public VideoWelcomeDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public VideoWelcomeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the slot order: closeImg is
        // slot 8 but comes third, and titleVi is slot 4 but comes last.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[9]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[8]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[5]
                , (AppCompatImageView) bindings[6]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[4]
        );
        this.contentTvAwardView.setTag(null);
        this.contentTvView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Bit 0x4 makes the first pass set both texts, although neither string has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Returns false for any other id; a non-String value throws ClassCastException on the
        // cast.
        boolean variableSet = true;
        // 33: binding id of goldCurrent, 68: binding id of timeStr
        if (33 == variableId) {
            setGoldCurrent((String) variable);
        } else if (68 == variableId) {
            setTimeStr((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGoldCurrent(@Nullable String GoldCurrent) {
        this.mGoldCurrent = GoldCurrent;
        synchronized (this) {
            // Sets only bit 0x1, so the next pass rebuilds the award text and leaves contentTvView
            // as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setTimeStr(@Nullable String TimeStr) {
        this.mTimeStr = TimeStr;
        synchronized (this) {
            // Sets only bit 0x2, so the next pass rebuilds the contentTvView text and leaves
            // contentTvAwardView as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing together under the lock means a setter running during this pass
            // leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        String GoldCurrent = mGoldCurrent;
        String timeStr = mTimeStr;
        String stringBuilderXGoldCurrent = null;
        String jAVA_LANG_STRING_CONTENT_TV_VIEWGET_RESOURCES_GETSTRING_VIDEO_TIME_WELCOME_TVTIMESTR = null;

        // 0x5 = 0x1 | 0x4. Example: setGoldCurrent alone leaves the flags at 0x1; 0x1 & 0x5 = 1
        // rebuilds the award text, while 0x1 & 0x6 = 0 skips the time text.
        if ((dirtyFlags & 0x5L) != 0) {


            stringBuilderXGoldCurrent = StringUtils.concatObject("x", GoldCurrent);
        }
        if ((dirtyFlags & 0x6L) != 0) {


            jAVA_LANG_STRING_CONTENT_TV_VIEWGET_RESOURCES_GETSTRING_VIDEO_TIME_WELCOME_TVTIMESTR = String.format(contentTvView.getResources().getString(R.string.video_time_welcome_tv), timeStr);
        }
        // Each view is written under the same mask that built its string, so a string left null
        // because its mask was clear is never applied.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.contentTvAwardView, stringBuilderXGoldCurrent);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.contentTvView, jAVA_LANG_STRING_CONTENT_TV_VIEWGET_RESOURCES_GETSTRING_VIDEO_TIME_WELCOME_TVTIMESTR);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goldCurrent
        flag 1 (0x2L): timeStr
        flag 2 (0x4L): null
    flag mapping end*/
}
