/*
 * Binding for the cash_item_layout layout. It exposes a frame view and two text views as final
 * fields and holds one CashItemBean variable. A subclass implements setBean and must store the
 * bean in mBean, which getBean returns as is. The static inflate and bind methods create or attach
 * the binding for that layout, and each inflate overload ends in inflateInternal with
 * R.layout.cash_item_layout.
 */
package com.obvadex.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.cash.R;
import com.obvadex.cash.bean.CashItemBean;

@SuppressWarnings("unchecked")
public abstract class CashItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameView;

  @NonNull
  public final AppCompatTextView textHintView;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Null until setBean is first called, since getBean only reads this field.
   */
  @Bindable
  public CashItemBean mBean;

  /**
   * _localFieldCount goes straight to the base class, which sizes its observer slots with it. The
   * three views arrive already located in the inflated tree.
   */
  public CashItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameView, AppCompatTextView textHintView, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameView = frameView;
    this.textHintView = textHintView;
    this.textView = textView;
  }

  public abstract void setBean(@Nullable CashItemBean bean);

  @Nullable
  public CashItemBean getBean() {
    return mBean;
  }

  @NonNull
  public static CashItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static CashItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CashItemLayoutBinding)ViewDataBinding.<CashItemLayoutBinding>inflateInternal(inflater, R.layout.cash_item_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CashItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CashItemLayoutBinding)ViewDataBinding.<CashItemLayoutBinding>inflateInternal(inflater, R.layout.cash_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CashItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from cash_item_layout and binds to it without inflating anything new.
   */
  public static CashItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CashItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CashItemLayoutBinding)bind(component, view, R.layout.cash_item_layout);
  }
}
