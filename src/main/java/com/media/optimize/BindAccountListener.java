/*
 * Joins FragmentBindingListener, which receives the cash fragment, to the dialog's BindingListener
 * type. It adds no code of its own.
 */
package com.media.optimize;

import com.obvadex.cash.CashFragment;
import com.obvadex.cash.widget.AccountBindingDialog;

/**
 * Listener of the account-binding dialog opened from the cash tab.
 */
public class BindAccountListener extends FragmentBindingListener implements AccountBindingDialog.BindingListener {

    public BindAccountListener(CashFragment fragment) {
        super(fragment);
    }
}
