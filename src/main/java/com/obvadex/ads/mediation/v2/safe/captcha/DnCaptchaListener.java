/*
 * Outcome callbacks for one captcha check: a pass, a wrong answer with another try to follow, or
 * the last allowed try failing.
 */
package com.obvadex.ads.mediation.v2.safe.captcha;

public interface DnCaptchaListener {
    void onVerifySuccess();

    void onVerifyFailed();

    void onMaxVerifyFailed();
}
