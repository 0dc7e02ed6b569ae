/*
 * Concrete binding that maps the inflated people-guide layout to its views and keeps
 * surePrivateTv's left drawable in step with isAuth. The constructor collects views into a 12-slot
 * array via mapBindings, hands them to the abstract parent, then calls invalidateAll so the first
 * executeBindings draws the starting icon. setIsAuth and invalidateAll set bits in mDirtyFlags
 * under the instance lock and request a rebind. executeBindings takes and clears those bits in one
 * locked step, then applies the drawable when bit 0x1 or 0x2 was set.
 */
package com.obvadex.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvadex.main.R;

public class MainDialogPeopleGuideBindingImpl extends MainDialogPeopleGuideBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * View id to slot index in the bindings array. Slots 0 and 1 are not listed; they are the root
   * FrameLayout and surePrivateTv, whose tags the constructor clears.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.img_main_people, 2);
    sViewsWithIds.put(R.id.ll_guide, 3);
    sViewsWithIds.put(R.id.scroll_view_deal, 4);
    sViewsWithIds.put(R.id.tv_deal, 5);
    sViewsWithIds.put(R.id.tv_refuse, 6);
    sViewsWithIds.put(R.id.tv_agree, 7);
    sViewsWithIds.put(R.id.ll_refuse_hint, 8);
    sViewsWithIds.put(R.id.tv_refuse_hint, 9);
    sViewsWithIds.put(R.id.tv_exit, 10);
    sViewsWithIds.put(R.id.tv_look_guide, 11);
  }
  @NonNull
  public final android.widget.FrameLayout mboundView0;

  public MainDialogPeopleGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the array length, covering slots 0 through 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public MainDialogPeopleGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each index follows sViewsWithIds; for example, tvAgree comes from slot 7 because
    // R.id.tv_agree maps to 7. The 0 means no local observable fields, which matches onFieldChange
    // returning false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.ScrollView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.surePrivateTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 1 alone is enough to pass the 0x3 mask in executeBindings, so the drawable is
        // computed even if setIsAuth was never called. Plain assignment is used because no finer
        // bit matters once a full rebind is due.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 43 is the property id for isAuth, the same id passed to notifyPropertyChanged. Any other id
    // returns false, and a non-Boolean value throws ClassCastException at the cast.
    if (43 == variableId) {
      setIsAuth((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsAuth(@Nullable Boolean IsAuth) {
    this.mIsAuth = IsAuth;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells property listeners that isAuth changed, then schedules executeBindings.
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock means a setIsAuth that arrives during this pass sets a
      // fresh bit and triggers another pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.Boolean isAuth = mIsAuth;
    android.graphics.drawable.Drawable surePrivateTvDrawable = null;

    // 0x3 covers flag 0 (isAuth changed) and flag 1 (full invalidate).
    if ((dirtyFlags & 0x3L) != 0) {
        // a null isAuth counts as false
        boolean safeUnboxIsAuth = safeUnbox(isAuth);
        // The 0x4 and 0x8 bits record which icon branch was taken, per the flag mapping below.
        if ((dirtyFlags & 0x3L) != 0) {
            if (safeUnboxIsAuth) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
        }
        // For example, isAuth true gives icon_login_selecte_image, while false or null gives
        // icon_xieyi_un_se.
        surePrivateTvDrawable = safeUnboxIsAuth ? getDrawableFromResource(surePrivateTv, R.drawable.icon_login_selecte_image) : getDrawableFromResource(surePrivateTv, R.drawable.icon_xieyi_un_se);
    }
    // Installed as the left compound drawable through TextViewBindingAdapter.setDrawableLeft.
    if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.surePrivateTv, surePrivateTvDrawable);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isAuth
      flag 1 (0x2L): null
      flag 2 (0x4L): isAuth ? icon_login_selecte_image : icon_xieyi_un_se == false
      flag 3 (0x8L): isAuth ? icon_login_selecte_image : icon_xieyi_un_se == true
    flag mapping end*/
}
