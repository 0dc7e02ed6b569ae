/*
 * Typed view holder for login_we_chat_activity that also carries two layout variables, an isOk
 * flag and a LoginWeChatViewModel. The getters here only read the protected fields. The setters
 * are abstract, so storing a value and triggering a rebind is left to the concrete subclass, which
 * the inflate and bind overloads obtain through the ViewDataBinding helpers. The @Bindable fields
 * let the data binding library generate property ids for isOk and viewModel, which layout
 * expressions can refer to.
 */
package com.obvadex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.login.R;
import com.obvadex.login.viewmodel.LoginWeChatViewModel;

public abstract class LoginWeChatActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cicleLoginLogo;

  @NonNull
  public final TextView loginTvXie;

  @NonNull
  public final RelativeLayout rlWachatLogin;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final TextView tvLoginDesc;

  /**
   * Boxed Boolean, so null is a state distinct from false; the field starts as null.
   */
  @Bindable
  protected Boolean mIsOk;

  /**
   * Starts as null as well; the constructor sets only the views.
   */
  @Bindable
  protected LoginWeChatViewModel mViewModel;

  /**
   * Only the five views are passed in; both variables stay at their default null here.
   */
  protected LoginWeChatActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cicleLoginLogo,
      TextView loginTvXie,
      RelativeLayout rlWachatLogin,
      ImageView selectImage,
      TextView tvLoginDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cicleLoginLogo = cicleLoginLogo;
    this.loginTvXie = loginTvXie;
    this.rlWachatLogin = rlWachatLogin;
    this.selectImage = selectImage;
    this.tvLoginDesc = tvLoginDesc;
  }

  /**
   * No storage or rebind logic here; the concrete binding decides how a new value is kept and
   * shown.
   */
  public abstract void setIsOk(@Nullable Boolean isOk);

  @Nullable
  public Boolean getIsOk() {
    return mIsOk;
  }

  public abstract void setViewModel(@Nullable LoginWeChatViewModel viewModel);

  @Nullable
  public LoginWeChatViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginWeChatActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginWeChatActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginWeChatActivityBinding>inflateInternal(inflater, R.layout.login_we_chat_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LoginWeChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginWeChatActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same layout with no parent and no attaching; the caller must add the returned root itself.
    return ViewDataBinding.<LoginWeChatActivityBinding>inflateInternal(inflater, R.layout.login_we_chat_activity, null, false, component);
  }

  public static LoginWeChatActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginWeChatActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from login_we_chat_activity.
    return (LoginWeChatActivityBinding)bind(component, view, R.layout.login_we_chat_activity);
  }
}
