/*
 * Typed binding for the common_update_dialog layout: it exposes the layout's seven id'd views as
 * final fields. It carries two variables: the click proxy whose methods the buttons call, and the
 * ApplyUpdataBean that the texts and progress read. The concrete subclass implements the two
 * setters. The static inflate and bind methods create a binding, or attach one to an existing
 * view, through DataBindingUtil.
 */
package com.obvadex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.common.R;
import com.obvadex.common.contract.ApplyUpdataBean;
import com.obvadex.common.updatedialog.UpdateActivityDialog;

public abstract class CommonUpdateDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpdateNo;

  @NonNull
  public final Button btnUpdateSure;

  @NonNull
  public final ProgressBar progressBarH;

  @NonNull
  public final RelativeLayout rlUpdateDialogInfo;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvUpdateDialogTextA;

  @NonNull
  public final TextView tvUpdateDialogTitle;

  /**
   * Holds UpdateActivityDialog's handler; getClickProxy reads it back, and the subclass's
   * setClickProxy writes it.
   */
  @Bindable
  protected UpdateActivityDialog.UpdateDialogClickProxy mClickProxy;

  /**
   * The update being shown. ApplyUpdataBean's setters call notifyPropertyChanged, which is how a
   * bound layout can follow progress without a new setUpdataBean call.
   */
  @Bindable
  protected ApplyUpdataBean mUpdataBean;

  protected CommonUpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpdateNo,
      Button btnUpdateSure,
      ProgressBar progressBarH,
      RelativeLayout rlUpdateDialogInfo,
      TextView tvProgress,
      TextView tvUpdateDialogTextA,
      TextView tvUpdateDialogTitle) {
    // _localFieldCount is the number of observable slots the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdateNo = btnUpdateNo;
    this.btnUpdateSure = btnUpdateSure;
    this.progressBarH = progressBarH;
    this.rlUpdateDialogInfo = rlUpdateDialogInfo;
    this.tvProgress = tvProgress;
    this.tvUpdateDialogTextA = tvUpdateDialogTextA;
    this.tvUpdateDialogTitle = tvUpdateDialogTitle;
  }

  public abstract void setClickProxy(@Nullable UpdateActivityDialog.UpdateDialogClickProxy clickProxy);

  @Nullable
  public UpdateActivityDialog.UpdateDialogClickProxy getClickProxy() {
    return mClickProxy;
  }

  public abstract void setUpdataBean(@Nullable ApplyUpdataBean updataBean);

  @Nullable
  public ApplyUpdataBean getUpdataBean() {
    return mUpdataBean;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout params
   * for the inflated view.
   */
  @NonNull
  public static CommonUpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonUpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonUpdateDialogBinding>inflateInternal(inflater, R.layout.common_update_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no layout params are created for the root until the caller adds it
   * to a parent.
   */
  @NonNull
  public static CommonUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonUpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonUpdateDialogBinding>inflateInternal(inflater, R.layout.common_update_dialog, null, false, component);
  }

  /**
   * The view must be the root of an inflated common_update_dialog layout.
   */
  public static CommonUpdateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonUpdateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonUpdateDialogBinding)bind(component, view, R.layout.common_update_dialog);
  }
}
