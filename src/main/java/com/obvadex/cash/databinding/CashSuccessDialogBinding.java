/*
 * Gives typed access to six views of the cash_success_dialog layout and holds one bindable value,
 * mAward. The concrete binding writes mAward into priceTvMoney. Inflate and bind overloads without
 * a component fill in DataBindingUtil's default component and delegate to the component-taking
 * overloads, which inflate or bind R.layout.cash_success_dialog. The award is written through the
 * abstract setAward so the concrete binding can schedule a rebind; getAward only reads the stored
 * field.
 */
package com.obvadex.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.cash.R;

public abstract class CashSuccessDialogBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout adLayout;
  @NonNull
  public final AppCompatImageView baIm;
  @NonNull
  public final AppCompatTextView priceTvHint;
  @NonNull
  public final AppCompatTextView priceTvMoney;
  @NonNull
  public final AppCompatTextView redSubmit;
  @NonNull
  public final AppCompatImageView subVideoImgClose;
  /**
   * Marked Bindable so it has a property id for change notices. It may be null; writing the field
   * directly, rather than through setAward, notifies no one.
   */
  @Bindable
  public String mAward;

  /**
   * Stores views the subclass has already found. _localFieldCount is the number of observed-object
   * slots given to ViewDataBinding.
   */
  public CashSuccessDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adLayout, AppCompatImageView baIm, AppCompatTextView priceTvHint,
      AppCompatTextView priceTvMoney, AppCompatTextView redSubmit,
      AppCompatImageView subVideoImgClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.baIm = baIm;
    this.priceTvHint = priceTvHint;
    this.priceTvMoney = priceTvMoney;
    this.redSubmit = redSubmit;
    this.subVideoImgClose = subVideoImgClose;
  }

  @NonNull
  public static CashSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies layout parameters, and attachToRoot decides whether the
    // inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CashSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the dialog view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CashSuccessDialogBinding bind(@NonNull View view) {
    // Attaches a binding to a view that was already inflated from cash_success_dialog.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CashSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CashSuccessDialogBinding>inflateInternal(inflater, R.layout.cash_success_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CashSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CashSuccessDialogBinding>inflateInternal(inflater, R.layout.cash_success_dialog, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CashSuccessDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding for this layout id being of this type.
    return (CashSuccessDialogBinding)bind(component, view, R.layout.cash_success_dialog);
  }

  @Nullable
  public String getAward() {
    // Returns the last stored value and triggers no binding.
    return mAward;
  }

  /**
   * Implementations must both store the value and schedule the view update.
   */
  public abstract void setAward(@Nullable String award);
}
