/*
 * Typed view holder for login_activity that exposes its two login-choice rows. The static inflate
 * and bind overloads all go through the ViewDataBinding helpers with the layout id fixed. The
 * overloads without a component fill in DataBindingUtil's default, so the instance returned is the
 * concrete subclass the library creates. Both fields are final and set once in the constructor.
 */
package com.obvadex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.login.R;

public abstract class LoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlMobileLogin;

  @NonNull
  public final RelativeLayout rlWachatLogin;

  protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlMobileLogin,
      RelativeLayout rlWachatLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlMobileLogin = rlMobileLogin;
    this.rlWachatLogin = rlWachatLogin;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root at once; with false, root only supplies
    // layout params for the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, null, false, component);
  }

  public static LoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of an inflated login_activity layout for the cast to hold.
    return (LoginActivityBinding)bind(component, view, R.layout.login_activity);
  }
}
