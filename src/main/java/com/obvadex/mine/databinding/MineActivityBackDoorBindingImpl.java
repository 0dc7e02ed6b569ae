/*
 * Concrete binding for the back door layout. sViewsWithIds gives each of ten ids a slot,
 * mapBindings fills an eleven-slot array in one pass over the tree, and the constructor hands the
 * slots to the parent in its parameter order. The binding has no variables, so its binding work
 * comes down to setting and clearing one dirty flag.
 */
package com.obvadex.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvadex.mine.R;

public class MineActivityBackDoorBindingImpl extends MineActivityBackDoorBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.rl_suuid, 2);
    sViewsWithIds.put(R.id.tv_suuid_value, 3);
    sViewsWithIds.put(R.id.rl_user_id, 4);
    sViewsWithIds.put(R.id.tv_user_id_value, 5);
    sViewsWithIds.put(R.id.tv_pack_value, 6);
    sViewsWithIds.put(R.id.tv_channel_code_value, 7);
    sViewsWithIds.put(R.id.tv_version_value, 8);
    sViewsWithIds.put(R.id.tv_version_code_value, 9);
    // Ten ids in slots 1 to 10, plus slot 0 for the root, give the count of 11 passed to
    // mapBindings; adding an id means raising that count as well.
    sViewsWithIds.put(R.id.tv_surroundings_value, 10);
  }

  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public MineActivityBackDoorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private MineActivityBackDoorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are matched by slot, not by layout order: tvChannelCodeValue is slot 7 and
    // tvVersionValue is slot 8, so swapping two indexes here would put those views into the wrong
    // fields.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[4]
        , (com.obvadex.common.views.BaseTitleBar) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that the first executeBindings pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // Stays true from construction until executeBindings has cleared the flag.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
