/*
 * Binding base for the task_fragment layout, exposing fifteen views, among them the swipe refresh
 * root, the task RecyclerView and the two withdraw counters, plus two bindable variables: the
 * TaskListBean whose envelope and gold fill the counters and the TaskViewModel that receives the
 * two click callbacks. setBean and setVm are left to the subclass, which stores the value and
 * schedules a rebind, while the getters only return the stored fields. Every static factory uses
 * R.layout.task_fragment, the short overloads supplying DataBindingUtil's default component.
 */
package com.obvadex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvadex.task.R;
import com.obvadex.task.bean.TaskListBean;
import com.obvadex.task.viewModel.TaskViewModel;

public abstract class TaskFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentRedFrame;

  @NonNull
  public final ImageView ivTaskYb;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RelativeLayout taskLayout;

  @NonNull
  public final RecyclerView taskRecycleView;

  @NonNull
  public final ImageView taskRedAcket;

  @NonNull
  public final LinearLayout taskTopLayout;

  @NonNull
  public final LinearLayout taskTwoLayout;

  @NonNull
  public final ImageView tastRoundBallLeft;

  @NonNull
  public final ImageView tastRoundBallRight;

  @NonNull
  public final TextView tvTaskEverydayTask;

  @NonNull
  public final TextView tvTaskWithdrawRmb;

  @NonNull
  public final TextView tvTaskWithdrawRmbNum;

  @NonNull
  public final TextView tvTaskWithdrawYb;

  @NonNull
  public final TextView tvTaskWithdrawYbNum;

  /**
   * Set through setBean; the subclass formats its envelope and gold into tvTaskWithdrawRmbNum and
   * tvTaskWithdrawYbNum.
   */
  @Bindable
  public TaskListBean mBean;

  /**
   * Read by the click callbacks at the moment a click fires; while it is null the clicks do
   * nothing.
   */
  @Bindable
  public TaskViewModel mVm;

  public TaskFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentRedFrame, ImageView ivTaskYb, SwipeRefreshLayout swipeRefreshLayout,
      RelativeLayout taskLayout, RecyclerView taskRecycleView, ImageView taskRedAcket,
      LinearLayout taskTopLayout, LinearLayout taskTwoLayout, ImageView tastRoundBallLeft,
      ImageView tastRoundBallRight, TextView tvTaskEverydayTask, TextView tvTaskWithdrawRmb,
      TextView tvTaskWithdrawRmbNum, TextView tvTaskWithdrawYb, TextView tvTaskWithdrawYbNum) {
    // _localFieldCount is how many observable slots the subclass tracks; the fragment
    // implementation passes 1, the slot it registers the bean in.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRedFrame = contentRedFrame;
    this.ivTaskYb = ivTaskYb;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.taskLayout = taskLayout;
    this.taskRecycleView = taskRecycleView;
    this.taskRedAcket = taskRedAcket;
    this.taskTopLayout = taskTopLayout;
    this.taskTwoLayout = taskTwoLayout;
    this.tastRoundBallLeft = tastRoundBallLeft;
    this.tastRoundBallRight = tastRoundBallRight;
    this.tvTaskEverydayTask = tvTaskEverydayTask;
    this.tvTaskWithdrawRmb = tvTaskWithdrawRmb;
    this.tvTaskWithdrawRmbNum = tvTaskWithdrawRmbNum;
    this.tvTaskWithdrawYb = tvTaskWithdrawYb;
    this.tvTaskWithdrawYbNum = tvTaskWithdrawYbNum;
  }

  /**
   * The fragment implementation stores the bean, observes it in slot 0 for property changes and
   * requests a rebind.
   */
  public abstract void setBean(@Nullable TaskListBean bean);

  @Nullable
  public TaskListBean getBean() {
    return mBean;
  }

  /**
   * Unlike setBean, the implementation stores the view model without observing it, so changes
   * inside it never trigger a rebind.
   */
  public abstract void setVm(@Nullable TaskViewModel vm);

  @Nullable
  public TaskViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static TaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; with attachToRoot false the parent only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates task_fragment and wraps it in the binding for that layout.
    return ViewDataBinding.<TaskFragmentBinding>inflateInternal(inflater, R.layout.task_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TaskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params apply and the view is left detached.
    return ViewDataBinding.<TaskFragmentBinding>inflateInternal(inflater, R.layout.task_fragment, null, false, component);
  }

  public static TaskFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for task_fragment on the given view, then narrows it to this
    // type.
    return (TaskFragmentBinding)bind(component, view, R.layout.task_fragment);
  }
}
