/*
 * Gives typed access to the views of the dialog_no_granted layout. Static bind and inflate methods
 * pass that layout id to ViewDataBinding and cast what it returns to this type. The constructor
 * sets four final fields once: cancel and confirm TextViews, a description TextView and a
 * RelativeLayout; unlike the other dialogs this layout exposes no title field. Overloads without a
 * component argument use DataBindingUtil's default component and forward to the deprecated
 * overload that accepts one.
 */
package com.obvadex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.main.R;

public abstract class DialogNoGrantedBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogCancelBtn;

  @NonNull
  public final TextView dialogConfrimBtn;

  @NonNull
  public final TextView dilaogDes;

  @NonNull
  public final RelativeLayout rlDivOne;

  /**
   * Keeps the views a subclass located; _localFieldCount is forwarded to ViewDataBinding as is.
   */
  public DialogNoGrantedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogCancelBtn, TextView dialogConfrimBtn, TextView dilaogDes,
      RelativeLayout rlDivOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCancelBtn = dialogCancelBtn;
    this.dialogConfrimBtn = dialogConfrimBtn;
    this.dilaogDes = dilaogDes;
    this.rlDivOne = rlDivOne;
  }

  public static DialogNoGrantedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoGrantedBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already contains this layout rather than creating new views.
    return (DialogNoGrantedBinding)ViewDataBinding.bind(component, view, R.layout.dialog_no_granted);
  }

  @NonNull
  public static DialogNoGrantedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNoGrantedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the returned root is detached and the caller must place
    // it.
    return (DialogNoGrantedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_no_granted, null, false, component);
  }

  @NonNull
  public static DialogNoGrantedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNoGrantedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return (DialogNoGrantedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_no_granted, root, attachToRoot, component);
  }
}
