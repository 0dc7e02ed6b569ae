/*
 * Typed holder for the views of activity_tousu_history: a RecyclerView and a title bar, both final
 * and assigned once in the constructor. Each static bind and inflate overload resolves to
 * ViewDataBinding's bind or inflateInternal with this layout id. The shorter overloads fill in
 * DataBindingUtil's default component.
 */
package com.valrotia.mhtousuimp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvadex.common.views.BaseTitleBar;
import com.valrotia.mhtousuimp.R;

public abstract class ActivityTousuHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final BaseTitleBar titleBar;

  /**
   * The subclass passes the RecyclerView and title bar found in the inflated tree;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public ActivityTousuHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, BaseTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.titleBar = titleBar;
  }

  /**
   * The view is expected to be the root of an already inflated activity_tousu_history layout.
   */
  public static ActivityTousuHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot have the same meaning as in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityTousuHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form of bind; the result is cast to this type.
   */
  @Deprecated
  public static ActivityTousuHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTousuHistoryBinding)bind(component, view, R.layout.activity_tousu_history);
  }

  @Deprecated
  @NonNull
  public static ActivityTousuHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityTousuHistoryBinding)inflateInternal(inflater, R.layout.activity_tousu_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityTousuHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form of the single-argument inflate: null parent, not attached.
   */
  @Deprecated
  @NonNull
  public static ActivityTousuHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityTousuHistoryBinding)inflateInternal(inflater, R.layout.activity_tousu_history, null, false, component);
  }
}
