/*
 * Binds the update dialog layout to an ApplyUpdataBean and an UpdateDialogClickProxy. The setters
 * and onFieldChange set bits in mDirtyFlags and ask for a rebind. executeBindings then takes a
 * copy of the flags, reads only the bean values whose bits are set, and writes them to the views.
 * The bits are 0x1 for a new bean, 0x2 for the proxy, 0x4 for force_upgrade, 0x8 for progress,
 * 0x10 for upgrade_info and 0x20 for a full invalidate. Every mask in executeBindings includes
 * 0x20, so invalidateAll refreshes every view.
 */
package com.obvadex.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.media.optimize.AppHelper;
import com.obvadex.common.R;

public class CommonUpdateDialogBindingImpl extends CommonUpdateDialogBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 6 and 7 are found by view id, not by a binding tag, which is why they are listed
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_update_dialog_info, 6);
        sViewsWithIds.put(R.id.tv_update_dialog_title, 7);
    }

    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    public OnClickListenerImpl mClickProxyCancelUpgradeAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created once and kept for later rebinds; only their value field is
     * replaced.
     */
    public OnClickListenerImpl1 mClickProxyImmUpgradeAndroidViewViewOnClickListener;

    public CommonUpdateDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array (indexes 0–7). The second constructor reads these
        // indexes in the order the superclass parameters expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public CommonUpdateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields. Only the bean, registered as local field
        // 0, is observed.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[1]
                , (android.widget.ProgressBar) bindings[3]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
        );
        // Clears the tags that mapBindings used to locate these views, so the views end up with no
        // tag.
        this.btnUpdateNo.setTag(null);
        this.btnUpdateSure.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBarH.setTag(null);
        this.tvProgress.setTag(null);
        this.tvUpdateDialogTextA.setTag(null);
        setRootTag(root);
        // Sets 0x20 so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: the pending bits are replaced by 0x20, and that bit
            // already covers every group.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 71: updataBean, 26: clickProxy
        if (71 == variableId) {
            setUpdataBean((com.obvadex.common.contract.ApplyUpdataBean) variable);
        } else if (26 == variableId) {
            setClickProxy((com.obvadex.common.updatedialog.UpdateActivityDialog.UpdateDialogClickProxy) variable);
        } else {
            // Unknown ids return false, so the caller can tell that this binding does not own the
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUpdataBean(@Nullable com.obvadex.common.contract.ApplyUpdataBean UpdataBean) {
        // Moves the change listener for local field 0 onto the new bean. Later property changes on
        // it arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, UpdataBean);
        this.mUpdataBean = UpdataBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setClickProxy(@Nullable com.obvadex.common.updatedialog.UpdateActivityDialog.UpdateDialogClickProxy ClickProxy) {
        // The proxy is stored but not observed, so changes inside it never mark anything dirty.
        this.mClickProxy = ClickProxy;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeUpdataBean((com.obvadex.common.contract.ApplyUpdataBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUpdataBean(com.obvadex.common.contract.ApplyUpdataBean UpdataBean, int fieldId) {
        // Field id 0 reports that all properties changed, so it marks the whole bean (0x1), which
        // every bean mask includes.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 32) {
            // force_upgrade
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 55) {
            // progress
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 72) {
            // upgrade_info
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a copy and clears the flags under the lock. A change that arrives during
            // binding sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvadex.common.contract.ApplyUpdataBean updataBean = mUpdataBean;
        java.lang.String tvProgressPlusTvProgressAndroidStringMineProgress = null;
        int androidViewViewVISIBLEUpdataBeanForceUpgrade1Int0UpdataBeanForceUpgrade = 0;
        int updataBeanForceUpgrade = 0;
        java.lang.String upgradeInfo = null;
        int updataBeanProgress = 0;
        OnClickListenerImpl clickProxyCancelUpgradeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 clickProxyImmUpgradeAndroidViewViewOnClickListener = null;
        com.obvadex.common.updatedialog.UpdateActivityDialog.UpdateDialogClickProxy clickProxy = mClickProxy;

        // 0x3d is 0x20|0x10|0x8|0x4|0x1. When only the proxy changed (0x2), no bean value is read.
        if ((dirtyFlags & 0x3dL) != 0) {


            // 0x29 is 0x20|0x8|0x1. For example, progress 40 gives "40" followed by the
            // mine_progress string.
            if ((dirtyFlags & 0x29L) != 0) {

                // With a null bean the progress stays 0, so the text is "0" plus the resource
                // string.
                if (updataBean != null) {
                    // read updataBean.progress
                    updataBeanProgress = updataBean.getProgress();
                }


                // read updataBeanProgress + tvProgress.getResources().getString(R.string.mine_progress)
                tvProgressPlusTvProgressAndroidStringMineProgress = updataBeanProgress + tvProgress.getResources().getString(R.string.mine_progress);
            }
            // 0x25 is 0x20|0x4|0x1.
            if ((dirtyFlags & 0x25L) != 0) {

                if (updataBean != null) {
                    // read updataBean.force_upgrade
                    updataBeanForceUpgrade = updataBean.getForce_upgrade();
                }

                // Only a value of exactly 1 counts as forced; 0, 2 or any other value leaves the
                // cancel button visible.
                boolean androidViewViewVISIBLEUpdataBeanForceUpgrade1Int0UpdataBeanForceUpgradeJavaLangBooleanFalse = (updataBeanForceUpgrade) == (1);
                if ((dirtyFlags & 0x25L) != 0) {
                    if (androidViewViewVISIBLEUpdataBeanForceUpgrade1Int0UpdataBeanForceUpgradeJavaLangBooleanFalse) {
                        // These bits are set only on the local copy and are not written back to
                        // mDirtyFlags.
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                // a forced upgrade hides the cancel button
                androidViewViewVISIBLEUpdataBeanForceUpgrade1Int0UpdataBeanForceUpgrade = androidViewViewVISIBLEUpdataBeanForceUpgrade1Int0UpdataBeanForceUpgradeJavaLangBooleanFalse ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // 0x31 is 0x20|0x10|0x1. With a null bean, upgradeInfo stays null and the text view is
            // given null.
            if ((dirtyFlags & 0x31L) != 0) {

                if (updataBean != null) {
                    // read updataBean.upgrade_info
                    upgradeInfo = updataBean.getUpgrade_info();
                }
            }
        }
        // 0x22 is 0x20|0x2.
        if ((dirtyFlags & 0x22L) != 0) {

            // With a null proxy, both locals stay null, so null listeners are passed to both
            // buttons below.
            if (clickProxy != null) {
                // read clickProxy::cancelUpgradeAndroidViewViewOnClickListener
                clickProxyCancelUpgradeAndroidViewViewOnClickListener = mClickProxyCancelUpgradeAndroidViewViewOnClickListener;
                if (clickProxyCancelUpgradeAndroidViewViewOnClickListener == null) {
                    clickProxyCancelUpgradeAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    mClickProxyCancelUpgradeAndroidViewViewOnClickListener = clickProxyCancelUpgradeAndroidViewViewOnClickListener;
                }
                // Pointing the cached listener at the current proxy means a new proxy needs no new
                // listener object.
                clickProxyCancelUpgradeAndroidViewViewOnClickListener.value = clickProxy;
                // read clickProxy::immUpgradeAndroidViewViewOnClickListener
                clickProxyImmUpgradeAndroidViewViewOnClickListener = mClickProxyImmUpgradeAndroidViewViewOnClickListener;
                if (clickProxyImmUpgradeAndroidViewViewOnClickListener == null) {
                    clickProxyImmUpgradeAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    mClickProxyImmUpgradeAndroidViewViewOnClickListener = clickProxyImmUpgradeAndroidViewViewOnClickListener;
                }
                clickProxyImmUpgradeAndroidViewViewOnClickListener.value = clickProxy;
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // btnUpdateNo is cancel and btnUpdateSure is the immediate upgrade; each is paired
            // with the matching listener stub.
            AppHelper.setThrottledClickListener(this.btnUpdateNo, clickProxyCancelUpgradeAndroidViewViewOnClickListener);
            AppHelper.setThrottledClickListener(this.btnUpdateSure, clickProxyImmUpgradeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.btnUpdateNo.setVisibility(androidViewViewVISIBLEUpdataBeanForceUpgrade1Int0UpdataBeanForceUpgrade);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The bar gets the raw progress number, while tvProgress gets it with the suffix
            // string appended.
            this.progressBarH.setProgress(updataBeanProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, tvProgressPlusTvProgressAndroidStringMineProgress);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpdateDialogTextA, upgradeInfo);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        public com.obvadex.common.updatedialog.UpdateActivityDialog.UpdateDialogClickProxy value;

        @Override
        public void onClick(android.view.View arg0) {
            // Calls the proxy that was stored the last time a non-null proxy was bound.
            this.value.cancelUpgrade(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        public com.obvadex.common.updatedialog.UpdateActivityDialog.UpdateDialogClickProxy value;

        @Override
        public void onClick(android.view.View arg0) {
            this.value.immUpgrade(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
