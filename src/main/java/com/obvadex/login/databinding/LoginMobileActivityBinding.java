/*
 * Holds the five views of the mobile login screen as final fields that the concrete subclass sets
 * once. Unlike the other bindings in this document it has no static inflate or bind, so an
 * instance has to be created through the data binding library from the layout id.
 */
package com.obvadex.login.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoginMobileActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final ImageView ivLoginCloseEdit;

  @NonNull
  public final TextView tvLoginText;

  @NonNull
  public final TextView tvVerificationCode;

  protected LoginMobileActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMobile,
      EditText etVerificationCode,
      ImageView ivLoginCloseEdit,
      TextView tvLoginText,
      TextView tvVerificationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMobile = etMobile;
    this.etVerificationCode = etVerificationCode;
    this.ivLoginCloseEdit = ivLoginCloseEdit;
    this.tvLoginText = tvLoginText;
    this.tvVerificationCode = tvVerificationCode;
  }
}
