/*
 * Gives typed access to the views of the integral_dialog_reward layout, and two ways to get it:
 * inflate a new view tree or bind one already inflated. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout fixed to R.layout.integral_dialog_reward. Both
 * bind overloads go through the base bind helper with the same layout, so the concrete instance
 * comes from the data binding library. The view fields are final and set once in the constructor,
 * which the concrete subclass calls with views it found in the tree.
 */
package com.obvadex.integral.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.integral.app.R;

public abstract class IntegralDialogRewardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIconOpenTaste;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvCouponNum;

  @NonNull
  public final RelativeLayout viewLayout;

  /**
   * Called by the concrete binding with views already looked up in the tree; _localFieldCount
   * tells the base class how many observable fields it tracks.
   */
  protected IntegralDialogRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAppLogo,
      ImageView ivClose,
      ImageView ivIconOpenTaste,
      ImageView ivLight,
      TextView tvAppName,
      TextView tvCouponNum,
      RelativeLayout viewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAppLogo = ivAppLogo;
    this.ivClose = ivClose;
    this.ivIconOpenTaste = ivIconOpenTaste;
    this.ivLight = ivLight;
    this.tvAppName = tvAppName;
    this.tvCouponNum = tvCouponNum;
    this.viewLayout = viewLayout;
  }

  @NonNull
  public static IntegralDialogRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntegralDialogRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntegralDialogRewardBinding>inflateInternal(inflater, R.layout.integral_dialog_reward, root, attachToRoot, component);
  }

  @NonNull
  public static IntegralDialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntegralDialogRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container or dialog itself.
    return ViewDataBinding.<IntegralDialogRewardBinding>inflateInternal(inflater, R.layout.integral_dialog_reward, null, false, component);
  }

  public static IntegralDialogRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntegralDialogRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated integral_dialog_reward layout; the cast relies on
    // the library returning this binding type for that layout id.
    return (IntegralDialogRewardBinding)bind(component, view, R.layout.integral_dialog_reward);
  }
}
