/*
 * Gives typed access to four views of the cash_record_activity layout and creates or attaches that
 * binding. Each inflate and bind overload without a component passes DataBindingUtil's default
 * component to the matching component-taking overload. That overload inflates or binds
 * R.layout.cash_record_activity and returns the result as this type. No bindable values are
 * declared, so callers use it only to reach adLayout, emptyView, recycleView and titleBar.
 */
package com.obvadex.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvadex.cash.R;
import com.obvadex.common.views.BaseTitleBar;

public abstract class CashRecordActivityBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout adLayout;
  @NonNull
  public final TextView emptyView;
  @NonNull
  public final RecyclerView recycleView;
  @NonNull
  public final BaseTitleBar titleBar;

  /**
   * Stores the views a subclass has already looked up in the inflated layout. _localFieldCount is
   * handed on to ViewDataBinding as the number of observed-object slots.
   */
  public CashRecordActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adLayout, TextView emptyView, RecyclerView recycleView,
      BaseTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.emptyView = emptyView;
    this.recycleView = recycleView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static CashRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies layout parameters, and attachToRoot decides whether the
    // inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CashRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CashRecordActivityBinding bind(@NonNull View view) {
    // Attaches a binding to a view that was already inflated from cash_record_activity.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CashRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CashRecordActivityBinding>inflateInternal(inflater, R.layout.cash_record_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CashRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CashRecordActivityBinding>inflateInternal(inflater, R.layout.cash_record_activity, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CashRecordActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that the library creates for R.layout.cash_record_activity
    // being of this type.
    return (CashRecordActivityBinding)bind(component, view, R.layout.cash_record_activity);
  }
}
