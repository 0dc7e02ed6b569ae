/*
 * Typed handle to the base_loading_dialog layout. It exposes the background LinearLayout, the
 * loading ImageView and the message TextView, and offers static inflate and bind entry points that
 * pass the layout id to ViewDataBinding. The concrete subclass supplies the three views; overloads
 * without a component use DataBindingUtil's default component.
 */
package com.obvadex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.base.R;

public abstract class BaseLoadingDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final TextView tvLoadingMsg;

  protected BaseLoadingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBackground,
      ImageView loading,
      TextView tvLoadingMsg) {
    // The three views are found by the subclass and passed in; they are final and set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.llBackground = llBackground;
    this.loading = loading;
    this.tvLoadingMsg = tvLoadingMsg;
  }

  @NonNull
  public static BaseLoadingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; the binding is returned either
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLoadingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseLoadingDialogBinding>inflateInternal(inflater, R.layout.base_loading_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BaseLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseLoadingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return ViewDataBinding.<BaseLoadingDialogBinding>inflateInternal(inflater, R.layout.base_loading_dialog, null, false, component);
  }

  public static BaseLoadingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseLoadingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // bind goes through the registered mappers, which reject a view whose tag is not this layout's
    // tag.
    return (BaseLoadingDialogBinding)bind(component, view, R.layout.base_loading_dialog);
  }
}
