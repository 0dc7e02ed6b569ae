/*
 * Typed access to the two text views of login_dialog_bind_wx_fail, obtained either by inflating
 * that layout or by binding a view already inflated from it. The four inflate overloads reduce to
 * two calls into ViewDataBinding.inflateInternal that differ only in the parent and attach flag.
 * Both bind overloads reduce to the base bind helper. Overloads without a component supply
 * DataBindingUtil's default.
 */
package com.obvadex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.login.R;

public abstract class LoginDialogBindWxFailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvCopyWx;

  /**
   * Receives views already resolved by the concrete subclass; tvBtn comes before tvCopyWx here,
   * the reverse of their slot numbers.
   */
  protected LoginDialogBindWxFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBtn,
      TextView tvCopyWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBtn = tvBtn;
    this.tvCopyWx = tvCopyWx;
  }

  @NonNull
  public static LoginDialogBindWxFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginDialogBindWxFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginDialogBindWxFailBinding>inflateInternal(inflater, R.layout.login_dialog_bind_wx_fail, root, attachToRoot, component);
  }

  @NonNull
  public static LoginDialogBindWxFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginDialogBindWxFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, layout attributes that depend on a parent are not applied, and the caller
    // must place the root in a dialog or container itself.
    return ViewDataBinding.<LoginDialogBindWxFailBinding>inflateInternal(inflater, R.layout.login_dialog_bind_wx_fail, null, false, component);
  }

  public static LoginDialogBindWxFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginDialogBindWxFailBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginDialogBindWxFailBinding)bind(component, view, R.layout.login_dialog_bind_wx_fail);
  }
}
