/*
 * Declares the binding for the mine_dialog_account_binding layout: it holds ten views that carry
 * ids and offers static factories that inflate the layout or wrap an existing view tree. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with that same layout id and casts the
 * result to this type. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.obvadex.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.cash.R;

public abstract class MineDialogAccountBindingBinding extends ViewDataBinding {

    @NonNull
    public final ImageView adDivClose;
    @NonNull
    public final TextView dialogCancelBtn;
    @NonNull
    public final ImageView dialogCloseBtn;
    @NonNull
    public final TextView dialogConfirmBtn;
    @NonNull
    public final TextView dialogDes;
    @NonNull
    public final RelativeLayout dialogRv;
    @NonNull
    public final TextView dialogTitle;
    @NonNull
    public final ImageView dialogWxIcon;
    @NonNull
    public final RelativeLayout rlAdDiv;
    @NonNull
    public final RelativeLayout rlAdDivBg;

    /**
     * Stores the views in the order passed; _localFieldCount tells the base class how many
     * observable slots an implementation may register.
     */
    public MineDialogAccountBindingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView adDivClose, TextView dialogCancelBtn, ImageView dialogCloseBtn, TextView dialogConfirmBtn, TextView dialogDes, RelativeLayout dialogRv, TextView dialogTitle, ImageView dialogWxIcon, RelativeLayout rlAdDiv, RelativeLayout rlAdDivBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adDivClose = adDivClose;
        this.dialogCancelBtn = dialogCancelBtn;
        this.dialogCloseBtn = dialogCloseBtn;
        this.dialogConfirmBtn = dialogConfirmBtn;
        this.dialogDes = dialogDes;
        this.dialogRv = dialogRv;
        this.dialogTitle = dialogTitle;
        this.dialogWxIcon = dialogWxIcon;
        this.rlAdDiv = rlAdDiv;
        this.rlAdDivBg = rlAdDivBg;
    }

    /**
     * Inflates into root; with attachToRoot false the root only supplies layout parameters.
     */
    @NonNull
    public static MineDialogAccountBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root view is not attached and gets no parent layout
     * parameters.
     */
    @NonNull
    public static MineDialogAccountBindingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads take an explicit binding component instead of the default one.
     */
    @Deprecated
    @NonNull
    public static MineDialogAccountBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MineDialogAccountBindingBinding>inflateInternal(inflater, R.layout.mine_dialog_account_binding, null, false, component);
    }

    @Deprecated
    @NonNull
    public static MineDialogAccountBindingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineDialogAccountBindingBinding>inflateInternal(inflater, R.layout.mine_dialog_account_binding, root, attachToRoot, component);
    }

    /**
     * Wraps a view tree already inflated from mine_dialog_account_binding, using the default
     * component.
     */
    public static MineDialogAccountBindingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineDialogAccountBindingBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here selects which binding the base class builds; the cast relies
        // on it matching this layout.
        return (MineDialogAccountBindingBinding)bind(component, view, R.layout.mine_dialog_account_binding);
    }
}
