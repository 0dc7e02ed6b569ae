/*
 * Overlays a countdown skip button on third-party reward and full-screen ad activities.
 * showSkipButton recognises the ad activity by its class and checks the videoQuickSkip config
 * flag. After a stored delay it inflates a full-size view into the activity's content area.
 * countdownHandler then ticks the label down once a second on the main looper, until the label
 * becomes clickable. A click finishes the activity; for the three ad activities matched by
 * isPortraitAdActivity, it first reports a close without reward to the session's listener.
 */
package com.media.optimize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.adsdk.config.AdType;
import com.common.adsdk.listener.RewardVideoListener;
import com.helper.adhelper.R;
import com.helper.adhelper.config.adidconfig.dto.AdConfigBean;
import com.kwad.sdk.api.proxy.app.KsRewardVideoActivity;
import com.qq.e.ads.PortraitADActivity;
import com.qq.e.ads.RewardvideoLandscapeADActivity;
import com.qq.e.ads.RewardvideoPortraitADActivity;

public class RewardCloseHelper {

    /**
     * Each message carries the remaining milliseconds in arg1 and the label TextView in obj. The
     * handler relabels the view and, while time is positive, reposts itself one second later with
     * 1000 less. For example, 6000 goes to 5000, and so on down to 0, where the label becomes
     * clickable. A value such as 2500 goes 1500, 500, -500 and then ends.
     */
    public static Handler countdownHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int time = msg.arg1;
            TextView textView = (TextView) msg.obj;
            textView.setText(formatSkipText(time));
            if (time > 0) {
                textView.setClickable(false);
                //更新剩余时间
                Message message = Message.obtain();
                message.arg1 = time - 1000;
                message.obj = textView;
                sendMessageDelayed(message, 1000);
            } else {
                textView.setClickable(true);
            }
        }
    };

    /**
     * A null activity is ignored. All view work below runs on the main looper through
     * countdownHandler.
     */
    public static void showSkipButton(Activity activity) {
        if(activity == null) {
            return;
        }
        //activity名称
        String simpleName = activity.getClass().getName();
        boolean isCSJLandscapeAdActivity = false;
        boolean isCSJPortraitAdActivity = false;
        //优量汇横竖屏广告
        boolean isQQAdActivity = false;
        //快手激励激励
        boolean isKuaiShouActivity = false;
        //按SDK中存在的Activity类判断穿山甲广告页面
        try {
            // Each nested Class.forName probe runs only when the previous class failed to load.
            // The first class that loads decides the single name tested. For example, when
            // TTRewardExpressVideoActivity loads, an activity named TTFullScreenVideoActivity is
            // not recognised. Catching Throwable lets a missing class or a linkage error fall
            // through to the next probe.
            Class.forName("com.bytedance.sdk.openadsdk.activity.base.TTRewardExpressVideoActivity");
            //激励视频
            isCSJLandscapeAdActivity = simpleName.contains("TTRewardExpressVideoActivity");
        } catch (Throwable ex) {
            try {
                Class.forName("com.bytedance.sdk.openadsdk.activity.base.TTFullScreenExpressVideoActivity");
                //全屏广告
                isCSJLandscapeAdActivity = simpleName.contains("TTFullScreenExpressVideoActivity");
            } catch (Throwable e) {
                try {
                    Class.forName("com.bytedance.sdk.openadsdk.activity.base.TTFullScreenVideoActivity");
                    //全屏广告
                    isCSJPortraitAdActivity = simpleName.contains("TTFullScreenVideoActivity");
                } catch (Throwable exx) {
                    try {
                        Class.forName("com.bytedance.sdk.openadsdk.activity.base.TTPlayableWebPageActivity");
                        isCSJPortraitAdActivity = simpleName.contains("TTPlayableWebPageActivity");
                    } catch (Throwable exxx) {
                        try {
                            Class.forName("com.bytedance.sdk.openadsdk.activity.base.TTRewardVideoActivity");
                            //激励视频
                            isCSJPortraitAdActivity = simpleName.contains("TTRewardVideoActivity");
                        } catch (Throwable ignored) {
                            try {
                                Class.forName("com.bytedance.sdk.openadsdk.activity.base.TTVideoScrollWebPageActivity");
                                isCSJPortraitAdActivity = simpleName.contains("TTVideoScrollWebPageActivity");
                            } catch (Throwable ignored2) {
                                try {
                                    Class.forName("com.bytedance.sdk.openadsdk.activity.base.TTVideoWebPageActivity");
                                    isCSJPortraitAdActivity = simpleName.contains("TTVideoWebPageActivity");
                                } catch (Throwable ignored3) {
                                    try {
                                        Class.forName("com.bytedance.sdk.openadsdk.activity.base.TTWebPageActivity");
                                        isCSJPortraitAdActivity = simpleName.contains("TTWebPageActivity");
                                    } catch (Throwable ignored4) {
                                        try {
                                            Class.forName("com.bytedance.sdk.openadsdk.activity.base.TTDelegateActivity");
                                            isCSJPortraitAdActivity = simpleName.contains("TTDelegateActivity");
                                        } catch (Throwable ignored5) {
                                            try {
                                                // The last probe accepts any of five
                                                // standard-activity name fragments.
                                                Class.forName("com.bytedance.sdk.openadsdk.adapter.activity.TTStandardOrientationActivity");
                                                isCSJPortraitAdActivity = simpleName.contains("TTStandardOrientationActivity") || simpleName.contains("TTStandardDelegateActivity")
                                                        || simpleName.contains("TTStandardActivity") || simpleName.contains("TTStandardPortraitActivity") || simpleName.contains("TTStandardLandscapeActivity");
                                            } catch (Throwable ignored6) {
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // These two checks run whatever the probe ladder found.
        isQQAdActivity = isPortraitAdActivity(activity);
        isKuaiShouActivity = activity instanceof KsRewardVideoActivity;

        //判断是否需要显示跳过按钮
        boolean shouldShowSkipButton = isCSJLandscapeAdActivity
                || isCSJPortraitAdActivity
                || isQQAdActivity
                || isKuaiShouActivity;

        // Even a recognised ad activity gets no button unless the config exists and enables
        // videoQuickSkip; a null config means no button.
        if (shouldShowSkipButton) {
            AdConfigBean config = AdConfigManager2.INSTANCE.config;
            shouldShowSkipButton = config == null ? false : config.videoQuickSkip;
        } else {
            shouldShowSkipButton = false;
        }

        //需要显示的activity
        if (shouldShowSkipButton) {
            // The inflated view is added to the window's content container, above the ad's own
            // views.
            final ViewGroup group =
                    activity.getWindow().getDecorView().findViewById(android.R.id.content);
            // A stored value below zero, including the -1 default for a missing key, falls back to
            // 4000 ms before the overlay appears.
            int delayShowTime = KeyValueStore.storage.decodeInt("key_adclose_show_delay_time", -1);
            if (delayShowTime < 0) {
                delayShowTime = 4000;
            }
            final int showDelay = delayShowTime;
            countdownHandler.postDelayed(() -> {
                // Inflating against group without attaching gives the view layout params of
                // group's type. getLayoutParams() below relies on that to be non-null.
                View item = LayoutInflater.from(activity).inflate(R.layout.sdk_view_video_item, group, false);
                item.setId(R.id.sdk_text_video_id);
                final TextView skipText = item.findViewById(R.id.view_tv);
                // Same fallback rule as above: a missing or negative value gives a 6000 ms
                // countdown.
                int defaultTime = KeyValueStore.storage.decodeInt("key_adclose_skip_delay_time", -1);
                if (defaultTime < 0) {
                    defaultTime = 6000;
                }
                skipText.setText(formatSkipText(defaultTime));
                ViewGroup.LayoutParams params = item.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                item.setLayoutParams(params);
                item.setVisibility(View.VISIBLE);

                // Starts the countdown loop in countdownHandler; with zero delay, the first tick
                // runs on the next pass of the main looper.
                Message message = Message.obtain();
                message.arg1 = defaultTime;
                message.obj = skipText;

                countdownHandler.sendMessageDelayed(message, 0);
                // Stays unclickable until the handler reaches a non-positive time and re-enables
                // it.
                skipText.setClickable(false);
                skipText.setOnClickListener(v -> {
                    // Marks the ad as no longer showing on every click. The listener is told of
                    // the close only for the three ad activities matched by isPortraitAdActivity:
                    // it receives onRewardVerify(false), an adClose event is reported, and then
                    // onAdClose is called. Every activity is finished.
                    AdStateHolder.Holder.INSTANCE.setShowing(false);
                    RewardVideoListener listener = AdSessionHolder.Holder.instance.rewardListener;
                    if (listener != null && isPortraitAdActivity(activity)) {
                        listener.onRewardVerify(false);
                        EventDispatcher.Holder.INSTANCE.report("adClose", AdSessionHolder.Holder.instance.codeId, AdType.REWARD_VIDEO.DESCRIPTION);
                        listener.onAdClose();
                    }
                    activity.finish();
                });
                group.addView(item);
            }, showDelay);
        }
    }

    /**
     * True for any of the three listed ad activity classes, including the landscape reward one.
     */
    public static boolean isPortraitAdActivity(Activity activity) {
        return activity instanceof PortraitADActivity
                || activity instanceof RewardvideoPortraitADActivity
                || activity instanceof RewardvideoLandscapeADActivity;
    }

    /**
     * Positive times show whole seconds by integer division, so 6000 gives 6 and 1500 gives 1.
     * Zero or negative times show the fixed skip label.
     */
    public static String formatSkipText(int time) {
        if (time > 0) {
            return String.format("%s \u79d2\u4e4b\u540e\u8df3\u8fc7", time / 1000);
        } else {
            return " \u8df3\u8fc7 ";
        }
    }
}
