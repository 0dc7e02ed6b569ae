/*
 * Keeps the user-center screen's views in step with an observable user info bean and the WeChat
 * bean nested in it. setUserInfoBean and the property callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes a snapshot of those bits, reads only the bean
 * values each bit affects, and writes them into the name, mobile, invite code, WeChat and avatar
 * views. Two slots are observed: slot 0 holds the user bean and slot 1 holds whatever WeChat bean
 * the user bean currently returns, and slot 1 is registered again each time that value is re-read.
 */
package com.obvadex.mine.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.media.optimize.AppHelper;
import com.obvadex.mine.R;

public class MineUserCenterBindingImpl extends MineUserCenterBinding  {

    /**
     * There are no included layouts; sViewsWithIds maps views that have no binding expression to
     * bindings slots 8 to 13, while slots 1 to 7 hold the bound views and slot 0 holds the root.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_userinfo_logo, 8);
        sViewsWithIds.put(R.id.rl_userinfo_name, 9);
        sViewsWithIds.put(R.id.rl_userinfo_mobile, 10);
        sViewsWithIds.put(R.id.tv_invitation_code, 11);
        sViewsWithIds.put(R.id.rl_line_view, 12);
        sViewsWithIds.put(R.id.title_bar, 13);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public MineUserCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, one slot for each view index from 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public MineUserCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields, the user bean and its WeChat bean, matching the
        // localFieldId values handled in onFieldChange; the casts must follow the parent
        // constructor's parameter order.
        super(bindingComponent, root, 2
            , (com.obvadex.common.views.CircleImageView) bindings[1]
            , (android.view.View) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.obvadex.common.views.BaseTitleBar) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.ivUserinfoLogo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlUserinfoWachat.setTag(null);
        this.rlUserinfoYaoqingCode.setTag(null);
        this.tvUserinfoMobile.setTag(null);
        this.tvUserinfoName.setTag(null);
        this.tvUserinfoWachat.setTag(null);
        this.tvUserinfoYaoqingCode.setTag(null);
        setRootTag(root);
        // With only 0x20 set, the first executeBindings fills every view, even when no bean has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are overwritten rather than combined because 0x20 alone matches every
                // mask tested in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any dirtying call until the next executeBindings resets the flags
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so the caller can tell that the variable does not belong to
        // this layout.
        boolean variableSet = true;
        // 75 is the id of the userInfoBean variable
        if (75 == variableId) {
            setUserInfoBean((com.obvadex.common.contract.UserInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfoBean(@Nullable com.obvadex.common.contract.UserInfoBean UserInfoBean) {
        // Registering first moves the property listener from the old bean to the new one, so
        // changes to the new bean reach onFieldChange with localFieldId 0.
        updateRegistration(0, UserInfoBean);
        this.mUserInfoBean = UserInfoBean;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new bean refreshes every
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfoBean((com.obvadex.common.contract.UserInfoBean) object, fieldId);
            case 1 :
                return onChangeUserInfoBeanGetWechatExtra((com.obvadex.common.contract.WeChatBean) object, fieldId);
        }
        return false;
    }
    // field id 0 means all properties changed; 34, 76 and 37 are single observed properties of the bean
    private boolean onChangeUserInfoBean(com.obvadex.common.contract.UserInfoBean UserInfoBean, int fieldId) {
        // For example, a change to property 76 sets 0x8, which in executeBindings matches only
        // mask 0x29, so only the user name text is read and set again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfoBeanGetWechatExtra(com.obvadex.common.contract.WeChatBean UserInfoBeanGetWechatExtra, int fieldId) {
        // Only a whole-object change of the WeChat bean is tracked; its 0x2 bit matches only mask
        // 0x23, so only the WeChat row is recomputed.
        if (fieldId == 0) {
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
        // Copying and clearing the flags under the lock means that changes arriving during this
        // pass set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvadex.common.contract.UserInfoBean userInfoBean = mUserInfoBean;
        java.lang.String userInfoBeanInviteCode = null;
        java.lang.String userInfoBeanUserName = null;
        java.lang.String mobileText = null;
        boolean mobileEmpty = false;
        com.obvadex.common.contract.WeChatBean userInfoBeanGetWechatExtra = null;
        boolean hasWechatExtra = false;
        boolean headImageNull = false;
        java.lang.Object headImage = null;
        java.lang.String userInfoBeanGetWechatExtraOpenId = null;
        java.lang.String wechatText = null;
        boolean wechatEmpty = false;

        // 0x3f is the union of the six input bits; bits 0x40 and above are set only inside this
        // method, to record which branch each conditional took.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0 && userInfoBean != null) {
                userInfoBeanInviteCode = userInfoBean.getInviteCode();
            }
            if ((dirtyFlags & 0x29L) != 0 && userInfoBean != null) {
                userInfoBeanUserName = userInfoBean.getUserName();
            }
            // The mobile row depends only on the bean itself (mask 0x21), not on any single
            // observed property, and a null bean counts as an empty mobile.
            if ((dirtyFlags & 0x21L) != 0) {
                mobileEmpty = TextUtils.isEmpty(userInfoBean != null ? userInfoBean.getMobile() : null);
                if (!mobileEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                mobileText = ((!mobileEmpty) ? (tvUserinfoMobile.getResources().getString(R.string.mine_bind_tv)) : (tvUserinfoMobile.getResources().getString(R.string.mine_must_bind)));
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (userInfoBean != null) {
                    userInfoBeanGetWechatExtra = userInfoBean.getWechatExtra();
                }
                // Registering again here moves observation to the current WeChat bean, or drops it
                // when the bean is null or returns none.
                updateRegistration(1, userInfoBeanGetWechatExtra);
                hasWechatExtra = (userInfoBeanGetWechatExtra) != (null);
                if (hasWechatExtra) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Property 34 (bit 0x4) drives the avatar through mask 0x25, and a null bean leaves
            // headImageNull false.
            if ((dirtyFlags & 0x25L) != 0) {
                if (userInfoBean != null) {
                    headImageNull = userInfoBean.isHeadImageNull();
                }
                if (headImageNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // The avatar source is chosen by the 0x80 and 0x40 branch bits recorded above.
        if ((dirtyFlags & 0x80L) != 0 && userInfoBean != null) {
            headImage = userInfoBean.getHeadImg();
        }
        if ((dirtyFlags & 0x200L) != 0 && userInfoBeanGetWechatExtra != null) {
            userInfoBeanGetWechatExtraOpenId = userInfoBeanGetWechatExtra.getOpenId();
        }
        if ((dirtyFlags & 0x25L) != 0) {
            if (!headImageNull) {
                headImage = getDrawableFromResource(ivUserinfoLogo, R.drawable.user_logo);
            }
        }
        else {
            headImage = null;
        }
        if ((dirtyFlags & 0x23L) != 0) {
                // The openId is read only when a WeChat bean exists; otherwise null is tested,
                // which counts as empty.
                wechatEmpty = TextUtils.isEmpty(hasWechatExtra ? userInfoBeanGetWechatExtraOpenId : null);
                if (!wechatEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                wechatText = ((!wechatEmpty) ? (tvUserinfoWachat.getResources().getString(R.string.mine_bind_tv)) : (tvUserinfoWachat.getResources().getString(R.string.mine_must_bind)));
        }
        // Views are written only for the masks that were dirty, so an update to one property
        // touches only its own views.
        if ((dirtyFlags & 0x25L) != 0) {
            AppHelper.loadImageHead(this.ivUserinfoLogo, headImage);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // The WeChat row accepts clicks only while no openId is present.
            this.rlUserinfoWachat.setClickable(wechatEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserinfoWachat, wechatText);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.rlUserinfoYaoqingCode.setClickable(mobileEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserinfoMobile, mobileText);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserinfoName, userInfoBeanUserName);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Refreshed on bean replacement, on property 37 (bit 0x10) or on a full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserinfoYaoqingCode, userInfoBeanInviteCode);
        }
    }
    // 0x1: userInfoBean, 0x2: its WeChatBean, 0x4/0x8/0x10: single bean properties, 0x20: rebind all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
