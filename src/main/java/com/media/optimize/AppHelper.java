/*
 * Stateless static helpers used by screens and layouts, except for screenConfig, which
 * setDesignSize fills once with the original metrics and reads later to keep the user's font
 * scale. The login path runs from buildLoginJson through loginRequest to UserInfoCallback, and
 * saveUserInfo stores the token that later requests read. Wall reports go through HttpRequests,
 * with the caller's callback made optional.
 */
package com.media.optimize;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.dn.drouter.ARouteHelper;
import com.obvadex.common.contract.LoginHelp;
import com.obvadex.common.contract.UserInfoBean;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.exception.ApiException;
import com.obvadex.ads.mediation.integral.mid.PayloadException;

import com.obvadex.keepalive.ForegroundNotificationClickListener;
import com.priteren.daemon.core.BuildConfig;
import com.priteren.daemon.core.DaemonHolder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 应用层的常用入口
 */
public class AppHelper {

    /**
     * 前台通知保活：以 notificationId 把通知放到前台服务上，点击交给 listener
     */
    public static void initKeepAlive(Context context, Boolean outing, Notification notification, int notificationId,
                                     NeedStopForegroundTrigger trigger, ForegroundNotificationClickListener listener) {
        // outing and trigger are accepted but not passed on; only the notification, the id and the
        // listener reach DaemonHolder.
        DaemonHolder.getInstance().startForeground(context, notification, notificationId, listener);
    }
    /**
     * 绑定布局里的点击
     */
    public static void setOnClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    /**
     * 绑定布局里的点击，500ms 内的连点只算一次
     */
    public static void setThrottledClickListener(View view, View.OnClickListener listener) {
        if (listener == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            // last lives in each wrapper, so throttling applies per binding, not across views.
            private long last;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                // last == 0 lets the first click through. Example: clicks at 1000, 1300 and 1600
                // ms run the first and third; the second is dropped without updating last, so the
                // window counts from the last click that ran.
                if (last != 0 && now - last < 500) {
                    return;
                }
                last = now;
                listener.onClick(v);
            }
        });
    }

    /**
     * 头像：图片地址交给 Glide，Drawable（默认头像）直接显示
     */
    public static void loadImageHead(ImageView view, Object image) {
        // A null image leaves the view's current image unchanged; any other non-Drawable value,
        // such as a url string, goes to Glide.
        if (image instanceof Drawable) {
            view.setImageDrawable((Drawable) image);
        } else if (image != null) {
            Glide.with(view).load(image).into(view);
        }
    }

    /**
     * 按地址加载图片
     */
    public static void loadImageUrl(ImageView view, String url) {
        if (url != null) {
            Glide.with(view).load(url).into(view);
        }
    }

    /**
     * 应用原本的屏幕密度（适配前），density 为 0 表示还没记下
     */
    public static final DisplayMetrics screenConfig = new DisplayMetrics();

    /**
     * 屏幕适配：按设计稿宽度 designWidth(dp) 改写应用和页面的 density，字体大小随系统设置
     */
    public static void setDesignSize(Activity activity, float designWidth) {
        Application application = activity.getApplication();
        DisplayMetrics appMetrics = application.getResources().getDisplayMetrics();
        // The original metrics are copied only once, so repeated calls scale from the device
        // values, not from a density already rewritten here.
        if (screenConfig.density == 0) {
            screenConfig.setTo(appMetrics);
            application.registerComponentCallbacks(new FontScaleListener(appMetrics));
        }
        // Example: 1080 px wide with designWidth 360 gives density 3.0 and densityDpi 480; with an
        // original scaledDensity/density ratio of 1.15, scaledDensity becomes 3.45.
        float density = appMetrics.widthPixels / designWidth;
        float scaledDensity = density * (screenConfig.scaledDensity / screenConfig.density);
        int densityDpi = (int) (160 * density);
        appMetrics.density = density;
        appMetrics.scaledDensity = scaledDensity;
        appMetrics.densityDpi = densityDpi;
        // Both the application's and the activity's metrics are written, so resources read through
        // either context see the same density.
        DisplayMetrics activityMetrics = activity.getResources().getDisplayMetrics();
        activityMetrics.density = density;
        activityMetrics.scaledDensity = scaledDensity;
        activityMetrics.densityDpi = densityDpi;
    }

    /**
     * dp 转 px（系统密度）
     */
    public static int dpToPx(float dp) {
        // Reads the system metrics, not the ones setDesignSize rewrites, so results follow the
        // device density. Adding 0.5 rounds: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 把 textView 现有文字里的 key 标成 color
     */
    public static void highlightText(TextView textView, String key, int color) {
        String text = textView.getText().toString();
        // Only the first occurrence is colored; when key is absent the text is left as it was.
        int start = text.indexOf(key);
        if (start < 0) {
            return;
        }
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(color), start, start + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }

    /**
     * 登录、刷新 token 的结果：token 与用户 id 存入 SpUtils (请求头 Authorization 由此读取)，
     * 用户交给 LoginHelp
     */
    public static void saveUserInfo(UserInfoBean userInfoBean) {
        // An empty token keeps the previously stored one, while userId is always overwritten.
        if (!TextUtils.isEmpty(userInfoBean.token)) {
            SpUtils.put("token", userInfoBean.token);
        }
        SpUtils.put("userId", userInfoBean.userId);
        LoginHelp.getInstance().setUserInfoBean(userInfoBean);
    }

    /**
     * 登录请求体：手机号、短信验证码、微信授权 code，没有的传空串
     */
    public static String buildLoginJson(String mobile, String smsCode, String code) {
        JSONObject json = new JSONObject();
        // With org.json, a null value removes the key, so a missing argument is left out of the
        // body rather than sent as null.
        try {
            json.put("mobile", mobile);
            json.put("smsCode", smsCode);
            json.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * 登录：成功后 UserInfoCallback 保存用户并走 /login/loginSuccess；
     * 失败时走 /login/wxBindFail (微信登录页绑定了它，弹出绑定失败) 和带着后台原因的
     * /login/loginFail (手机号登录页绑定了它)
     */
    public static void loginRequest(String loginJson) {
        PostRequestBuilder request = new PostRequestBuilder(BuildConfig.LOGIN_URL + "app/v1/user/login");
        request.jsonBody = loginJson;
        request.cacheMode = CacheMode.NO_CACHE;
        // The LiveData is new and not observed here, so only UserInfoCallback's own handling of
        // the result has any effect.
        final UserInfoCallback callback = new UserInfoCallback(new MutableLiveData<UserInfoBean>());
        request.execute(new ApiCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailure(ApiException e) {
                // The callback runs first, then both routes fire on every failure, whatever the
                // login type; which screen reacts depends on which route it bound.
                callback.onFailure(e);
                ARouteHelper.build("/login/wxBindFail").invoke();
                ARouteHelper.build("/login/loginFail").invoke(e.getMessage());
            }
        });
    }

    /**
     * 上报积分墙日志：把拼好的 JSON 发到墙的上报地址（奖励发放等），callback 可为 null
     */
    public static void reportEvent(String body, final HttpUtils.Callback<String> callback) {
        // Results and errors are forwarded unchanged; with a null callback the request still goes
        // out and its answer is dropped.
        HttpRequests.Holder.instance.post(WallApiUrls.WALL_REPORT_URL, body, new HttpUtils.Callback<String>() {
            @Override
            public void onSuccess(String data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onError(PayloadException e) {
                if (callback != null) {
                    callback.onError(e);
                }
            }
        });
    }
}
