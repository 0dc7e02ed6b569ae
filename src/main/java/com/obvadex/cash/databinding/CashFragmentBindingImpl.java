/*
 * Concrete binding for the cash_fragment layout. It maps the layout's views into numbered slots,
 * records which variables changed in a bit mask, and pushes their values into views and into two
 * nested copies of an included layout. Each setter stores its variable, sets its bit in
 * mDirtyFlags and requests a rebind. Observed beans also report later changes through
 * onFieldChange, which sets the same bits. executeBindings then takes the mask, clears it, and
 * updates only the views whose bits are set, running the nested bindings last.
 */
package com.obvadex.cash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.media.optimize.AppHelper;
import com.obvadex.cash.R;

public class CashFragmentBindingImpl extends CashFragmentBinding {

    /**
     * Describes 19 binding slots. The two included cash_with_draw_ll layouts sit inside the view
     * at slot 1 and are stored at slots 7 and 8.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"cash_with_draw_ll", "cash_with_draw_ll"},
            new int[] {7, 8},
            new int[] {R.layout.cash_with_draw_ll, R.layout.cash_with_draw_ll});
        // Maps view ids to slots 9 through 18. The lower slots are filled without this table: slot
        // 0 is the root and slots 7 and 8 are the includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.cash_top_vew, 10);
        sViewsWithIds.put(R.id.integral_app_view, 11);
        sViewsWithIds.put(R.id.cl_video_integral, 12);
        sViewsWithIds.put(R.id.tv_video_taste_title, 13);
        sViewsWithIds.put(R.id.rl_video_app_logo, 14);
        sViewsWithIds.put(R.id.tv_taste_video_complete_title, 15);
        sViewsWithIds.put(R.id.tv_go_video_taste, 16);
        sViewsWithIds.put(R.id.cash_with_draw_tv, 17);
        sViewsWithIds.put(R.id.image_hand_img, 18);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    /**
     * mboundView3 and mboundView4 receive the formatted user id and name, and mboundView5 and
     * mboundView6 receive the two click listeners.
     */
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    @NonNull
    public final android.widget.LinearLayout mboundView6;
    // listeners
    public CashRecodeClickListener mVmCashRecodeViewAndroidViewViewOnClickListener;
    /**
     * Each listener field is created only once, on the first pass with a non-null vm. After that
     * it is never replaced, only retargeted.
     */
    public CashSettingClickListener mVmCashSettingViewAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root once and fills a 19-slot array from sIncludes and sViewsWithIds, then
     * hands that array to the next constructor.
     */
    public CashFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public CashFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local slots, matching ids 0 to 6 in onFieldChange. Slot 8
        // becomes baoLayout, slot 7 becomes redLayout, and slot 0, the root, becomes
        // swipeRefreshLayout.
        super(bindingComponent, root, 7
            , (com.obvadex.cash.databinding.CashWithDrawLlBinding) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.obvadex.cash.widget.GuideHandView) bindings[18]
            , (com.obvadex.integral.app.widget.IntegralItemView) bindings[11]
            , (com.obvadex.cash.databinding.CashWithDrawLlBinding) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the marker tags that mapBindings used to locate the views bound by expressions.
        this.cashPersonBgIv.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Stores this binding on the root view so that a later lookup on the same view can
        // retrieve it.
        setRootTag(root);
        // This runs after the field initializer, so it replaces the all-ones mask with the single
        // full-refresh bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout is 0x1 cashInfoBean, 0x2 itemBeanRed, 0x4 itemBeanDataBao, 0x8
                // baoLayout, 0x10 itemBeanBao, 0x20 redLayout, 0x40 itemBeanDataRed, 0x100 vm, and
                // 0x200 full refresh. Assigning is enough because every mask tested in
                // executeBindings includes 0x200.
                mDirtyFlags = 0x200L;
        }
        redLayout.invalidateAll();
        baoLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or if either nested binding reports pending
     * work. The lock covers only the read of its own mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (redLayout.hasPendingBindings()) {
            return true;
        }
        if (baoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setCashInfoBean((com.obvadex.cash.bean.CashInfoBean) variable);
        }
        else if (50 == variableId) {
            setItemBeanRed((com.obvadex.cash.bean.CashItemBean) variable);
        }
        else if (36 == variableId) {
            setInstalTotalMoney((java.lang.Double) variable);
        }
        else if (79 == variableId) {
            setVm((com.obvadex.cash.viewmodel.CashViewModel) variable);
        }
        else if (48 == variableId) {
            setItemBeanDataBao((com.obvadex.cash.bean.CashItemDataBean) variable);
        }
        else if (47 == variableId) {
            setItemBeanBao((com.obvadex.cash.bean.CashItemBean) variable);
        }
        else if (49 == variableId) {
            setItemBeanDataRed((com.obvadex.cash.bean.CashItemDataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCashInfoBean(@Nullable com.obvadex.cash.bean.CashInfoBean CashInfoBean) {
        // Moves observation in local slot 0 to the new bean, so that later change notifications
        // from it reach onFieldChange.
        updateRegistration(0, CashInfoBean);
        this.mCashInfoBean = CashInfoBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The dirty bit is already set when observers are told and the rebind is scheduled, so the
        // scheduled pass sees it.
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setItemBeanRed(@Nullable com.obvadex.cash.bean.CashItemBean ItemBeanRed) {
        updateRegistration(1, ItemBeanRed);
        this.mItemBeanRed = ItemBeanRed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setInstalTotalMoney(@Nullable java.lang.Double InstalTotalMoney) {
        this.mInstalTotalMoney = InstalTotalMoney;
    }
    /**
     * The view model is not registered for observation, so only this setter sets 0x100. That bit
     * marks both click listeners for update.
     */
    @Override
    public void setVm(@Nullable com.obvadex.cash.viewmodel.CashViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setItemBeanDataBao(@Nullable com.obvadex.cash.bean.CashItemDataBean ItemBeanDataBao) {
        updateRegistration(2, ItemBeanDataBao);
        this.mItemBeanDataBao = ItemBeanDataBao;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setItemBeanBao(@Nullable com.obvadex.cash.bean.CashItemBean ItemBeanBao) {
        // The setters skip slots 3 and 5, which onFieldChange maps to baoLayout and redLayout.
        updateRegistration(4, ItemBeanBao);
        this.mItemBeanBao = ItemBeanBao;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setItemBeanDataRed(@Nullable com.obvadex.cash.bean.CashItemDataBean ItemBeanDataRed) {
        updateRegistration(6, ItemBeanDataRed);
        this.mItemBeanDataRed = ItemBeanDataRed;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both nested bindings so they follow the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        redLayout.setLifecycleOwner(lifecycleOwner);
        baoLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a notification by local slot. It returns true only when the handler marks a bit; any
     * other slot returns false and no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCashInfoBean((com.obvadex.cash.bean.CashInfoBean) object, fieldId);
            case 1 :
                return onChangeItemBeanRed((com.obvadex.cash.bean.CashItemBean) object, fieldId);
            case 2 :
                return onChangeItemBeanDataBao((com.obvadex.cash.bean.CashItemDataBean) object, fieldId);
            case 3 :
                return onChangeBaoLayout((com.obvadex.cash.databinding.CashWithDrawLlBinding) object, fieldId);
            case 4 :
                return onChangeItemBeanBao((com.obvadex.cash.bean.CashItemBean) object, fieldId);
            case 5 :
                return onChangeRedLayout((com.obvadex.cash.databinding.CashWithDrawLlBinding) object, fieldId);
            case 6 :
                return onChangeItemBeanDataRed((com.obvadex.cash.bean.CashItemDataBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCashInfoBean(com.obvadex.cash.bean.CashInfoBean CashInfoBean, int fieldId) {
        // fieldId 0 is the all-properties id. A notification for a single property returns false
        // without marking anything.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBeanRed(com.obvadex.cash.bean.CashItemBean ItemBeanRed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBeanDataBao(com.obvadex.cash.bean.CashItemDataBean ItemBeanDataBao, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaoLayout(com.obvadex.cash.databinding.CashWithDrawLlBinding BaoLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBeanBao(com.obvadex.cash.bean.CashItemBean ItemBeanBao, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRedLayout(com.obvadex.cash.databinding.CashWithDrawLlBinding RedLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBeanDataRed(com.obvadex.cash.bean.CashItemDataBean ItemBeanDataRed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the mask under the lock. A setter that runs during this pass sets a
        // fresh bit and triggers another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cashInfoBeanUserIDTodoJavalangString2 = null;
        java.lang.String cashInfoBeanUserNameTodoJavalangString3 = null;
        java.lang.String cashInfoBeanHeadImg = null;
        CashRecodeClickListener vmCashRecodeViewAndroidViewViewOnClickListener = null;
        CashSettingClickListener vmCashSettingViewAndroidViewViewOnClickListener = null;
        // Each variable is read once into a local, so the whole pass works from one snapshot.
        com.obvadex.cash.bean.CashInfoBean cashInfoBean = mCashInfoBean;
        com.obvadex.cash.bean.CashItemBean itemBeanRed = mItemBeanRed;
        com.obvadex.cash.viewmodel.CashViewModel vm = mVm;
        com.obvadex.cash.bean.CashItemDataBean itemBeanDataBao = mItemBeanDataBao;
        com.obvadex.cash.bean.CashItemBean itemBeanBao = mItemBeanBao;
        com.obvadex.cash.bean.CashItemDataBean itemBeanDataRed = mItemBeanDataRed;

        // 0x201 means the info bean changed or a full refresh is due. For example, after only
        // setCashInfoBean, dirtyFlags is 0x1: this block and its twin below run, while both 0x300
        // listener blocks are skipped because 0x1 & 0x300 is 0.
        if ((dirtyFlags & 0x201L) != 0) {
                java.lang.String cashInfoBeanUserIDTodoJavalangString = null;
                java.lang.String cashInfoBeanUserName = null;
            // A null bean leaves all three values null. The null id and name are still passed to
            // String.format, and the null image value is passed to the loader.
            if (cashInfoBean != null) {
                // read cashInfoBean.userID
                cashInfoBeanUserIDTodoJavalangString = cashInfoBean.userID;
                // read cashInfoBean.userName
                cashInfoBeanUserName = cashInfoBean.userName;
                // read cashInfoBean.headImg
                cashInfoBeanHeadImg = cashInfoBean.headImg;
            }


            // read String.format(cash_id, cashInfoBean.userID)
            cashInfoBeanUserIDTodoJavalangString2 = java.lang.String.format(mboundView3.getResources().getString(R.string.cash_id), cashInfoBeanUserIDTodoJavalangString);
            // read String.format(cash_xxx, cashInfoBean.userName)
            cashInfoBeanUserNameTodoJavalangString3 = java.lang.String.format(mboundView4.getResources().getString(R.string.cash_xxx), cashInfoBeanUserName);
        }
        // 0x300 means vm changed or a full refresh is due. With vm null the local listeners stay
        // null, and null is handed to setThrottledClickListener below.
        if ((dirtyFlags & 0x300L) != 0) {
            if (vm != null) {
                // reuse the click listeners and point them at the current view model
                vmCashRecodeViewAndroidViewViewOnClickListener = mVmCashRecodeViewAndroidViewViewOnClickListener;
                if (vmCashRecodeViewAndroidViewViewOnClickListener == null) {
                    vmCashRecodeViewAndroidViewViewOnClickListener = new CashRecodeClickListener();
                    mVmCashRecodeViewAndroidViewViewOnClickListener = vmCashRecodeViewAndroidViewViewOnClickListener;
                }
                // Retargets the reused listener, so a click calls cashRecodeView on whichever vm
                // was bound last.
                vmCashRecodeViewAndroidViewViewOnClickListener.value = vm;
                vmCashSettingViewAndroidViewViewOnClickListener = mVmCashSettingViewAndroidViewViewOnClickListener;
                if (vmCashSettingViewAndroidViewViewOnClickListener == null) {
                    vmCashSettingViewAndroidViewViewOnClickListener = new CashSettingClickListener();
                    mVmCashSettingViewAndroidViewViewOnClickListener = vmCashSettingViewAndroidViewViewOnClickListener;
                }
                vmCashSettingViewAndroidViewViewOnClickListener.value = vm;
            }
        }
        // Each nested variable is pushed only when its own bit or the full-refresh bit is set. The
        // nested binding applies it when executeBindingsOn runs at the end.
        if ((dirtyFlags & 0x204L) != 0) {
            this.baoLayout.setCashBean(itemBeanDataBao);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.baoLayout.setItemBean(itemBeanBao);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.redLayout.setCashBean(itemBeanDataRed);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            this.redLayout.setItemBean(itemBeanRed);
        }
        // Runs only on a full refresh. It sets baoLayout to type 1 and redLayout to type 0; no
        // other path changes these values.
        if ((dirtyFlags & 0x200L) != 0) {
            this.baoLayout.setType(1);
            this.redLayout.setType(0);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            // Applies the image, id text and name text together, using the values computed in the
            // 0x201 block above.
            AppHelper.loadImageHead(this.cashPersonBgIv, (Object) cashInfoBeanHeadImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, cashInfoBeanUserIDTodoJavalangString2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, cashInfoBeanUserNameTodoJavalangString3);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            AppHelper.setThrottledClickListener(this.mboundView5, vmCashRecodeViewAndroidViewViewOnClickListener);
            AppHelper.setThrottledClickListener(this.mboundView6, vmCashSettingViewAndroidViewViewOnClickListener);
        }
        // The nested bindings run last, after this pass has set all of their variables.
        executeBindingsOn(redLayout);
        executeBindingsOn(baoLayout);
    }
    /**
     * value holds the view model assigned in executeBindings, and onClick forwards the clicked
     * view to its cashRecodeView. CashSettingClickListener below does the same with
     * cashSettingView.
     */
    public static class CashRecodeClickListener implements android.view.View.OnClickListener{
        public com.obvadex.cash.viewmodel.CashViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.cashRecodeView(arg0); 
        }
    }
    public static class CashSettingClickListener implements android.view.View.OnClickListener{
        public com.obvadex.cash.viewmodel.CashViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.cashSettingView(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
