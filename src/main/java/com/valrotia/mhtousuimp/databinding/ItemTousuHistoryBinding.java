/*
 * Typed access to the item_tousu_history layout: two TextViews plus two bound variables, a
 * FeedBackChildDto and a TouSuViewModel. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with that layout id. A subclass supplies the variable setters.
 */
package com.valrotia.mhtousuimp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrotia.mhtousuimp.R;
import com.valrotia.mhtousuimp.dto.FeedBackHistoryDto;
import com.valrotia.mhtousuimp.viewmodel.TouSuViewModel;

public abstract class ItemTousuHistoryBinding extends ViewDataBinding {
  /**
   * Views found in the layout and passed to the constructor. They stay non-null only while the
   * layout keeps them.
   */
  @NonNull
  public final TextView tvChulijincheng;

  @NonNull
  public final TextView tvTijiaoshijian;

  /**
   * Set only through setFeedbackhistory. The getter returns it as is, so it may be null before the
   * first set.
   */
  @Bindable
  protected FeedBackHistoryDto.FeedBackChildDto mFeedbackhistory;

  /**
   * Set through setVm and read back by getVm, null until set.
   */
  @Bindable
  protected TouSuViewModel mVm;

  protected ItemTousuHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvChulijincheng,
      TextView tvTijiaoshijian) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChulijincheng = tvChulijincheng;
    this.tvTijiaoshijian = tvTijiaoshijian;
  }

  public abstract void setFeedbackhistory(@Nullable FeedBackHistoryDto.FeedBackChildDto feedbackhistory);

  @Nullable
  public FeedBackHistoryDto.FeedBackChildDto getFeedbackhistory() {
    return mFeedbackhistory;
  }

  public abstract void setVm(@Nullable TouSuViewModel vm);

  @Nullable
  public TouSuViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemTousuHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component. The four-argument form is deprecated, so
    // this is the one to call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTousuHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTousuHistoryBinding>inflateInternal(inflater, R.layout.item_tousu_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTousuHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTousuHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and no attach, so the caller must add the root view itself.
    return ViewDataBinding.<ItemTousuHistoryBinding>inflateInternal(inflater, R.layout.item_tousu_history, null, false, component);
  }

  public static ItemTousuHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTousuHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_tousu_history layout for this binding type to come
    // back.
    return (ItemTousuHistoryBinding)bind(component, view, R.layout.item_tousu_history);
  }
}
