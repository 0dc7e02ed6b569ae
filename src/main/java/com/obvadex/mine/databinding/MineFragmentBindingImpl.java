/*
 * Binds the "mine" screen's views to three inputs: a MineViewModel that handles clicks, a
 * QueryBean that supplies a score and a money amount, and a UserInfoBean that supplies login
 * state, name, invite code and head image. Setters and field-change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits, derives
 * extra bits from the login and head-image booleans, and updates only the views whose masks
 * overlap. Clicks reach the view model through four reusable listener stubs whose value is
 * refreshed on each bind, or through three numbered callbacks routed into
 * _internalCallbackOnClick.
 */
package com.obvadex.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.media.optimize.AppHelper;
import com.obvadex.mine.R;

/**
 * Implements the callback Listener interface so the numbered click listeners built in the
 * constructor can call back into _internalCallbackOnClick with their source id.
 */
public class MineFragmentBindingImpl extends MineFragmentBinding implements com.obvadex.mine.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression get fixed slots 17 to 25 in the array that mapBindings
        // fills, so the constructor can pick each one out by index; the root and the bound views
        // take slots 0 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_user_content, 17);
        sViewsWithIds.put(R.id.ll_glod_count, 18);
        sViewsWithIds.put(R.id.gold_mine_view, 19);
        sViewsWithIds.put(R.id.tv_glod_text, 20);
        sViewsWithIds.put(R.id.rl_glod_count_money_a, 21);
        sViewsWithIds.put(R.id.tv_glod_text_money, 22);
        sViewsWithIds.put(R.id.help_tv, 23);
        sViewsWithIds.put(R.id.tv_help_hint, 24);
        sViewsWithIds.put(R.id.my_ad_container, 25);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // click callbacks
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    // listeners
    public GoToSettingListener mListenerGoToSettingAndroidViewViewOnClickListener;
    /**
     * These stubs are created lazily in executeBindings the first time a non-null view model is
     * bound, then kept and reused, with only their value field swapped.
     */
    public ClickInfoLoginListener mListenerOnClickInfoLoginAndroidViewViewOnClickListener;
    public InvitationCodeListener mListenerOnInvitationCodeAndroidViewViewOnClickListener;
    public CashPayListener mListenerOnCashPayAndroidViewViewOnClickListener;

    public MineFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 26 is the slot count, indices 0 through 25: the root at 0, the bound views at 1 to
        // 16 and the id-mapped views at 17 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public MineFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching the local ids 0 (query) and 1 (user)
        // passed to updateRegistration; each cast relies on its slot holding the view type the
        // layout declares at that index.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (com.obvadex.common.views.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Only views that carry binding expressions have their lookup tags cleared here; the
        // id-only views from sViewsWithIds are left as they are.
        this.acceptInfoHint.setTag(null);
        this.btnCopy.setTag(null);
        this.btnYaoqingcode.setTag(null);
        this.invTv.setTag(null);
        this.ivUserLogo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlCenterInfo.setTag(null);
        this.rlGlodCount.setTag(null);
        this.rlGlodCountMoney.setTag(null);
        this.rlHelpLayout.setTag(null);
        this.settingTv.setTag(null);
        this.tvApplyMoney.setTag(null);
        this.tvCash.setTag(null);
        this.tvGlodCount.setTag(null);
        this.tvGlodCountMoney.setTag(null);
        this.tvUserinfoName.setTag(null);
        this.tvUserinfoYaoqingCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.obvadex.mine.generated.callback.OnClickListener(this, 2);
        // Each callback carries the source id that _internalCallbackOnClick switches on: 1 for the
        // copy button, 2 for the invitation text and 3 for the help layout. They are built once
        // and attached only on the full-rebind bit 0x40.
        mCallback1 = new com.obvadex.mine.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.obvadex.mine.generated.callback.OnClickListener(this, 3);
        // Sets bit 0x40, which overlaps every mask tested in executeBindings, so the first pass
        // writes all views even before any variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 already implies every partial bit that
                // might be pending.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a setter or an observed field change has not yet been applied
            // by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For example, setVariable(74, bean) casts to UserInfoBean and calls setUser. A value of
        // the wrong type for a matched id throws ClassCastException, while an unknown id returns
        // false and changes nothing.
        if (51 == variableId) {
            setListener((com.obvadex.mine.viewModel.MineViewModel) variable);
        }
        else if (59 == variableId) {
            setQuery((com.obvadex.mine.bean.QueryBean) variable);
        }
        else if (74 == variableId) {
            setUser((com.obvadex.common.contract.UserInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.obvadex.mine.viewModel.MineViewModel Listener) {
        // Unlike query and user, the view model is not registered for observation, so only this
        // setter marks bit 0x4, which makes executeBindings reattach the click stubs.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setQuery(@Nullable com.obvadex.mine.bean.QueryBean Query) {
        // Registers the bean as local field 0, so its property changes come back through
        // onFieldChange with that id.
        updateRegistration(0, Query);
        this.mQuery = Query;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.obvadex.common.contract.UserInfoBean User) {
        // Registers the bean as local field 1, which onFieldChange routes to onChangeUser.
        updateRegistration(1, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, 0 for query and 1 for user; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeQuery((com.obvadex.mine.bean.QueryBean) object, fieldId);
            case 1 :
                return onChangeUser((com.obvadex.common.contract.UserInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuery(com.obvadex.mine.bean.QueryBean Query, int fieldId) {
        // Only whole-object notifications (field id 0) are tracked for the query; they set 0x1,
        // which leads to rebuilding both gold texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUser(com.obvadex.common.contract.UserInfoBean User, int fieldId) {
        // Each property id maps to its own bit, so executeBindings refreshes only the views that
        // depend on it. Id 0 marks the whole user, 34 sets 0x8 (head image mask 0x4a), 76 sets
        // 0x10 (name mask 0x52) and 37 sets 0x20 (invite-code mask 0x62).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Any other property id returns false, telling the framework that nothing needs rebinding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock means a setter that runs during this pass adds
        // fresh bits for another pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int queryCurrentScore = 0;
        boolean userHeadImageNull = false;
        int com_obvadex_mine_databinding_MineFragmentBinding_getAndroidViewVisibilityFromBoolean_userLogin_0_8 = 0;
        java.lang.String userInviteCodeJavaLangObjectNullStringTvUserinfoYaoqingCodeGetResourcesGetStringR_string_mine_user_code = null;
        com.obvadex.mine.viewModel.MineViewModel listener = mListener;
        double queryMoney = 0.0d;
        com.obvadex.mine.bean.QueryBean query = mQuery;
        com.obvadex.common.contract.UserInfoBean user = mUser;
        java.lang.Object userHeadImg = null;
        java.lang.String userUserNameJavaLangObjectNull = null;
        boolean userLogin = false;
        java.lang.String userInviteCodeJavaLangObjectNull = null;

        ClickInfoLoginListener listenerOnClickInfoLoginA = null;
        InvitationCodeListener listenerOnInvitationCodeAndroidViewViewOnClickListe = null;
        java.lang.String tvGlodCountGetResourcesGetStringQueryCurrentScore = null;
        java.lang.String tvGlodCountMoneyGetResourcesGetStringQueryMoney = null;
        CashPayListener listenerOnCashPayAndroidViewViewOnClickListener = null;
        GoToSettingListener listenerGoToSettingAndroidViewView = null;

        // 0x44 is listener changed (0x4) or full rebind (0x40).
        if ((dirtyFlags & 0x44L) != 0) {
                // With a null view model the stub locals stay null, and those nulls are what get
                // passed to setThrottledClickListener below.
                if (listener != null) {
                    // read listener::onClickInfoLogin
                    listenerOnClickInfoLoginA = ((mListenerOnClickInfoLoginAndroidViewViewOnClickListener == null) ? (mListenerOnClickInfoLoginAndroidViewViewOnClickListener = new ClickInfoLoginListener()) : mListenerOnClickInfoLoginAndroidViewViewOnClickListener);
                    // Reusing one stub per action and only updating its value keeps the same
                    // listener instance on the views across binds.
                    listenerOnClickInfoLoginA.value = listener;
                    // read listener::onInvitationCode
                    listenerOnInvitationCodeAndroidViewViewOnClickListe = ((mListenerOnInvitationCodeAndroidViewViewOnClickListener == null) ? (mListenerOnInvitationCodeAndroidViewViewOnClickListener = new InvitationCodeListener()) : mListenerOnInvitationCodeAndroidViewViewOnClickListener);
                    listenerOnInvitationCodeAndroidViewViewOnClickListe.value = listener;
                    // read listener::onCashPay
                    listenerOnCashPayAndroidViewViewOnClickListener = ((mListenerOnCashPayAndroidViewViewOnClickListener == null) ? (mListenerOnCashPayAndroidViewViewOnClickListener = new CashPayListener()) : mListenerOnCashPayAndroidViewViewOnClickListener);
                    listenerOnCashPayAndroidViewViewOnClickListener.value = listener;
                    // read listener::goToSetting
                    listenerGoToSettingAndroidViewView = ((mListenerGoToSettingAndroidViewViewOnClickListener == null) ? (mListenerGoToSettingAndroidViewViewOnClickListener = new GoToSettingListener()) : mListenerGoToSettingAndroidViewViewOnClickListener);
                    listenerGoToSettingAndroidViewView.value = listener;
                }
        }
        // 0x7b covers query, user, the three user property bits and full rebind: every change that
        // needs the user's booleans.
        if ((dirtyFlags & 0x7bL) != 0) {
        if((dirtyFlags & 0x4aL) != 0) {
                    if (user != null) {
                        // read user.headImageNull
                        userHeadImageNull = user.isHeadImageNull();
                    }
            // Derived bits: 0x100 when isHeadImageNull is true and 0x80 otherwise. Only 0x100
            // leads to the getHeadImg read below.
            if ((dirtyFlags & 0x4aL) != 0) {
                if (userHeadImageNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // 0x73 leaves out 0x8, so a change to the head-image property alone skips reading isLogin.
        if((dirtyFlags & 0x73L) != 0) {
                if (user != null) {
                    // read user.login
                    userLogin = user.isLogin();
                }
            if((dirtyFlags & 0x43L) != 0) {
                // Login chooses the later reads. True sets 0x400 and 0x4000, so money and score
                // are read from query; false sets the other pair, and placeholders are used.
                // Example: setQuery alone yields 0x1, which passes both 0x73 and 0x43, so login is
                // read and, for a logged-in user, both texts are rebuilt.
                if(userLogin) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }
            // 0x1000 (logged in) makes the invite code get read and prefixed; otherwise the login
            // hint string is used further down.
            if((dirtyFlags & 0x62L) != 0) {
                if(userLogin) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x42L) != 0) {
                if(userLogin) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // 0x40000 (logged in) is what lets getUserName run; when logged out the name slot gets
            // a resource string instead.
            if((dirtyFlags & 0x52L) != 0) {
                if(userLogin) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so the accept hint, copy button and cash text
            // show only when logged in. A null user leaves userLogin false and counts as logged
            // out.
            if ((dirtyFlags & 0x42L) != 0) {
                    // read userLogin ? 0 : 8
                    com_obvadex_mine_databinding_MineFragmentBinding_getAndroidViewVisibilityFromBoolean_userLogin_0_8 = ((userLogin) ? 0 : 8);
            }
        }
        }

        // With a null query, queryCurrentScore keeps its default and the text becomes "0"; the
        // money branch likewise yields "0.0".
        if ((dirtyFlags & 0x4000L) != 0) {
                if (query != null) {
                    // read query.currentScore
                    queryCurrentScore = query.getCurrentScore();
                }
                // read String.valueOf(query.currentScore)
                tvGlodCountGetResourcesGetStringQueryCurrentScore = java.lang.String.valueOf(queryCurrentScore);
        }
        if ((dirtyFlags & 0x400L) != 0) {
                if (query != null) {
                    // read query.money
                    queryMoney = query.getMoney();
                }
                // read String.valueOf(query.money)
                tvGlodCountMoneyGetResourcesGetStringQueryMoney = java.lang.String.valueOf(queryMoney);
        }
        if ((dirtyFlags & 0x40000L) != 0) {
                // read user.userName
                if (user != null) {
                    userUserNameJavaLangObjectNull = user.getUserName();
                }
        }
        if ((dirtyFlags & 0x1000L) != 0) {
                // read user.inviteCode
                if (user != null) {
                    userInviteCodeJavaLangObjectNull = user.getInviteCode();
                }
                // The code is appended directly after the prefix string loaded from resources.
                userInviteCodeJavaLangObjectNullStringTvUserinfoYaoqingCodeGetResourcesGetStringR_string_mine_user_code = tvUserinfoYaoqingCode.getResources().getString(R.string.mine_user_code) + userInviteCodeJavaLangObjectNull;
        }
        if ((dirtyFlags & 0x100L) != 0) {
                // read user.headImg
                if (user != null) {
                    userHeadImg = user.getHeadImg();
                }
        }

            // Outside mask 0x4a the image local is reset to null, but it is only consumed under
            // that same mask.
            if ((dirtyFlags & 0x4aL) != 0) {
                    // read userHeadImageNull ? user.headImg : default user logo
                    if (!userHeadImageNull) {
                        // The default user_logo drawable is chosen on this branch, so the
                        // getHeadImg value reaches loadImageHead only through the 0x100 path.
                        userHeadImg = getDrawableFromResource(ivUserLogo, R.drawable.user_logo);
                    }
            }
            else {
                    userHeadImg = null;
            }
            // When logged out, both gold texts are overwritten with the same mine_user_gold
            // string; when logged in, the strings built from query stand.
            if ((dirtyFlags & 0x43L) != 0) {
                    // read userLogin ? String.valueOf(query.money) : tvGlodCountMoney.getResources().getString(R.string.mine_user_gold)
                    if (!userLogin) {
                        tvGlodCountMoneyGetResourcesGetStringQueryMoney = tvGlodCountMoney.getResources().getString(R.string.mine_user_gold);
                    }
                    // read userLogin ? String.valueOf(query.currentScore) : tvGlodCount.getResources().getString(R.string.mine_user_gold)
                    if (!userLogin) {
                        tvGlodCountGetResourcesGetStringQueryCurrentScore = tvGlodCount.getResources().getString(R.string.mine_user_gold);
                    }
            }
            else {
                    tvGlodCountMoneyGetResourcesGetStringQueryMoney = null;
                    tvGlodCountGetResourcesGetStringQueryCurrentScore = null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    // read userLogin ? tvUserinfoYaoqingCode.getResources().getString(R.string.mine_user_code) + user.inviteCode : tvUserinfoYaoqingCode.getResources().getString(R.string.mine_user_login_hint)
                    if (!userLogin) {
                        // When logged out, the login hint replaces the prefixed invite code.
                        userInviteCodeJavaLangObjectNullStringTvUserinfoYaoqingCodeGetResourcesGetStringR_string_mine_user_code = tvUserinfoYaoqingCode.getResources().getString(R.string.mine_user_login_hint);
                    }
            }
            else {
                    userInviteCodeJavaLangObjectNullStringTvUserinfoYaoqingCodeGetResourcesGetStringR_string_mine_user_code = null;
            }
            if ((dirtyFlags & 0x52L) != 0) {
                    // read userLogin ? user.userName : tvUserinfoName.getResources().getString(R.string.mine_user_login_tv)
                    if (!userLogin) {
                        // When logged out, a login prompt string fills the name view instead of
                        // the user name.
                        userUserNameJavaLangObjectNull = tvUserinfoName.getResources().getString(R.string.mine_user_login_tv);
                    }
            }
            else {
                    userUserNameJavaLangObjectNull = null;
            }
        if ((dirtyFlags & 0x44L) != 0) {
            // One cash-pay stub serves three views (gold count, money layout and apply text), so
            // all three call onCashPay.
            AppHelper.setThrottledClickListener(this.btnYaoqingcode, listenerOnInvitationCodeAndroidViewViewOnClickListe);
            AppHelper.setThrottledClickListener(this.rlCenterInfo, listenerOnClickInfoLoginA);
            AppHelper.setThrottledClickListener(this.rlGlodCount, listenerOnCashPayAndroidViewViewOnClickListener);
            AppHelper.setThrottledClickListener(this.rlGlodCountMoney, listenerOnCashPayAndroidViewViewOnClickListener);
            AppHelper.setThrottledClickListener(this.settingTv, listenerGoToSettingAndroidViewView);
            AppHelper.setThrottledClickListener(this.tvApplyMoney, listenerOnCashPayAndroidViewViewOnClickListener);
        }
        // Visibility is refreshed on user or full-rebind changes only, since property changes
        // never alter the login-derived value outside 0x2.
        if ((dirtyFlags & 0x42L) != 0) {
            this.acceptInfoHint.setVisibility(com_obvadex_mine_databinding_MineFragmentBinding_getAndroidViewVisibilityFromBoolean_userLogin_0_8);
            this.btnCopy.setVisibility(com_obvadex_mine_databinding_MineFragmentBinding_getAndroidViewVisibilityFromBoolean_userLogin_0_8);
            this.tvCash.setVisibility(com_obvadex_mine_databinding_MineFragmentBinding_getAndroidViewVisibilityFromBoolean_userLogin_0_8);
        }
        // The numbered callbacks never change after construction, so they are attached only on a
        // full rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            AppHelper.setThrottledClickListener(this.btnCopy, mCallback1);
            AppHelper.setThrottledClickListener(this.invTv, mCallback2);
            AppHelper.setThrottledClickListener(this.rlHelpLayout, mCallback3);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // Runs on user, head-image property or full-rebind changes. The value passed is either
            // the user's head image object or the default drawable.
            AppHelper.loadImageHead(this.ivUserLogo, userHeadImg);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // Both gold views update together because they share mask 0x43 and the same login
            // decision.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGlodCount, tvGlodCountGetResourcesGetStringQueryCurrentScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGlodCountMoney, tvGlodCountMoneyGetResourcesGetStringQueryMoney);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserinfoName, userUserNameJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Gets either the prefixed invite code or the login hint, as chosen under mask 0x62.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserinfoYaoqingCode, userInviteCodeJavaLangObjectNullStringTvUserinfoYaoqingCodeGetResourcesGetStringR_string_mine_user_code);
        }
    }
    // Listener Stub Implementations
    public static class GoToSettingListener implements android.view.View.OnClickListener{
        /**
         * Holds the view model most recently set by executeBindings; a click forwards the clicked
         * view to goToSetting.
         */
        public com.obvadex.mine.viewModel.MineViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goToSetting(arg0);
        }
    }
    public static class ClickInfoLoginListener implements android.view.View.OnClickListener{
        public com.obvadex.mine.viewModel.MineViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click on the centre info layout to the view model's onClickInfoLogin.
            this.value.onClickInfoLogin(arg0);
        }
    }
    public static class InvitationCodeListener implements android.view.View.OnClickListener{
        public com.obvadex.mine.viewModel.MineViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the invitation-code button click to onInvitationCode.
            this.value.onInvitationCode(arg0);
        }
    }
    public static class CashPayListener implements android.view.View.OnClickListener{
        public com.obvadex.mine.viewModel.MineViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks from any of the three cash views to onCashPay.
            this.value.onCashPay(arg0);
        }
    }
    // Callback Impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.obvadex.mine.viewModel.MineViewModel listener = mListener;
        // Copies the fields to locals so a concurrent setter cannot swap them between the null
        // check and the call.
        com.obvadex.common.contract.UserInfoBean user = mUser;
        // user != null
        boolean userJavaLangObjectNull = false;

        switch(sourceId) {
            // Copy needs both a view model and a user; if either is missing the click does
            // nothing. The invite code is passed exactly as the user bean returns it.
            case 1: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    userJavaLangObjectNull = (user) != (null);
                    if (userJavaLangObjectNull) {
                        listener.onClickCopy(user.getInviteCode());
                    }
                }
                break;
            }
            case 2: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // Sends a title string and a URL string from resources to onClickView; only
                    // the view model must be non-null, and the user is not needed.
                    listener.onClickView(invTv.getResources().getString(R.string.mine_invitation_tv),
                            invTv.getResources().getString(R.string.mine_invitation_tv_url));
                }
                break;
            }
            case 3: {
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // Same pattern as case 2, using the service title and URL strings for the help
                    // layout.
                    listener.onClickView(rlHelpLayout.getResources().getString(R.string.mine_my_service),
                            rlHelpLayout.getResources().getString(R.string.mine_my_service_url));
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
