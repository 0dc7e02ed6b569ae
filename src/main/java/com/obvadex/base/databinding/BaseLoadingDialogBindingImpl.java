/*
 * Concrete binding for the loading dialog. mapBindings walks the view tree once, and the found
 * views are handed to the parent class. Because the layout binds no variables, the dirty flags
 * only record whether a binding pass is pending.
 */
package com.obvadex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvadex.base.R;

public class BaseLoadingDialogBindingImpl extends BaseLoadingDialogBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Values 1 to 3 are indexes into the bindings array; index 0 is the root FrameLayout, which is
    // why 4 slots are mapped.
    sViewsWithIds.put(R.id.ll_background, 1);
    sViewsWithIds.put(R.id.loading, 2);
    sViewsWithIds.put(R.id.tv_loading_msg, 3);
  }

  @NonNull
  public final android.widget.FrameLayout mboundView0;

  public BaseLoadingDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private BaseLoadingDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the layout tag on the root, and setRootTag then stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit marks everything dirty, and requestRebind schedules executeBindings.
      mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is reported as set even though nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions to evaluate, so a pass only clears the flags.
      mDirtyFlags = 0;
    }
  }

  /**
   * The constructor's invalidateAll call sets this to 1, and executeBindings clears it to 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
