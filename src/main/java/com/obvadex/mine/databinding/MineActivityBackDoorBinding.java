/*
 * Base binding for the mine_activity_back_door layout, exposing its title bar, two RelativeLayout
 * rows and seven value text views as final fields. The static inflate overloads and bind resolve
 * that layout through ViewDataBinding, and the two-argument forms fill in DataBindingUtil's
 * default component. Instances come only from a concrete subclass, which passes the views to the
 * protected constructor.
 */
package com.obvadex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.common.views.BaseTitleBar;
import com.obvadex.mine.R;

public abstract class MineActivityBackDoorBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlSuuid;

  @NonNull
  public final RelativeLayout rlUserId;

  @NonNull
  public final BaseTitleBar titleBar;

  /**
   * This binding declares no variables, so the text of these value views has to be set directly on
   * them.
   */
  @NonNull
  public final TextView tvChannelCodeValue;

  @NonNull
  public final TextView tvPackValue;

  @NonNull
  public final TextView tvSurroundingsValue;

  @NonNull
  public final TextView tvSuuidValue;

  @NonNull
  public final TextView tvUserIdValue;

  @NonNull
  public final TextView tvVersionCodeValue;

  @NonNull
  public final TextView tvVersionValue;

  /**
   * The parameters follow field order, not layout order; the subclass picks each view by its slot
   * in the bindings array.
   */
  protected MineActivityBackDoorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlSuuid,
      RelativeLayout rlUserId,
      BaseTitleBar titleBar,
      TextView tvChannelCodeValue,
      TextView tvPackValue,
      TextView tvSurroundingsValue,
      TextView tvSuuidValue,
      TextView tvUserIdValue,
      TextView tvVersionCodeValue,
      TextView tvVersionValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlSuuid = rlSuuid;
    this.rlUserId = rlUserId;
    this.titleBar = titleBar;
    this.tvChannelCodeValue = tvChannelCodeValue;
    this.tvPackValue = tvPackValue;
    this.tvSurroundingsValue = tvSurroundingsValue;
    this.tvSuuidValue = tvSuuidValue;
    this.tvUserIdValue = tvUserIdValue;
    this.tvVersionCodeValue = tvVersionCodeValue;
    this.tvVersionValue = tvVersionValue;
  }

  @NonNull
  public static MineActivityBackDoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent installed, or null if
    // nothing was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityBackDoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root, and the returned binding still
    // belongs to the layout's own root view.
    return ViewDataBinding.<MineActivityBackDoorBinding>inflateInternal(inflater, R.layout.mine_activity_back_door, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityBackDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityBackDoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller has to attach the root view itself.
    return ViewDataBinding.<MineActivityBackDoorBinding>inflateInternal(inflater, R.layout.mine_activity_back_door, null, false, component);
  }

  public static MineActivityBackDoorBinding bind(@NonNull View view) {
    // Returns the binding for an existing view tree that was inflated from
    // mine_activity_back_door.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityBackDoorBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityBackDoorBinding)bind(component, view, R.layout.mine_activity_back_door);
  }
}
