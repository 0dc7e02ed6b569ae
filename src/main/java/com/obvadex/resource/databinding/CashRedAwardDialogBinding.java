/*
 * Abstract binding for the cash_red_award_dialog layout. It keeps the layout's two text views and
 * its content container as final fields, holds the bindable strings award and awardScore, and
 * offers static bind and inflate entry points. The non-deprecated overloads pass DataBindingUtil's
 * default component to the deprecated ones. Those call ViewDataBinding's bind or inflateInternal
 * with this layout's id and cast the result. setAward and setAwardScore are left to the generated
 * subclass, which records the change and schedules a rebind.
 */
package com.obvadex.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.resource.R;

public abstract class CashRedAwardDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView awardTitle;

  @NonNull
  public final AppCompatTextView awardTitleAwardScore;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * getAward reads this field directly. The subclass assigns it inside setAward before marking it
   * dirty.
   */
  @Bindable
  public String mAward;

  @Bindable
  public String mAwardScore;

  /**
   * The subclass passes the view arguments already cast from its mapped bindings array.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  public CashRedAwardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView awardTitle, AppCompatTextView awardTitleAwardScore,
      ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardTitle = awardTitle;
    this.awardTitleAwardScore = awardTitleAwardScore;
    this.contentLayout = contentLayout;
  }

  public static CashRedAwardDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CashRedAwardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CashRedAwardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setAward(@Nullable String award);

  @Nullable
  public String getAward() {
    return mAward;
  }

  public abstract void setAwardScore(@Nullable String awardScore);

  @Nullable
  public String getAwardScore() {
    return mAwardScore;
  }

  @Deprecated
  public static CashRedAwardDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds through ViewDataBinding.bind with this layout's id. The module's mapper checks the
    // root tag and returns the implementation, which is cast here.
    return (CashRedAwardDialogBinding)bind(component, view, R.layout.cash_red_award_dialog);
  }

  @Deprecated
  @NonNull
  public static CashRedAwardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CashRedAwardDialogBinding)inflateInternal(inflater, R.layout.cash_red_award_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CashRedAwardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the inflated root is returned unattached.
    return (CashRedAwardDialogBinding)inflateInternal(inflater, R.layout.cash_red_award_dialog, null, false, component);
  }
}
