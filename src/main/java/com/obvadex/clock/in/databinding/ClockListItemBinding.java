/*
 * Abstract binding for one row of the clock-in task list. It holds the row's five views and two
 * bindable variables: a ClockInTaskBean for the row data and a ClockInViewModel for actions.
 * Subclasses supply setTaskBean and setVm, which store into mTaskBean and mVm, and the getters
 * here just return those fields. The static bind and inflate overloads all end in the deprecated
 * variants with the default component, which use R.layout.clock_list_item and cast the result.
 */
package com.obvadex.clock.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.clock.in.R;
import com.obvadex.clock.in.bean.ClockInTaskBean;
import com.obvadex.clock.in.viewmodel.ClockInViewModel;

public abstract class ClockListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView clockGetMoneyTv;

  @NonNull
  public final ProgressBar clockListItemRedPacketPgb;

  @NonNull
  public final TextView clockListRedPacketNumTv;

  @NonNull
  public final TextView clockListWatchProgressTv;

  @NonNull
  public final RelativeLayout redLayout;

  /**
   * Change this only through setTaskBean so the subclass marks the row dirty. Assigning the field
   * directly skips the rebind.
   */
  @Bindable
  public ClockInTaskBean mTaskBean;

  /**
   * The subclass reads this when a click arrives, not when the views are rebound.
   */
  @Bindable
  public ClockInViewModel mVm;

  public ClockListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clockGetMoneyTv, ProgressBar clockListItemRedPacketPgb,
      TextView clockListRedPacketNumTv, TextView clockListWatchProgressTv,
      RelativeLayout redLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clockGetMoneyTv = clockGetMoneyTv;
    this.clockListItemRedPacketPgb = clockListItemRedPacketPgb;
    this.clockListRedPacketNumTv = clockListRedPacketNumTv;
    this.clockListWatchProgressTv = clockListWatchProgressTv;
    this.redLayout = redLayout;
  }

  /**
   * Implementations must store the bean in mTaskBean, because getTaskBean reads only that field.
   */
  public abstract void setTaskBean(@Nullable ClockInTaskBean taskBean);

  @Nullable
  public ClockInTaskBean getTaskBean() {
    return mTaskBean;
  }

  public abstract void setVm(@Nullable ClockInViewModel vm);

  @Nullable
  public ClockInViewModel getVm() {
    return mVm;
  }

  public static ClockListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClockListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClockListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ClockListItemBinding)bind(component, view, R.layout.clock_list_item);
  }

  @Deprecated
  @NonNull
  public static ClockListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and when attachToRoot is true it also becomes the parent of
    // the inflated row.
    return (ClockListItemBinding)inflateInternal(inflater, R.layout.clock_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ClockListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClockListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row's root layout parameters from the XML are not resolved
    // against any container.
    return (ClockListItemBinding)inflateInternal(inflater, R.layout.clock_list_item, null, false, component);
  }
}
