/*
 * A clickable span that differs from UserAgreementSpan only in what it opens: the fixed policy
 * page, titled "隐私政策", opened through openWeb with the inherited fragment.
 */
package com.media.optimize;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * 《隐私政策》链接：点击打开 /web/webActivity，样式同 UserAgreementSpan
 */
public class PrivacyPolicySpan extends UserAgreementSpan {

    public static final String URL = "https://static.example/ad-material/file/2ed0bbd33bbe78d327cd7bba9a8dc4f7.html";

    public PrivacyPolicySpan(Fragment fragment) {
        super(fragment);
    }

    @Override
    public void onClick(@NonNull View widget) {
        openWeb(fragment, URL, "隐私政策");
    }
}
