/*
 * Concrete binding for dialog_read_phone. mapBindings gathers the inflated views into a six-slot
 * array: slot 0 is the root RelativeLayout and slots 1 to 5 come from the id table below. The
 * second constructor casts those slots into the parent's fields. With no variables or observed
 * fields in the layout, binding work reduces to mDirtyFlags: marked dirty when constructed, with a
 * rebind requested, and cleared by executeBindings without changing any view. Each access to
 * mDirtyFlags in a method is inside synchronized(this).
 */
package com.obvadex.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvadex.main.R;

public class DialogReadPhoneBindingImpl extends DialogReadPhoneBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_div_one, 1);
    sViewsWithIds.put(R.id.dilaog_title, 2);
    sViewsWithIds.put(R.id.dilaog_des, 3);
    sViewsWithIds.put(R.id.dialog_confrim_btn, 4);
    sViewsWithIds.put(R.id.dialog_cancel_btn, 5);
  }
  @NonNull
  public final RelativeLayout mboundView0;

  public DialogReadPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Six slots: one for the root and five for the mapped ids.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public DialogReadPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Zero observed fields; slots 5 down to 1 match the order of the parent constructor's
      // parameters.
      super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapBindings put the root in slot 0; setRootTag then links
        // this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings; until it runs hasPendingBindings
        // returns true.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  public void executeBindings() {
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }
  /**
   * Begins with all bits set; the constructor's invalidateAll sets 1, executeBindings sets 0.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
