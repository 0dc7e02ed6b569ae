/*
 * Base binding for the about screen's layout, with final references to its title bar and two text
 * views. Every static inflate and bind method ends in ViewDataBinding with this layout id, and the
 * shorter overloads supply DataBindingUtil's default component.
 */
package com.obvadex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.common.views.BaseTitleBar;
import com.obvadex.mine.R;

public abstract class MineActivityAboutMineBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleBar titleBar;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSlas;

  /**
   * The subclass resolves the views before passing them in; _localFieldCount is the number of
   * observed fields and goes straight to ViewDataBinding.
   */
  protected MineActivityAboutMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleBar titleBar,
      TextView tvPrivacy,
      TextView tvSlas) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvPrivacy = tvPrivacy;
    this.tvSlas = tvSlas;
  }

  @NonNull
  public static MineActivityAboutMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityAboutMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot work as in LayoutInflater.inflate: with a non-null root and false, the
    // root only supplies the layout params.
    return ViewDataBinding.<MineActivityAboutMineBinding>inflateInternal(inflater, R.layout.mine_activity_about_mine, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityAboutMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityAboutMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view is created unattached and its layout params are not
    // resolved against any container.
    return ViewDataBinding.<MineActivityAboutMineBinding>inflateInternal(inflater, R.layout.mine_activity_about_mine, null, false, component);
  }

  public static MineActivityAboutMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityAboutMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was already inflated from mine_activity_about_mine and returns its
    // binding cast to this type.
    return (MineActivityAboutMineBinding)bind(component, view, R.layout.mine_activity_about_mine);
  }
}
