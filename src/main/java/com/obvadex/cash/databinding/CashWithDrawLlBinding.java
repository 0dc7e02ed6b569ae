/*
 * Gives typed access to seven views of the cash_with_draw_ll layout and declares three bindable
 * inputs: a CashItemDataBean, a CashItemBean and an Integer type. Getters return the stored fields
 * directly, while setters are abstract so a concrete binding can record the change and schedule a
 * rebind. Static inflate and bind overloads without a component supply DataBindingUtil's default
 * component. They delegate to the component-taking overloads, which inflate or bind
 * R.layout.cash_with_draw_ll.
 */
package com.obvadex.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvadex.cash.R;
import com.obvadex.cash.bean.CashItemBean;
import com.obvadex.cash.bean.CashItemDataBean;

public abstract class CashWithDrawLlBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView cashRedPacketRecycleView;
  @NonNull
  public final TextView cashRedProgressNunTv;
  @NonNull
  public final TextView cashTitleTv;
  @NonNull
  public final TextView cashTvTitHint;
  @NonNull
  public final ProgressBar taskListItemYvPgb;
  @NonNull
  public final TextView tvTaskEverydayTask;
  @NonNull
  public final TextView videoTv;
  /**
   * Each of the three bindable fields starts as null and may be set back to null; a direct write
   * to a field skips the change notice that a setter can send.
   */
  @Bindable
  public CashItemDataBean mCashBean;
  @Bindable
  public CashItemBean mItemBean;
  /**
   * Held as Integer rather than int, so the type can be absent (null).
   */
  @Bindable
  public Integer mType;

  /**
   * Stores views the subclass has already found in the inflated layout. _localFieldCount is handed
   * to ViewDataBinding as the number of observed-object slots.
   */
  public CashWithDrawLlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cashRedPacketRecycleView, TextView cashRedProgressNunTv,
      TextView cashTitleTv, TextView cashTvTitHint, ProgressBar taskListItemYvPgb,
      TextView tvTaskEverydayTask, TextView videoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashRedPacketRecycleView = cashRedPacketRecycleView;
    this.cashRedProgressNunTv = cashRedProgressNunTv;
    this.cashTitleTv = cashTitleTv;
    this.cashTvTitHint = cashTvTitHint;
    this.taskListItemYvPgb = taskListItemYvPgb;
    this.tvTaskEverydayTask = tvTaskEverydayTask;
    this.videoTv = videoTv;
  }

  @NonNull
  public static CashWithDrawLlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies layout parameters, and attachToRoot decides whether the
    // inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CashWithDrawLlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CashWithDrawLlBinding bind(@NonNull View view) {
    // Attaches a binding to a view that was already inflated from cash_with_draw_ll.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CashWithDrawLlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CashWithDrawLlBinding>inflateInternal(inflater, R.layout.cash_with_draw_ll, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CashWithDrawLlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CashWithDrawLlBinding>inflateInternal(inflater, R.layout.cash_with_draw_ll, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CashWithDrawLlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding for this layout id being of this type.
    return (CashWithDrawLlBinding)bind(component, view, R.layout.cash_with_draw_ll);
  }

  @Nullable
  public CashItemDataBean getCashBean() {
    // Like the other two getters, returns the last stored value and triggers no binding.
    return mCashBean;
  }

  @Nullable
  public CashItemBean getItemBean() {
    return mItemBean;
  }

  @Nullable
  public Integer getType() {
    return mType;
  }

  /**
   * Left abstract. Callers should set the value through this setter rather than the public field,
   * so the concrete binding can mark it dirty.
   */
  public abstract void setCashBean(@Nullable CashItemDataBean cashBean);

  public abstract void setItemBean(@Nullable CashItemBean itemBean);

  public abstract void setType(@Nullable Integer type);
}
