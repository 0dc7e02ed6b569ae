/*
 * Builds a short, centred Toast whose custom view is a single TextView styled in the constructor;
 * show creates the Toast on first use and reuses it, and because the view is shared, text set
 * later still appears.
 */
package com.media.optimize;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 提示框：白字深色圆角底的 Toast。
 * 用法：with/create 取得实例，setMessage 或直接给 textView(messageView) 设文字，build 之后 show。
 */
public class ToastBuilder {

    public final Context context;
    /**
     * 提示文字；messageView 是同一个 View
     */
    public final TextView textView;
    public final TextView messageView;
    public Toast toast;

    public ToastBuilder(Context context) {
        // Holds the application context, not the caller's, for both the TextView and the Toast.
        this.context = context.getApplicationContext();
        textView = new TextView(this.context);
        messageView = textView;
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#CC000000"));
        bg.setCornerRadius(16);
        textView.setBackground(bg);
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(32, 20, 32, 20);
    }

    public static ToastBuilder create(Context context) {
        return new ToastBuilder(context);
    }

    public ToastBuilder setMessage(String message) {
        textView.setText(message);
        return this;
    }

    /**
     * Each call makes a new Toast and replaces toast, attaching the same TextView again.
     */
    public Toast build() {
        toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(textView);
        return toast;
    }

    public void show() {
        if (toast == null) {
            // Only the first show builds; later show or display calls reuse that Toast.
            build();
        }
        toast.show();
    }

    /**
     * 再次展示同一个提示
     */
    public void display() {
        show();
    }
}
