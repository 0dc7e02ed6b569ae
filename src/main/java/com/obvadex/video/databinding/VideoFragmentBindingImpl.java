/*
 * Keeps the video_fragment views in sync with their variables by collecting changes in a bit mask
 * and applying them in one pass. Setters and change callbacks from observed objects OR a bit into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the mask under the lock
 * and pushes only the affected values: beans into the two included bullet bindings, the round text
 * into redRoundTv, and listeners that forward clicks to the view model onto homeProgress and
 * yuanbaoImg. The included bindings are invalidated, checked and executed together with this one,
 * and they receive the same lifecycle owner.
 */
package com.obvadex.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.media.optimize.AppHelper;
import com.obvadex.video.R;
import com.obvadex.video.bean.AnonymousBean;
import com.obvadex.video.bean.QueryBean;
import com.obvadex.video.viewmodel.VideoViewModel;

@SuppressWarnings("ALL")
public class VideoFragmentBindingImpl extends VideoFragmentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The layout has 17 bound views in total; the root (slot 0) holds the two included
    // video_bullet_view layouts, which land in binding slots 4 and 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    sIncludes.setIncludes(0, 
            new String[] {"video_bullet_view", "video_bullet_view"},
            new int[] {4, 5},
            new int[] {R.layout.video_bullet_view, R.layout.video_bullet_view});
    // Views that have an id but no expression get fixed slots 6 to 16; slots 1 to 3 have no entry
    // here, and the constructor resets their tags after mapping.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_pager2, 6);
    sViewsWithIds.put(R.id.frame_draw_video, 7);
    sViewsWithIds.put(R.id.home_gold_lv, 8);
    sViewsWithIds.put(R.id.home_yuanbao_view, 9);
    sViewsWithIds.put(R.id.dan_img, 10);
    sViewsWithIds.put(R.id.time_bao_tv, 11);
    sViewsWithIds.put(R.id.red_fr, 12);
    sViewsWithIds.put(R.id.red_packet_img, 13);
    sViewsWithIds.put(R.id.red_count_tv, 14);
    sViewsWithIds.put(R.id.content_red_frame, 15);
    sViewsWithIds.put(R.id.content_yuan_frame, 16);
  }
  // views
  @NonNull
  public final android.widget.RelativeLayout mboundView0;
  // variables
  public ProgressClickListener mVmOnProgressViewAndroidViewViewOnClickListener;
  /**
   * The two listener objects are cached across passes; only their value field is replaced when the
   * view model changes.
   */
  public GoldClickListener mVmOnGoldClickViewAndroidViewViewOnClickListener;
  // State
  public long mDirtyFlags = -1L;

  public VideoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree into a 17-entry array using sIncludes and sViewsWithIds; the
    // three-argument constructor then unpacks that array by slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  public VideoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 5 observable slots match localFieldId cases 0 to 4 in onFieldChange.
    super(bindingComponent, root, 5
      , (com.obvadex.video.databinding.VideoBulletViewBinding) bindings[4]
      , (com.obvadex.video.databinding.VideoBulletViewBinding) bindings[5]
      , (android.widget.FrameLayout) bindings[15]
      , (android.widget.FrameLayout) bindings[16]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.FrameLayout) bindings[7]
      , (com.obvadex.video.widgets.CashMoneyView) bindings[8]
      , (com.obvadex.common.views.CommonCircleProgressBar) bindings[3]
      , (com.obvadex.video.widgets.CashMoneyView) bindings[9]
      , (android.widget.TextView) bindings[14]
      , (android.widget.FrameLayout) bindings[12]
      , (android.widget.ImageView) bindings[13]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[11]
      , (androidx.viewpager2.widget.ViewPager2) bindings[6]
      , (android.widget.ImageView) bindings[2]
      );
    // After mapping, the tags on the root and on the views with expressions are reset to null, and
    // setRootTag ties the root view to this binding.
    this.homeProgress.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.redRoundTv.setTag(null);
    this.yuanbaoImg.setTag(null);
    setRootTag(root);
    // Starting fully dirty makes the first executeBindings apply every expression, even if no
    // setter is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x100 is the full-refresh bit, and every mask tested in executeBindings (0x120, 0x108,
        // 0x102, 0x180) includes it. The per-source bits are 0x1 queryBean, 0x2 anBean2, 0x4 and
        // 0x10 the included bindings, 0x8 anBean1, 0x20 vm and 0x80 redNumbRound.
        mDirtyFlags = 0x100L;
    }
    // The included bindings are invalidated too, so a full refresh also rebinds their own
    // expressions.
    bulletIncludeView1.invalidateAll();
    bulletIncludeView2.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The lock covers only this binding's mask; the included bindings are then asked separately,
    // and any pending work anywhere returns true.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (bulletIncludeView1.hasPendingBindings()) {
        return true;
    }
    if (bulletIncludeView2.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (60 == variableId) {
      setQueryBean((QueryBean) variable);
    }
    else if (79 == variableId) {
      setVm((VideoViewModel) variable);
    }
    else if (13 == variableId) {
      setAnBean2((AnonymousBean) variable);
    }
    else if (25 == variableId) {
      setCheckBarrage((Boolean) variable);
    }
    else if (62 == variableId) {
      setRedNumbRound((String) variable);
    }
    else if (12 == variableId) {
      setAnBean1((AnonymousBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAnBean2(@Nullable AnonymousBean AnBean2) {
    // updateRegistration moves change listening to the new bean in slot 1, so later changes
    // reported by that bean reach onFieldChange with localFieldId 1.
    updateRegistration(1, AnBean2);
    this.mAnBean2 = AnBean2;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Observers of this binding are told that the variable changed, and requestRebind schedules a
    // pass that will see bit 0x2.
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  public void setCheckBarrage(@Nullable Boolean CheckBarrage) {
    this.mCheckBarrage = CheckBarrage;
  }
  public void setQueryBean(@Nullable QueryBean QueryBean) {
    this.mQueryBean = QueryBean;
  }
  public void setRedNumbRound(@Nullable String RedNumbRound) {
    this.mRedNumbRound = RedNumbRound;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }
  /**
   * The view model has no registration slot, so only assigning a new instance, which sets bit
   * 0x20, causes the click listeners to be refreshed.
   */
  public void setVm(@Nullable VideoViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(79);
    super.requestRebind();
  }
  public void setAnBean1(@Nullable AnonymousBean AnBean1) {
    // Slot 3 is used for anBean1, matching case 3 in onFieldChange.
    updateRegistration(3, AnBean1);
    this.mAnBean1 = AnBean1;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    bulletIncludeView1.setLifecycleOwner(lifecycleOwner);
    bulletIncludeView2.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeQueryBean((com.obvadex.video.bean.QueryBean) object, fieldId);
      case 1 :
        return onChangeAnBean2((com.obvadex.video.bean.AnonymousBean) object, fieldId);
      case 2 :
        return onChangeBulletIncludeView1((com.obvadex.video.databinding.VideoBulletViewBinding) object, fieldId);
      case 3 :
        return onChangeAnBean1((com.obvadex.video.bean.AnonymousBean) object, fieldId);
      case 4 :
        return onChangeBulletIncludeView2((com.obvadex.video.databinding.VideoBulletViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeQueryBean(com.obvadex.video.bean.QueryBean QueryBean, int fieldId) {
    // Only fieldId 0 marks the object dirty and returns true so a rebind follows; any other
    // property id is ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAnBean2(com.obvadex.video.bean.AnonymousBean AnBean2, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBulletIncludeView1(com.obvadex.video.databinding.VideoBulletViewBinding BulletIncludeView1, int fieldId) {
    // A change from an included binding reported with fieldId 0 sets bit 0x4; 0x10 plays the same
    // role for the second included binding.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAnBean1(com.obvadex.video.bean.AnonymousBean AnBean1, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBulletIncludeView2(com.obvadex.video.databinding.VideoBulletViewBinding BulletIncludeView2, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying and clearing the mask under the lock means a change that arrives during this pass
    // sets fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each field is read once into a local, so the whole pass uses one consistent set of values.
    com.obvadex.video.viewmodel.VideoViewModel vm = mVm;
    com.obvadex.video.bean.AnonymousBean anBean2 = mAnBean2;
    java.lang.String redNumbRound = mRedNumbRound;
    com.obvadex.video.bean.AnonymousBean anBean1 = mAnBean1;
    ProgressClickListener vmOnProgressViewAndroidViewViewOnClickListener = null;
    GoldClickListener vmOnGoldClickViewAndroidViewViewOnClickListener = null;
    // Listeners are prepared only when bit 0x20 or 0x100 is set and vm is non-null. For example,
    // setVm(null) sets 0x20, so 0x120 matches but this block is skipped; both locals stay null,
    // and the views then receive null listeners.
    if ((dirtyFlags & 0x120L) != 0 && vm != null) {
      // read vm::onGoldClickView
      vmOnGoldClickViewAndroidViewViewOnClickListener = mVmOnGoldClickViewAndroidViewViewOnClickListener;
      // The listener is created on first use and then reused, so a new view model only replaces
      // its value and allocates nothing.
      if (vmOnGoldClickViewAndroidViewViewOnClickListener == null) {
        vmOnGoldClickViewAndroidViewViewOnClickListener = new GoldClickListener();
        mVmOnGoldClickViewAndroidViewViewOnClickListener = vmOnGoldClickViewAndroidViewViewOnClickListener;
      }
      vmOnGoldClickViewAndroidViewViewOnClickListener.value = vm;
      // read vm::onProgressView
      vmOnProgressViewAndroidViewViewOnClickListener = mVmOnProgressViewAndroidViewViewOnClickListener;
      if (vmOnProgressViewAndroidViewViewOnClickListener == null) {
        vmOnProgressViewAndroidViewViewOnClickListener = new ProgressClickListener();
        mVmOnProgressViewAndroidViewViewOnClickListener = vmOnProgressViewAndroidViewViewOnClickListener;
      }
      vmOnProgressViewAndroidViewViewOnClickListener.value = vm;
    }
    // For example, after setAnBean1 the mask is 0x8, so 0x108 matches and only bulletIncludeView1
    // gets the bean; bulletIncludeView2 changes only when 0x2 or 0x100 is set.
    if ((dirtyFlags & 0x108L) != 0) {
      this.bulletIncludeView1.setAnBean(anBean1);
    }
    if ((dirtyFlags & 0x102L) != 0) {
      this.bulletIncludeView2.setAnBean(anBean2);
    }
    if ((dirtyFlags & 0x180L) != 0) {
      // Runs only when bit 0x80 or 0x100 is set; a null redNumbRound is passed through to the
      // adapter unchanged.
      TextViewBindingAdapter.setText(this.redRoundTv, redNumbRound);
    }
    if ((dirtyFlags & 0x120L) != 0) {
      AppHelper.setThrottledClickListener(this.homeProgress, vmOnProgressViewAndroidViewViewOnClickListener);
      AppHelper.setThrottledClickListener((android.view.View) this.yuanbaoImg, ((android.view.View.OnClickListener) vmOnGoldClickViewAndroidViewViewOnClickListener));
    }
    // The included bindings run last, after receiving their beans above, so they show the new
    // values in the same pass.
    executeBindingsOn(bulletIncludeView1);
    executeBindingsOn(bulletIncludeView2);
  }
  // Listener Stub Implementations
  public static class GoldClickListener implements android.view.View.OnClickListener{
    public com.obvadex.video.viewmodel.VideoViewModel value;
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onGoldClickView(arg0);
    }
  }
  /**
   * Forwards a click on homeProgress to value.onProgressView, using the view model stored during
   * the last pass that had a non-null vm.
   */
  public static class ProgressClickListener implements android.view.View.OnClickListener{
    public com.obvadex.video.viewmodel.VideoViewModel value;
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onProgressView(arg0);
    }
  }
}
