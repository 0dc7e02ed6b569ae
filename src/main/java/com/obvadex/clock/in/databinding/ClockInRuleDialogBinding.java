/*
 * Declares the view fields of the clock-in rule dialog layout and the static entry points that
 * create it. The non-deprecated bind and inflate methods only add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those pass
 * R.layout.clock_in_rule_dialog to ViewDataBinding.bind or inflateInternal and cast the result,
 * while a concrete subclass fills the four final view fields through the constructor.
 */
package com.obvadex.clock.in.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.clock.in.R;

public abstract class ClockInRuleDialogBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final AppCompatImageView closeRuleImg;

  @NonNull
  public final AppCompatTextView ruleContent;

  @NonNull
  public final AppCompatTextView ruleTitle;

  public ClockInRuleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adLayout, AppCompatImageView closeRuleImg, AppCompatTextView ruleContent,
      AppCompatTextView ruleTitle) {
    // The view fields are final and assigned once here, so a binding always refers to the views it
    // was built with.
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.closeRuleImg = closeRuleImg;
    this.ruleContent = ruleContent;
    this.ruleTitle = ruleTitle;
  }

  public static ClockInRuleDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClockInRuleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClockInRuleDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.clock_in_rule_dialog.
    return (ClockInRuleDialogBinding)bind(component, view, R.layout.clock_in_rule_dialog);
  }

  @Deprecated
  @NonNull
  public static ClockInRuleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ClockInRuleDialogBinding)inflateInternal(inflater, R.layout.clock_in_rule_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ClockInRuleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClockInRuleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return (ClockInRuleDialogBinding)inflateInternal(inflater, R.layout.clock_in_rule_dialog, null, false, component);
  }
}
