/*
 * Abstract binding for clock_in_award_dialog. It holds two text views and the bindable string
 * award, and offers static bind and inflate entry points. The short overloads use
 * DataBindingUtil's default component and forward to the deprecated ones, which call
 * ViewDataBinding.bind or inflateInternal with this layout's id and cast the result. setAward is
 * implemented by the generated subclass.
 */
package com.obvadex.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.resource.R;

public abstract class ClockInAwardDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView awardTitle;

  @NonNull
  public final AppCompatTextView redContent;

  /**
   * getAward returns this field as is. The subclass's setAward writes it before requesting a
   * rebind.
   */
  @Bindable
  public String mAward;

  /**
   * The subclass supplies both views already cast from its mapped bindings array.
   */
  public ClockInAwardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView awardTitle, AppCompatTextView redContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardTitle = awardTitle;
    this.redContent = redContent;
  }

  public static ClockInAwardDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClockInAwardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClockInAwardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setAward(@Nullable String award);

  @Nullable
  public String getAward() {
    return mAward;
  }

  @Deprecated
  public static ClockInAwardDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Goes through ViewDataBinding.bind with this layout's id. The module's mapper checks the root
    // tag, and the returned implementation is cast here.
    return (ClockInAwardDialogBinding)bind(component, view, R.layout.clock_in_award_dialog);
  }

  @Deprecated
  @NonNull
  public static ClockInAwardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ClockInAwardDialogBinding)inflateInternal(inflater, R.layout.clock_in_award_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ClockInAwardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not added to any view group.
    return (ClockInAwardDialogBinding)inflateInternal(inflater, R.layout.clock_in_award_dialog, null, false, component);
  }
}
