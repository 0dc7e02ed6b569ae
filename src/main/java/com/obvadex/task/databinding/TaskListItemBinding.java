/*
 * Binding base for the task_list_item layout, holding twelve views for one task row and two
 * bindable variables: the TaskBean being shown and a TaskViewModel. The abstract setters are where
 * a subclass stores each value and schedules a rebind, and the getters return the stored fields
 * unchanged. The inflate and bind helpers all target R.layout.task_list_item and differ only in
 * whether a parent and a binding component are given.
 */
package com.obvadex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.task.R;
import com.obvadex.task.bean.TaskBean;
import com.obvadex.task.viewModel.TaskViewModel;

public abstract class TaskListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView paoTv;

  @NonNull
  public final TextView taskListItemAwardTv;

  @NonNull
  public final TextView taskListItemGetRedpacketNumTv;

  @NonNull
  public final TextView taskListItemGetybTv;

  @NonNull
  public final ProgressBar taskListItemRedpacketPgb;

  @NonNull
  public final TextView taskListItemRedpacketTotalnumTv;

  @NonNull
  public final TextView taskListItemRedpacketTv;

  @NonNull
  public final TextView taskListItemRedpacketValusTv;

  @NonNull
  public final LinearLayout taskListItemTypeOneLl;

  @NonNull
  public final RelativeLayout taskListItemTypeTwoRl;

  @NonNull
  public final TextView taskListItemYbTv;

  @NonNull
  public final TextView viewTv;

  /**
   * Row data; TaskBean offers getBtnStr and progressInt, which derive a label and a capped
   * percentage from status, doing and done.
   */
  @Bindable
  public TaskBean mTaskBean;

  /**
   * The view model for the row, stored next to the bean.
   */
  @Bindable
  public TaskViewModel mTaskVm;

  public TaskListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView paoTv, TextView taskListItemAwardTv, TextView taskListItemGetRedpacketNumTv,
      TextView taskListItemGetybTv, ProgressBar taskListItemRedpacketPgb,
      TextView taskListItemRedpacketTotalnumTv, TextView taskListItemRedpacketTv,
      TextView taskListItemRedpacketValusTv, LinearLayout taskListItemTypeOneLl,
      RelativeLayout taskListItemTypeTwoRl, TextView taskListItemYbTv, TextView viewTv) {
    // _localFieldCount comes from the subclass, which decides how many observable slots it
    // watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.paoTv = paoTv;
    this.taskListItemAwardTv = taskListItemAwardTv;
    this.taskListItemGetRedpacketNumTv = taskListItemGetRedpacketNumTv;
    this.taskListItemGetybTv = taskListItemGetybTv;
    this.taskListItemRedpacketPgb = taskListItemRedpacketPgb;
    this.taskListItemRedpacketTotalnumTv = taskListItemRedpacketTotalnumTv;
    this.taskListItemRedpacketTv = taskListItemRedpacketTv;
    this.taskListItemRedpacketValusTv = taskListItemRedpacketValusTv;
    this.taskListItemTypeOneLl = taskListItemTypeOneLl;
    this.taskListItemTypeTwoRl = taskListItemTypeTwoRl;
    this.taskListItemYbTv = taskListItemYbTv;
    this.viewTv = viewTv;
  }

  /**
   * The subclass stores the bean in mTaskBean; getTaskBean only returns that field, so it stays
   * null until this is called.
   */
  public abstract void setTaskBean(@Nullable TaskBean taskBean);

  @Nullable
  public TaskBean getTaskBean() {
    return mTaskBean;
  }

  /**
   * Likewise stored in mTaskVm, which getTaskVm returns as is.
   */
  public abstract void setTaskVm(@Nullable TaskViewModel taskVm);

  @Nullable
  public TaskViewModel getTaskVm() {
    return mTaskVm;
  }

  @NonNull
  public static TaskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; with a parent and attachToRoot false, the parent only
    // provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskListItemBinding>inflateInternal(inflater, R.layout.task_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TaskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TaskListItemBinding>inflateInternal(inflater, R.layout.task_list_item, null, false, component);
  }

  public static TaskListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for task_list_item on the given view, then narrows it to
    // this type.
    return (TaskListItemBinding)bind(component, view, R.layout.task_list_item);
  }
}
