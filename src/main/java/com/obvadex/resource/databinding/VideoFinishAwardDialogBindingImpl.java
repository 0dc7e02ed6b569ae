/*
 * Concrete binding for video_finish_award_dialog. mapBindings collects three views, the base class
 * receives the two text views, binding tags are cleared, and invalidateAll requests the first full
 * pass. setAward saves the string, ORs 0x1 into mDirtyFlags under the object lock and requests a
 * rebind. executeBindings snapshots and zeroes the flags under that lock and writes award into
 * awardTitle if bit 0x1 or the invalidate bit 0x2 was set.
 */
package com.obvadex.resource.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvadex.resource.R;

public class VideoFinishAwardDialogBindingImpl extends VideoFinishAwardDialogBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 2 is filled by looking up red_content by id. The root occupies slot 0 and awardTitle
    // slot 1.
    sViewsWithIds.put(R.id.red_content, 2);
  }
  // views
  @NonNull
  public final FrameLayout mboundView0;

  public VideoFinishAwardDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public VideoFinishAwardDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // Tags are cleared on the root and awardTitle only. redContent has no value written in
    // executeBindings.
    this.awardTitle.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The invalidate-all bit 0x2 is part of the 0x3 mask, so a full rebind always updates
      // awardTitle.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending while any bit remains set. Each executeBindings pass zeroes the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids are reported with false and nothing is stored.
    if (16 == variableId) {
      setAward((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAward(@Nullable String Award) {
    this.mAward = Award;
    synchronized(this) {
      // Same lock as executeBindings, so this bit survives a pass that is running at the same
      // time.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // A snapshot taken and cleared under the lock lets a concurrent setAward leave 0x1 set for
      // the next pass.
      mDirtyFlags = 0;
    }
    java.lang.String mAward = this.mAward;
    // Example: after invalidateAll, flags are 0x2 and 0x2 & 0x3 is nonzero, so the text is written
    // even if award is still null.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.awardTitle, mAward);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): award
      flag 1 (0x2L): null
    flag mapping end*/
}
