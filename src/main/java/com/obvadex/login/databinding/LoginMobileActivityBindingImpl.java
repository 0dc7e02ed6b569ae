/*
 * Concrete binding for the mobile login layout. mapBindings fills a six-slot array (the root plus
 * five id'd views), and the private constructor casts the slots into the parent's fields. After
 * that the binding tracks a single dirty flag; with no variables or expressions, a binding pass
 * only clears it.
 */
package com.obvadex.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvadex.login.R;

public class LoginMobileActivityBindingImpl extends LoginMobileActivityBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers follow the parent's parameter order exactly, from et_mobile at 1 to
    // tv_verification_code at 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_mobile, 1);
    sViewsWithIds.put(R.id.et_verification_code, 2);
    sViewsWithIds.put(R.id.iv_login_close_edit, 3);
    sViewsWithIds.put(R.id.tv_login_text, 4);
    sViewsWithIds.put(R.id.tv_verification_code, 5);
  }

  @NonNull
  public final android.widget.RelativeLayout mboundView0;

  public LoginMobileActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LoginMobileActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the data binding tag on the root RelativeLayout; setRootTag then stores this binding
    // on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // Unlike the sibling bindings, this one rejects every variable id, so setVariable always
    // reports that nothing was bound.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor passes 0 observable fields, so no field change can ever call for a rebind.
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
