/*
 * Binds the WeChat login screen: a LoginWeChatViewModel supplies click handlers for the login row
 * and the agreement image, and a nullable Boolean isOk picks the agreement image's drawable.
 * Setters store the value, set a bit in mDirtyFlags (0x1 for isOk, 0x2 for the view model, 0x4 for
 * a full refresh) and request a rebind. executeBindings later takes and clears those bits under
 * the object lock and updates only the views whose inputs changed. The two listener objects are
 * created once and re-pointed at the current view model on each rebind.
 */
package com.obvadex.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.media.optimize.AppHelper;
import com.obvadex.login.R;
import com.obvadex.login.viewmodel.LoginWeChatViewModel;

public class LoginWeChatActivityBindingImpl extends LoginWeChatActivityBinding{

    /**
     * There are no included layouts. sViewsWithIds gives binding slots 3, 4 and 5 to views found
     * by id, while slots 0 to 2 are the views whose tags the constructor clears.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cicle_login_logo, 3);
        sViewsWithIds.put(R.id.tv_login_desc, 4);
        sViewsWithIds.put(R.id.login_tv_xie, 5);
    }
    /**
     * Cached listener objects, made on the first rebind that has a view model and reused
     * afterwards; only their value field changes.
     */
    public OnClickListenerImpl mViewModelOnAgreementViewAndroidViewViewOnClickListener;
    public OnClickListenerImpl1 mViewModelOnWeChatViewAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4 before any
     * binding runs.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout mboundView0;


    /**
     * Six slots, indices 0 to 5, fill the bindings array used by the next constructor.
     */
    public LoginWeChatActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to super is the count of observed local fields, which is why onFieldChange has
     * nothing to handle. Tags are cleared on the three views after mapping, and invalidateAll
     * schedules the first full binding.
     */
    public LoginWeChatActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlWachatLogin.setTag(null);
        this.selectImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the 0x4 bit, which both the 0x5 and 0x6 masks in executeBindings include, so every
     * view is rebound on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, from a setter or invalidateAll until the next
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 44 and 78 are the ids notified by setIsOk and setViewModel. Any other id returns false
     * and leaves state alone, and a value of the wrong type throws ClassCastException from the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setIsOk((Boolean) variable);
        }
        else if (78 == variableId) {
            setViewModel((com.obvadex.login.viewmodel.LoginWeChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted here and later unboxes to false, giving the unselected drawable.
     */
    @Override
    public void setIsOk(@Nullable Boolean IsOk) {
        this.mIsOk = IsOk;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.obvadex.login.viewmodel.LoginWeChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: after setIsOk(true) only bit 0x1 is dirty. The 0x5 blocks load
     * icon_login_selecte_image and set it on selectImage, while the 0x6 blocks are skipped and the
     * click listeners stay as they were.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass sets fresh
        // bits and leads to another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isOk = mIsOk;
        com.obvadex.login.viewmodel.LoginWeChatViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxIsOkViewBindingAdapterSetBackgroundDrawableSelectImageIconLoginSelecteImageIconXieyiUnSe = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxIsOkViewBindingAdapterSetBackgroundDrawableSelectImageIconLoginSelecteImageIconXieyiUnSe1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsOk = false;
        OnClickListenerImpl1 viewModelOnWeChatViewAndroidViewViewOnClickListener = null;
        OnClickListenerImpl viewModelOnAgreementViewAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {


                    // read androidx.databinding.ViewDataBinding.safeUnbox(isOk)
                    androidxDatabindingViewDataBindingSafeUnboxIsOk = androidx.databinding.ViewDataBinding.safeUnbox(isOk);
            // Bits 0x10 and 0x8 only mark the taken branch in the local copy; mDirtyFlags is not
            // touched.
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsOk) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // Only the drawable for the current branch is loaded, and the ternary below then
                // picks that non-null one of the two.
                if (androidxDatabindingViewDataBindingSafeUnboxIsOk) {
                    androidxDatabindingViewDataBindingSafeUnboxIsOkViewBindingAdapterSetBackgroundDrawableSelectImageIconLoginSelecteImageIconXieyiUnSe = androidx.databinding.ViewDataBinding.getDrawableFromResource(selectImage, R.drawable.icon_login_selecte_image);
                } else {
                    androidxDatabindingViewDataBindingSafeUnboxIsOkViewBindingAdapterSetBackgroundDrawableSelectImageIconLoginSelecteImageIconXieyiUnSe1 = androidx.databinding.ViewDataBinding.getDrawableFromResource(selectImage, R.drawable.icon_xieyi_un_se);
                }
                androidxDatabindingViewDataBindingSafeUnboxIsOkViewBindingAdapterSetBackgroundDrawableSelectImageIconLoginSelecteImageIconXieyiUnSe = androidxDatabindingViewDataBindingSafeUnboxIsOk ? androidxDatabindingViewDataBindingSafeUnboxIsOkViewBindingAdapterSetBackgroundDrawableSelectImageIconLoginSelecteImageIconXieyiUnSe : androidxDatabindingViewDataBindingSafeUnboxIsOkViewBindingAdapterSetBackgroundDrawableSelectImageIconLoginSelecteImageIconXieyiUnSe1;
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // The same listener instance receives the new view model, so swapping view models
                // creates no new listener.
                if (viewModel != null) {
                    // read viewModel::onWeChatView
                    if (mViewModelOnWeChatViewAndroidViewViewOnClickListener == null) {
                        mViewModelOnWeChatViewAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    viewModelOnWeChatViewAndroidViewViewOnClickListener = mViewModelOnWeChatViewAndroidViewViewOnClickListener;
                    viewModelOnWeChatViewAndroidViewViewOnClickListener.value = viewModel;
                    // read viewModel::onAgreementView
                    if (mViewModelOnAgreementViewAndroidViewViewOnClickListener == null) {
                        mViewModelOnAgreementViewAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelOnAgreementViewAndroidViewViewOnClickListener = mViewModelOnAgreementViewAndroidViewViewOnClickListener;
                    viewModelOnAgreementViewAndroidViewViewOnClickListener.value = viewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // listeners stay null while there is no view model
                AppHelper.setOnClickListener(this.rlWachatLogin, viewModelOnWeChatViewAndroidViewViewOnClickListener);
                AppHelper.setOnClickListener(this.selectImage, viewModelOnAgreementViewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                ImageViewBindingAdapter.setImageDrawable(this.selectImage, androidxDatabindingViewDataBindingSafeUnboxIsOkViewBindingAdapterSetBackgroundDrawableSelectImageIconLoginSelecteImageIconXieyiUnSe);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Set in executeBindings before the listener is passed to AppHelper.setOnClickListener; a
         * click forwards to the view model's agreement handler.
         */
        public LoginWeChatViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAgreementView(arg0); 
        }
    }
    /**
     * Same pattern for the WeChat login handler, which is passed with rlWachatLogin.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public LoginWeChatViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onWeChatView(arg0); 
        }
    }
}
