/*
 * Stores the listener under the caller's key in a shared map, then shows a non-cancelable dialog
 * that asks for the sum of two random digits from 1 to 9. Each OK press looks the listener up
 * again by key. A right answer, or reaching the try limit, removes the listener and ends the
 * check. A wrong answer below the limit calls onVerifyFailed and opens a new dialog with fresh
 * numbers.
 */
package com.obvadex.ads.mediation.v2.safe.captcha;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputType;
import android.widget.EditText;

import com.obvadex.ads.mediation.v2.common.global.DnGlobalConfigParams;
import com.obvadex.ads.mediation.v2.common.global.DnGlobalVariableParams;

import java.util.Random;

/**
 * The check a user passes before a reward video when the backend asks for it: a small sum to
 * answer. A wrong answer asks again, up to DnGlobalConfigParams.safeVerifyMaxNum tries.
 */
public final class DnShowSafeVerify {

    public static void showCaptchaVerify(Activity activity, int key, DnCaptchaListener listener) {
        // A second call with the same key replaces the earlier listener, so a dialog that is still
        // open then reports to the new one.
        DnGlobalVariableParams.dnCaptchaListenerMap.put(key, listener);
        ask(activity, key, 0);
    }

    private static void ask(final Activity activity, final int key, final int failed) {
        Random random = new Random();
        final int a = 1 + random.nextInt(9);
        final int b = 1 + random.nextInt(9);
        final EditText input = new EditText(activity);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        new AlertDialog.Builder(activity)
                .setTitle(a + " + " + b + " = ?")
                .setView(input)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // The lookup happens at click time, so once the key has been removed a press
                    // does nothing.
                    DnCaptchaListener listener = DnGlobalVariableParams.dnCaptchaListenerMap.get(key);
                    if (listener == null) {
                        return;
                    }
                    // The input is trimmed and compared as text, so "07" for a sum of 7 counts as
                    // wrong.
                    if (String.valueOf(a + b).equals(input.getText().toString().trim())) {
                        DnGlobalVariableParams.dnCaptchaListenerMap.remove(key);
                        listener.onVerifySuccess();
                    } else if (failed + 1 >= DnGlobalConfigParams.getInstance().safeVerifyMaxNum) {
                        DnGlobalVariableParams.dnCaptchaListenerMap.remove(key);
                        listener.onMaxVerifyFailed();
                    } else {
                        listener.onVerifyFailed();
                        ask(activity, key, failed + 1);
                    }
                })
                .show();
    }
}
