/*
 * Typed binding for integral_dialog_gift: it holds the layout's three id'd views as final fields
 * and has no variables. The concrete IntegralDialogGiftBindingImpl hands those views in. The
 * static methods either inflate the layout or attach to an existing view, all through
 * DataBindingUtil's mapper, which checks the root tag and builds the Impl.
 */
package com.obvadex.integral.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.integral.app.R;

public abstract class IntegralDialogGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final TextView tvTotalCouponNum;

  /**
   * The Impl passes 0 for _localFieldCount, since nothing observable is bound.
   */
  protected IntegralDialogGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      LinearLayout llData,
      TextView tvTotalCouponNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llData = llData;
    this.tvTotalCouponNum = tvTotalCouponNum;
  }

  /**
   * With attachToRoot false, root only supplies layout params for the new view.
   */
  @NonNull
  public static IntegralDialogGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntegralDialogGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntegralDialogGiftBinding>inflateInternal(inflater, R.layout.integral_dialog_gift, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params until the caller adds it
   * somewhere.
   */
  @NonNull
  public static IntegralDialogGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntegralDialogGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IntegralDialogGiftBinding>inflateInternal(inflater, R.layout.integral_dialog_gift, null, false, component);
  }

  /**
   * The view must be an inflated integral_dialog_gift root still tagged
   * "layout/integral_dialog_gift_0"; any other tag makes the mapper throw
   * IllegalArgumentException.
   */
  public static IntegralDialogGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntegralDialogGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (IntegralDialogGiftBinding)bind(component, view, R.layout.integral_dialog_gift);
  }
}
