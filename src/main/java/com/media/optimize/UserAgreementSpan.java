/*
 * Makes a span of text tappable: the tap routes through RouteNavigator to the web page screen with
 * the agreement address and its title, and the span draws in a fixed colour, bold and without the
 * usual underline.
 */
package com.media.optimize;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * 《用户协议》链接：点击打开 /web/webActivity
 */
public class UserAgreementSpan extends ClickableSpan {

    public static final String URL = "https://static.example/ad-material/file/cfcb343ff75a000999bf72d98c4053a9.html";

    public final Fragment fragment;

    public UserAgreementSpan(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(@NonNull View widget) {
        openWeb(fragment, URL, "用户协议");
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(Color.parseColor("#FFFD7114"));
        ds.setFakeBoldText(true);
        ds.setUnderlineText(false);
    }

    /**
     * 用页面所在的 Activity 打开网页
     */
    static void openWeb(Fragment fragment, String url, String title) {
        // Passes the address and title as the url and title extras, starting from the fragment's
        // current activity.
        RouteNavigator.getInstance().build("/web/webActivity")
                .withString("url", url)
                .withString("title", title)
                .navigation(fragment.getActivity());
    }
}
