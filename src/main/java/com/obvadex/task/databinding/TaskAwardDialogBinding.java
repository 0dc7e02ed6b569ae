/*
 * Binding base for the task_award_dialog layout: it holds the two text views, the bindable award
 * string and static inflate and bind helpers that all target that one layout resource. The
 * subclass implements setAward, which stores the value and schedules a rebind, while getAward only
 * reads the stored field. The short helpers supply DataBindingUtil's default component and
 * delegate to the deprecated overloads that take one.
 */
package com.obvadex.task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.task.R;

public abstract class TaskAwardDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView awardTitle;

  @NonNull
  public final AppCompatTextView redContent;

  /**
   * Written by the subclass's setAward and read back by getAward and by the binding pass.
   */
  @Bindable
  public String mAward;

  public TaskAwardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView awardTitle, AppCompatTextView redContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardTitle = awardTitle;
    this.redContent = redContent;
  }

  public abstract void setAward(@Nullable String award);

  @Nullable
  public String getAward() {
    return mAward;
  }

  @NonNull
  public static TaskAwardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskAwardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskAwardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskAwardDialogBinding>inflateInternal(inflater, R.layout.task_award_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TaskAwardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied and the view is not
    // attached.
    return ViewDataBinding.<TaskAwardDialogBinding>inflateInternal(inflater, R.layout.task_award_dialog, null, false, component);
  }

  public static TaskAwardDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskAwardDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for task_award_dialog on the given view, then narrows it to
    // this type.
    return (TaskAwardDialogBinding)bind(component, view, R.layout.task_award_dialog);
  }
}
