/*
 * Base binding for the user center layout, with final references to its title bar, logo image,
 * info rows and their value text views, a plain View named rlLineView, and one bindable
 * UserInfoBean. setUserInfoBean is abstract, and getUserInfoBean returns only what a subclass has
 * stored. The static inflate and bind methods resolve mine_user_center through ViewDataBinding,
 * and the shorter overloads use DataBindingUtil's default component.
 */
package com.obvadex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.common.contract.UserInfoBean;
import com.obvadex.common.views.BaseTitleBar;
import com.obvadex.common.views.CircleImageView;
import com.obvadex.mine.R;

public abstract class MineUserCenterBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivUserinfoLogo;

  /**
   * Typed as a plain View, so only View methods such as setVisibility can be called on it without
   * a cast.
   */
  @NonNull
  public final View rlLineView;

  @NonNull
  public final RelativeLayout rlUserinfoLogo;

  @NonNull
  public final RelativeLayout rlUserinfoMobile;

  @NonNull
  public final RelativeLayout rlUserinfoName;

  @NonNull
  public final RelativeLayout rlUserinfoWachat;

  /**
   * Each row is a RelativeLayout separate from its TextView, so a row can be hidden or given a
   * click listener as a whole while its text view holds only the value.
   */
  @NonNull
  public final RelativeLayout rlUserinfoYaoqingCode;

  @NonNull
  public final BaseTitleBar titleBar;

  /**
   * tvInvitationCode and tvUserinfoYaoqingCode are separate views, and each has to be set on its
   * own.
   */
  @NonNull
  public final TextView tvInvitationCode;

  @NonNull
  public final TextView tvUserinfoMobile;

  @NonNull
  public final TextView tvUserinfoName;

  @NonNull
  public final TextView tvUserinfoWachat;

  @NonNull
  public final TextView tvUserinfoYaoqingCode;

  /**
   * Null until setUserInfoBean is given a bean.
   */
  @Bindable
  protected UserInfoBean mUserInfoBean;

  /**
   * Takes thirteen views in field order; the caller resolves each one from the layout before
   * passing it in.
   */
  protected MineUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivUserinfoLogo,
      View rlLineView,
      RelativeLayout rlUserinfoLogo,
      RelativeLayout rlUserinfoMobile,
      RelativeLayout rlUserinfoName,
      RelativeLayout rlUserinfoWachat,
      RelativeLayout rlUserinfoYaoqingCode,
      BaseTitleBar titleBar,
      TextView tvInvitationCode,
      TextView tvUserinfoMobile,
      TextView tvUserinfoName,
      TextView tvUserinfoWachat,
      TextView tvUserinfoYaoqingCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserinfoLogo = ivUserinfoLogo;
    this.rlLineView = rlLineView;
    this.rlUserinfoLogo = rlUserinfoLogo;
    this.rlUserinfoMobile = rlUserinfoMobile;
    this.rlUserinfoName = rlUserinfoName;
    this.rlUserinfoWachat = rlUserinfoWachat;
    this.rlUserinfoYaoqingCode = rlUserinfoYaoqingCode;
    this.titleBar = titleBar;
    this.tvInvitationCode = tvInvitationCode;
    this.tvUserinfoMobile = tvUserinfoMobile;
    this.tvUserinfoName = tvUserinfoName;
    this.tvUserinfoWachat = tvUserinfoWachat;
    this.tvUserinfoYaoqingCode = tvUserinfoYaoqingCode;
  }

  /**
   * Abstract: storing the value into mUserInfoBean, and any refresh that follows, belong to a
   * subclass; null is accepted.
   */
  public abstract void setUserInfoBean(@Nullable UserInfoBean userInfoBean);

  @Nullable
  public UserInfoBean getUserInfoBean() {
    return mUserInfoBean;
  }

  @NonNull
  public static MineUserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineUserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false and a non-null root,
    // the root only lends its layout params.
    return ViewDataBinding.<MineUserCenterBinding>inflateInternal(inflater, R.layout.mine_user_center, root, attachToRoot, component);
  }

  @NonNull
  public static MineUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineUserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller attaches getRoot() itself.
    return ViewDataBinding.<MineUserCenterBinding>inflateInternal(inflater, R.layout.mine_user_center, null, false, component);
  }

  public static MineUserCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineUserCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view tree that was inflated from mine_user_center.
    return (MineUserCenterBinding)bind(component, view, R.layout.mine_user_center);
  }
}
