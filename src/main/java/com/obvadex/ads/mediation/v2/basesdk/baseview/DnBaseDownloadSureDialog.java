/*
 * A confirm dialog: OK calls the listener's sure and Cancel calls its cancel. Both labels come
 * from the platform's string resources, so they follow the device language; closing the dialog any
 * other way, such as with back, calls neither.
 */
package com.obvadex.ads.mediation.v2.basesdk.baseview;

import android.app.Activity;
import android.app.AlertDialog;

import com.obvadex.ads.mediation.v2.basesdk.listener.DnBaseDialogListener;

/** Asks before a floor ad downloads its app. */
public class DnBaseDownloadSureDialog extends AlertDialog {

    public DnBaseDownloadSureDialog(Activity activity, String message, DnBaseDialogListener listener) {
        super(activity);
        setMessage(message);
        setButton(BUTTON_POSITIVE, activity.getString(android.R.string.ok), (d, w) -> listener.sure());
        setButton(BUTTON_NEGATIVE, activity.getString(android.R.string.cancel), (d, w) -> listener.cancel());
    }
}
