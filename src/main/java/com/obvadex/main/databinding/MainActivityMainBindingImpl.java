/*
 * Concrete binding for main_activity_main. mapBindings collects the inflated views into a
 * three-slot array whose slot 0 is the root CoordinatorLayout, so that root goes straight into
 * clMainView and needs no field of its own. The layout has no variables or observed fields;
 * construction marks mDirtyFlags dirty and requests a rebind, and executeBindings only clears the
 * flag. Each method that reads or writes mDirtyFlags does so inside synchronized(this).
 */
package com.obvadex.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obvadex.main.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public class MainActivityMainBindingImpl extends MainActivityMainBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cv_content_view, 1);
    sViewsWithIds.put(R.id.bottom_view, 2);
  }

  public MainActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Three slots: the root plus two mapped ids.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public MainActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 0 is the root, so clMainView is the same view as root.
      super(bindingComponent, root, 0
            , (PageNavigationView) bindings[2]
            , (CoordinatorLayout) bindings[0]
            , (ViewPager) bindings[1]
            );
        // Clears the root's tag after mapBindings resolved it; setRootTag then ties this binding
        // to root.
        this.clMainView.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules executeBindings, leaving hasPendingBindings true until
        // it runs.
        invalidateAll();
    }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  public void executeBindings() {
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }
  /**
   * Starts with every bit set, then becomes 1 in the constructor and 0 after executeBindings.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
