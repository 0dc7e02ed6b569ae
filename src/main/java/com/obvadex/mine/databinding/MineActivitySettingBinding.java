/*
 * Abstract data binding class for the settings layout. It holds a final reference to each view
 * with an id in that layout, exposes the bound CacheBean variable, and offers static inflate and
 * bind entry points. The subclass supplies the views and implements setCacheBean. inflate builds
 * the layout through ViewDataBinding.inflateInternal, while bind goes through the data binding
 * mapper, which checks the root view's tag before building the subclass.
 */
package com.obvadex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.common.views.BaseTitleBar;
import com.obvadex.mine.R;
import com.obvadex.mine.bean.CacheBean;

public abstract class MineActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final RelativeLayout feedbackSetting;

  @NonNull
  public final LinearLayout llBackDoor;

  @NonNull
  public final RelativeLayout rlExitLogin;

  @NonNull
  public final RelativeLayout rlPrivacyDeal;

  @NonNull
  public final RelativeLayout rlSettingAboutMe;

  @NonNull
  public final RelativeLayout rlSettingCheckUpdate;

  @NonNull
  public final RelativeLayout rlSettingClearCache;

  @NonNull
  public final RelativeLayout rlSettingUserInfo;

  @NonNull
  public final RelativeLayout rlUserDeal;

  @NonNull
  public final BaseTitleBar titleBar;

  @NonNull
  public final TextView tvExitLoginText;

  @NonNull
  public final TextView tvSettingAboutMe;

  @NonNull
  public final TextView tvSettingCheckUpdate;

  @NonNull
  public final TextView tvSettingCheckUpdateInfo;

  @NonNull
  public final TextView tvSettingClearCache;

  @NonNull
  public final TextView tvSettingClearCacheData;

  @NonNull
  public final TextView tvSettingFeedback;

  @NonNull
  public final TextView tvSettingFeedbackTv;

  @NonNull
  public final TextView tvSettingUserinfo;

  /**
   * Last value passed to setCacheBean; it stays null until one is set, and getCacheBean returns it
   * as is.
   */
  @Bindable
  public CacheBean mCacheBean;

  /**
   * Views arrive in this exact parameter order from the subclass, which takes each one from its
   * slot in the mapped bindings array; _localFieldCount is the number of observable slots the
   * subclass watches.
   */
  public MineActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adLayout, RelativeLayout feedbackSetting, LinearLayout llBackDoor,
      RelativeLayout rlExitLogin, RelativeLayout rlPrivacyDeal, RelativeLayout rlSettingAboutMe,
      RelativeLayout rlSettingCheckUpdate, RelativeLayout rlSettingClearCache,
      RelativeLayout rlSettingUserInfo, RelativeLayout rlUserDeal, BaseTitleBar titleBar,
      TextView tvExitLoginText, TextView tvSettingAboutMe, TextView tvSettingCheckUpdate,
      TextView tvSettingCheckUpdateInfo, TextView tvSettingClearCache,
      TextView tvSettingClearCacheData, TextView tvSettingFeedback, TextView tvSettingFeedbackTv,
      TextView tvSettingUserinfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.feedbackSetting = feedbackSetting;
    this.llBackDoor = llBackDoor;
    this.rlExitLogin = rlExitLogin;
    this.rlPrivacyDeal = rlPrivacyDeal;
    this.rlSettingAboutMe = rlSettingAboutMe;
    this.rlSettingCheckUpdate = rlSettingCheckUpdate;
    this.rlSettingClearCache = rlSettingClearCache;
    this.rlSettingUserInfo = rlSettingUserInfo;
    this.rlUserDeal = rlUserDeal;
    this.titleBar = titleBar;
    this.tvExitLoginText = tvExitLoginText;
    this.tvSettingAboutMe = tvSettingAboutMe;
    this.tvSettingCheckUpdate = tvSettingCheckUpdate;
    this.tvSettingCheckUpdateInfo = tvSettingCheckUpdateInfo;
    this.tvSettingClearCache = tvSettingClearCache;
    this.tvSettingClearCacheData = tvSettingClearCacheData;
    this.tvSettingFeedback = tvSettingFeedback;
    this.tvSettingFeedbackTv = tvSettingFeedbackTv;
    this.tvSettingUserinfo = tvSettingUserinfo;
  }

  public abstract void setCacheBean(@Nullable CacheBean cacheBean);

  @Nullable
  public CacheBean getCacheBean() {
    return mCacheBean;
  }

  @NonNull
  public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component held by DataBindingUtil when the caller gives
    // none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component as a plain Object; every inflate variant ends in
    // inflateInternal with the settings layout id.
    return ViewDataBinding.<MineActivitySettingBinding>inflateInternal(inflater, R.layout.mine_activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the layout is inflated detached, with a null root and attachToRoot false,
    // as the overload below passes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineActivitySettingBinding>inflateInternal(inflater, R.layout.mine_activity_setting, null, false, component);
  }

  public static MineActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning a settings binding for this layout id. In
    // DataBinderMapperImpl, a root tag other than the settings layout tag raises
    // IllegalArgumentException, and a missing tag raises RuntimeException.
    return (MineActivitySettingBinding)bind(component, view, R.layout.mine_activity_setting);
  }
}
