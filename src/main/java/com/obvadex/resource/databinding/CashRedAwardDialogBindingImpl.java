/*
 * Concrete binding for cash_red_award_dialog. The constructor maps the view tree into a four-slot
 * array, hands the views to the base class, clears their binding tags and forces a first full
 * bind. Each setter stores its string, sets one bit in mDirtyFlags under the object lock and
 * requests a rebind. executeBindings later takes and clears the flags in one locked step and
 * pushes only the dirty strings into the text views through TextViewBindingAdapter. setVariable
 * routes numeric variable ids to those setters.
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

public class CashRedAwardDialogBindingImpl extends CashRedAwardDialogBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the container is looked up by id, into slot 3. Slot 0 is the root and slots 1 and 2 are
    // the text views.
    sViewsWithIds.put(R.id.content_layout, 3);
  }
  // views
  @NonNull
  public final FrameLayout mboundView0;

  public CashRedAwardDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills the 4 slots before the three-argument constructor casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public CashRedAwardDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        );
    // Clears the tags on the bound views once mapBindings has located them.
    this.awardTitle.setTag(null);
    this.awardTitleAwardScore.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Narrows the initial all-ones flags to 0x4 alone, which the first executeBindings treats as a
    // full rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 by itself marks everything dirty, because both masks in executeBindings include
      // it.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Bindings count as pending while any bit is set. executeBindings resets the flags to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id not handled here returns false, so the caller knows the variable does not belong to
    // this binding.
    if (16 == variableId) {
      setAward((String) variable);
    }
    else if (17 == variableId) {
      setAwardScore((String) variable);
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
      // Taking the same lock as the read-and-clear in executeBindings means a bit set at the same
      // moment is not lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  @Override
  public void setAwardScore(@Nullable String AwardScore) {
    this.mAwardScore = AwardScore;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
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
      // The flags are copied and zeroed in one locked step, so changes made while the views update
      // set fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String mAward = this.mAward;
    java.lang.String mAwardScore = this.mAwardScore;

    // Mask 0x6 covers bit 1 (awardScore) and bit 2 (invalidate-all). Example: after setAwardScore
    // alone, dirtyFlags is 0x2 and 0x2 & 0x6 is 0x2, so this view updates, while the 0x5 test
    // below gives 0 and is skipped.
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.awardTitle, mAwardScore);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.awardTitleAwardScore, mAward);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): award
      flag 1 (0x2L): awardScore
      flag 2 (0x4L): null
    flag mapping end*/
}
