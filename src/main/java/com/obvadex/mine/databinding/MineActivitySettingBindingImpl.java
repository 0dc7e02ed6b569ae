/*
 * Concrete binding for the settings layout: it locates the views, keeps one observable CacheBean
 * registered, and copies the bean's version name and cache value into two text views. Changes are
 * recorded as bits in mDirtyFlags: 0x1 for a new or wholly changed bean, 0x2 for a change of its
 * cache value, and 0x4 for invalidateAll. requestRebind later leads to executeBindings, which
 * reads and clears the bits under the instance lock and updates only the views those bits reach.
 * setCacheBean and the field-change callbacks only set bits; view text is written only in
 * executeBindings.
 */
package com.obvadex.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvadex.mine.R;
import com.obvadex.mine.bean.CacheBean;

public class MineActivitySettingBindingImpl extends MineActivitySettingBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array. Slots 0 to 2 are not listed because they
   * are the root and the two expression-filled text views, which the mapping finds through their
   * tags and whose tags the constructor then clears.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_setting_userInfo, 3);
    sViewsWithIds.put(R.id.tv_setting_userinfo, 4);
    sViewsWithIds.put(R.id.rl_setting_about_me, 5);
    sViewsWithIds.put(R.id.tv_setting_about_me, 6);
    sViewsWithIds.put(R.id.rl_setting_clear_cache, 7);
    sViewsWithIds.put(R.id.tv_setting_clear_cache, 8);
    sViewsWithIds.put(R.id.rl_setting_check_update, 9);
    sViewsWithIds.put(R.id.tv_setting_check_update, 10);
    sViewsWithIds.put(R.id.rl_user_deal, 11);
    sViewsWithIds.put(R.id.rl_privacy_deal, 12);
    sViewsWithIds.put(R.id.feedback_setting, 13);
    sViewsWithIds.put(R.id.tv_setting_feedback, 14);
    sViewsWithIds.put(R.id.tv_setting_feedback_tv, 15);
    sViewsWithIds.put(R.id.rl_exit_login, 16);
    sViewsWithIds.put(R.id.tv_exit_login_text, 17);
    sViewsWithIds.put(R.id.title_bar, 18);
    sViewsWithIds.put(R.id.ll_back_door, 19);
    sViewsWithIds.put(R.id.ad_layout, 20);
  }

  // views
  @NonNull
  public final RelativeLayout mboundView0;

  public MineActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 21 is the size of the bindings array, one slot for each index from 0 to 20 used here.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  public MineActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 1 observable slot and the views in the base constructor's order; each index must
    // match sViewsWithIds, for example adLayout comes from slot 20, the slot R.id.ad_layout maps
    // to.
    super(bindingComponent, root, 1
        , (android.widget.RelativeLayout) bindings[20]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[11]
        , (com.obvadex.common.views.BaseTitleBar) bindings[18]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvSettingCheckUpdateInfo.setTag(null);
    this.tvSettingClearCacheData.setTag(null);
    // Stores this binding on the root view so DataBindingUtil can find it from that view.
    setRootTag(root);
    // Replaces the all-ones start value of mDirtyFlags with 0x4, so the first executeBindings
    // writes both text views, as null, even before a bean is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
          mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any bit still set means a rebind is pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 19 is handled, cast to CacheBean; any other id changes nothing and is
    // reported as not set by returning false.
    if (19 == variableId) {
      setCacheBean((com.obvadex.mine.bean.CacheBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCacheBean(@Nullable CacheBean CacheBean) {
    // Slot 0 is pointed at the new bean, so change events from the previous bean stop reaching
    // onFieldChange; a null bean leaves the slot empty.
    updateRegistration(0, CacheBean);
    this.mCacheBean = CacheBean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCacheBean((com.obvadex.mine.bean.CacheBean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCacheBean(CacheBean CacheBean, int fieldId) {
    // Field id 0 means the whole bean changed and sets the same bit as a new bean; field id 20
    // sets the cache-value bit; any other field returns false and schedules nothing.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 20) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means changes that arrive while the views are being
      // updated set fresh bits, and those bits are applied on the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obvadex.mine.bean.CacheBean cacheBean = mCacheBean;
    java.lang.String cacheBeanVersionName = null;
    java.lang.String cacheBeanCacheValue = null;

    if ((dirtyFlags & 0x7L) != 0) {
      // Example: a cache-value change alone gives dirtyFlags 0x2, so 0x2 & 0x5 is 0 and the
      // version text stays as is, while 0x2 & 0x7 is non-zero and the cache text is rewritten. A
      // new bean, 0x1, passes both tests and rewrites both texts, and a null bean sets both to
      // null.
      if ((dirtyFlags & 0x5L) != 0) {
          // read cacheBean.versionName
          cacheBeanVersionName = ((cacheBean) != null) ? cacheBean.getVersionName() : null;
      }
          // read cacheBean.cacheValue
          cacheBeanCacheValue = ((cacheBean) != null) ? cacheBean.getCacheValue() : null;
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSettingCheckUpdateInfo, cacheBeanVersionName);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSettingClearCacheData, cacheBeanCacheValue);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): cacheBean
      flag 1 (0x2L): cacheBean.cacheValue
      flag 2 (0x4L): null
    flag mapping end*/
}
