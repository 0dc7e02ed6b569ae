/*
 * Gives typed access to the views of the dialog_read_phone layout. Every static bind and inflate
 * method passes that layout id to ViewDataBinding and casts the result to this type. The
 * constructor assigns five final fields once: cancel and confirm TextViews, title and description
 * TextViews, and a RelativeLayout. Overloads lacking a component argument obtain DataBindingUtil's
 * default component and call the deprecated overload that takes it, so all entry points share one
 * library call per operation.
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

public abstract class DialogReadPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogCancelBtn;

  @NonNull
  public final TextView dialogConfrimBtn;

  @NonNull
  public final TextView dilaogDes;

  @NonNull
  public final TextView dilaogTitle;

  @NonNull
  public final RelativeLayout rlDivOne;

  /**
   * Stores views a subclass already found; _localFieldCount passes through to ViewDataBinding.
   */
  public DialogReadPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogCancelBtn, TextView dialogConfrimBtn, TextView dilaogDes, TextView dilaogTitle,
      RelativeLayout rlDivOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCancelBtn = dialogCancelBtn;
    this.dialogConfrimBtn = dialogConfrimBtn;
    this.dilaogDes = dilaogDes;
    this.dilaogTitle = dilaogTitle;
    this.rlDivOne = rlDivOne;
  }

  public static DialogReadPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReadPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that already holds this layout instead of inflating another copy.
    return (DialogReadPhoneBinding)ViewDataBinding.bind(component, view, R.layout.dialog_read_phone);
  }

  @NonNull
  public static DialogReadPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReadPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false; the caller adds the root to a
    // container.
    return (DialogReadPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_read_phone, null, false, component);
  }

  @NonNull
  public static DialogReadPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReadPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view joins root; when false, root only provides layout
    // parameters.
    return (DialogReadPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_read_phone, root, attachToRoot, component);
  }
}
