/*
 * Binds one feed item to its page view and runs that item's playback, event reporting and up to
 * three ad layers while the page is in use. The holder calls initView to look up the child views,
 * then bindData for each new item, which sets feedItem, registers listeners and gives the player
 * its URL; onSelected, onPause, onResume, onUnselected and release depend on that state. Player
 * callbacks arrive in videoListener, which updates the shared flags (videoReady, playing,
 * pausedByUser, maxProgress). It also builds one field map and sends it to the host draw listener,
 * the ad reporter and a luck listener. Progress callbacks check three percentage thresholds that
 * try to show the ad layers, and reportPlayProgress turns maxProgress and watched time into a
 * play-over report.
 */
package com.media.optimize;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.DPRole;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPLuckListener;
import com.bytedance.sdk.dp.core.DevInfo;
import com.bytedance.sdk.dp.core.LuckInfo;
import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.host.act.DPAuthor2Activity;
import com.bytedance.sdk.dp.host.act.DPBrowserActivity;
import com.bytedance.sdk.dp.host.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.host.core.view.DPCircleImage;
import com.bytedance.sdk.dp.host.core.view.DPDrawCoverView;
import com.bytedance.sdk.dp.host.core.view.DPDrawFollowSuccLayout;
import com.bytedance.sdk.dp.host.core.view.DPDrawFollowTip1;
import com.bytedance.sdk.dp.host.core.view.DPDrawLineBar;
import com.bytedance.sdk.dp.host.core.view.DPDrawRingtoneView;
import com.bytedance.sdk.dp.host.core.view.DPDrawSeekLayout;
import com.bytedance.sdk.dp.host.core.view.DPErrorView;
import com.bytedance.sdk.dp.host.core.view.DPExpandableTextView;
import com.bytedance.sdk.dp.host.core.view.DPMarqueeView;
import com.bytedance.sdk.dp.host.core.view.DPMusicLayout;
import com.bytedance.sdk.dp.host.core.view.MaxHeightScrollView;
import com.bytedance.sdk.dp.host.core.view.like.DPLikeAnimLayout;
import com.bytedance.sdk.dp.host.core.view.like.DPLikeButton;
import com.bytedance.sdk.dp.host.core.view.loading.DPDmtLoadingLayout;
import com.bytedance.sdk.dp.host.vod.DPPlayerView;
import com.bytedance.sdk.dp.proguard.bt.x;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.LG;

import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * 单个 item 的生命周期控制，尽可能将 item 相关的任务都放到 item 内部来控制，时序性的任务
 */
public class FeedPage extends BaseItemHolder {

    // 三个广告加载器
    public com.bytedance.sdk.dp.proguard.u.l adFirstLoader, adSecondLoader;

    /**
     * channel changes behaviour in several places: 1 and 11 pick the grid luck listener over the
     * draw one, 0 hides the publish time, 19 and 20 use the inner mix layout, and 2 makes
     * openAuthorPage finish the current activity instead of opening the author page.
     */
    public int channel = 0;
    public int index = 0;
    public long recordTime;

    public DPErrorView errorView;
    public DPPlayerView playerView;
    public LinearLayout controlLayout;
    public DPDrawLineBar lineBar;
    public ImageView playIcon;
    public DPDrawCoverView coverView;
    public DPCircleImage avatarView;
    public ImageView followIcon;
    public TextView nameText;
    public TextView publishTimeText;

    public ImageView commentIcon;
    public TextView commentText;

    public ImageView shareIcon;
    public TextView shareText;

    public DPLikeButton likeButton;
    public TextView likeCountText;

    public MaxHeightScrollView descScrollView;

    public DPExpandableTextView descText;
    public TextView expandText;

    public View copyLinkView;
    public DPDrawSeekLayout seekLayout;

    public DPMusicLayout musicLayout;
    public DPMarqueeView marqueeView;
    public LinearLayout musicNameLayout;

    public TextView ringtoneText;
    public ImageView ringtoneIcon;

    public DPDrawRingtoneView ringtoneTitleView;

    public DPLikeAnimLayout likeAnimLayout;

    /**
     * Automatic retries after a player error for the current item. initView and bindData reset it
     * to 0, and the error callback retries only while it is below 1, so each bind gets at most one
     * retry.
     */
    public int retryCount = 0;

    public FrameLayout adContainer;
    public DPDrawFollowTip1 followTipView;
    public DPDmtLoadingLayout loadingView;

    public View mixLayout;
    public TextView mixTitleText;
    public View mixInnerLayout;
    public TextView mixInnerTitleText;

    public int itemPosition;
    /**
     * Set by the player ready callback and by the first-play callback. The 300 ms runnables in
     * startPlay read it to decide whether to show the line bar and the loading view, and
     * togglePlay ignores requests until it is true. It is volatile because those runnables read it
     * later on the view's message queue.
     */
    public volatile boolean videoReady = false;
    /**
     * Set by onPause and cleared only by onResume. While true, progress callbacks call
     * playerView.g() whenever h() is true, and closing an ad layer does not call playerView.f().
     */
    public volatile boolean pausedByHome = false;
    /**
     * True from startPlay until onPause, onUnselected or the next bind. The first-play callback
     * uses it to choose between calling playerView.e() and reporting a play start.
     */
    public boolean playing = false;
    /**
     * Set when the player reports code -42. A later -41 sends the continue reports only while it
     * is true, so a -41 that has no preceding -42 reports nothing.
     */
    public boolean pausedByUser = false;
    /**
     * While true, progress callbacks call playerView.g() whenever h() is true, and onResume does
     * not call startPlay.
     */
    public boolean seekPaused = false;

    public com.bytedance.sdk.dp.proguard.ad.u adTracker = new com.bytedance.sdk.dp.proguard.ad.u();
    /**
     * Furthest position seen for this item, which reportPlayProgress turns into a percent.
     * Integer.MAX_VALUE marks completion: progress callbacks stop raising it, and the report
     * clamps the percent to 100.
     */
    public long maxProgress = 0;

    /**
     * -1 means no play-over report has been sent since the last bind or unselect, so the next
     * report counts the whole watched time instead of a difference.
     */
    public long lastWatchedDuration = -1; // 用于计算播放间隔

    // 三个广告层状态
    public boolean adFirstShowing = false, adSecondShowing = false;
    /**
     * Once a flag is true, the matching threshold check and try method stop for this item.
     * bindData and onUnselected clear all three. adThirdShown is set before tryShowThirdAd runs,
     * so the third layer gets one attempt per bind even if that attempt returns early.
     */
    public boolean adFirstShown = false, adSecondShown = false, adThirdShown = false;
    /**
     * Progress callbacks run the three threshold checks only while this is false. bindData and
     * onUnselected reset it to false.
     */
    public boolean milestonesDone = false;

    /**
     * Receives the player's callbacks for the bound item. The player gets this listener in
     * bindData, and release replaces it with null.
     */
    public com.bytedance.sdk.dp.host.vod.e videoListener = new com.bytedance.sdk.dp.host.vod.e() {

        @Override
        public void a() {
            videoReady = true;
        }

        // First-play callback. It hides the loading view and notifies adCallback, then branches on
        // playing. If playing is false (for example onUnselected or onPause already ran), it only
        // calls playerView.e(). Otherwise it reports the play start and fades the cover out.
        @Override
        public void b() {
            if (loadingView != null) {
                loadingView.setVisibility(View.INVISIBLE);
            }

            if (adCallback != null) {
                adCallback.a();
            }


            if (!playing) {
                playerView.e();
            } else {
                if (adCallback != null) {
                    adCallback.a((Object) feedItem);
                }
                if (musicLayout != null) {
                    musicLayout.a();
                }

                // The source label is "online_video" when there is no adCallback. A file path is
                // taken only for "cache_video"; any other label sends the literal string "null".
                String sourceLabel = adCallback != null ? adCallback.a(feedItem) : "online_video";
                String filePath = "cache_video".equals(sourceLabel) && adCallback != null ? adCallback.e() : "null";
                long loadTime = adCallback != null ? adCallback.g() : 0L;
                // The field map is built and sent to the host listener, the ad reporter and the
                // luck listener only when adTracker.a(...) returns true. The same label, path and
                // load time are computed again in reportPlayProgress for the play-over report.
                if (adTracker != null && adTracker.a(feedItem, channel, index, itemPosition, categoryId, sourceLabel, filePath, loadTime, drawParams != null ? drawParams.mRole : DPRole.NONE)) {
                    Map<String, Object> data = new HashMap<>();
                    StringUtils.putGroupId(feedItem, data, "group_id");
                    data.put("category_name", com.bytedance.sdk.dp.proguard.ap.b.a(channel, categoryId));
                    data.put("extra", feedItem.as());
                    data.put("title", feedItem.L());
                    data.put("content_type", feedItem.au());
                    StringUtils.putVideoDuration(feedItem, data, "video_duration");
                    StringUtils.putVideoSize(feedItem, data, "video_size");
                    StringUtils.putCategory(feedItem, data, "category");
                    if (feedItem.af() != null) {
                        StringUtils.putAuthorName(feedItem, data, "author_name");
                    }
                    StringUtils.putIsStick(feedItem, data, "is_stick");
                    data.put("cover_list", feedItem.ad());
                    if (feedItem.ah() != null) {
                        data.put("video_width", feedItem.ah().d());
                        data.put("video_height", feedItem.ah().e());
                    }

                    if (drawParams != null && drawParams.mListener != null) {
                        drawParams.mListener.onDPVideoPlay(data);
                        StringUtils.logMapString(data, new StringBuilder().append("onDPVideoPlay map = "), "DrawHolder");
                    }

                    // onVideoPlay goes to the ad reporter only when its listener's b() is false
                    // and the reporter has not recorded completion, so a replay after completion
                    // does not send a second play event.
                    if (adCallback != null && adCallback.c() != null) {
                        AdVideoReporter reporter = adCallback.c();
                        com.bytedance.sdk.dp.proguard.k.c adInteractionListener = reporter.listener;
                        if (adInteractionListener != null && !adInteractionListener.b() && !reporter.videoCompleted) {
                            reporter.listener.a("onVideoPlay");
                        }
                    }

                    // Channels 1 and 11 report to the grid luck listener and all others to the
                    // draw listener. drawParams.mDisableLuckView suppresses the call, while a null
                    // drawParams still allows it.
                    IDPLuckListener luckListener = channel == 1 || channel == 11 ? LuckInfo.sGridListener : LuckInfo.sDrawListener;
                    if (luckListener != null && (drawParams == null || !drawParams.mDisableLuckView)) {
                        luckListener.onDPVideoPlay(data);
                    }
                }

                pausedByUser = false;
                videoReady = true;

                lineBar.b();
                coverView.clearAnimation();
                // The fade is created once and reused across binds. Its listener is replaced on
                // each play so that, after the 300 ms fade, the cover is set to GONE and its
                // animation cleared. Without this, setFillAfter would leave an invisible cover in
                // the layout.
                if (fadeOutAnimation == null) {
                    fadeOutAnimation = new AlphaAnimation(1f, 0f);
                    fadeOutAnimation.setFillAfter(true);
                    fadeOutAnimation.setDuration(300);
                }
                fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        coverView.setVisibility(View.GONE);
                        coverView.clearAnimation();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                coverView.startAnimation(fadeOutAnimation);
            }
        }

        // Completion callback. Setting maxProgress to Integer.MAX_VALUE freezes progress tracking.
        // A later reportPlayProgress then computes, for a 20000 ms video, about 107374 percent,
        // which it clamps to 100.
        @Override
        public void c() {
            maxProgress = Integer.MAX_VALUE;

            Map<String, Object> data = new HashMap<>();
            if (feedItem != null) {
                StringUtils.putGroupId(feedItem, data, "group_id");
                data.put("extra", feedItem.as());
                if (adTracker != null) {
                    data.put("category_name", com.bytedance.sdk.dp.proguard.ap.b.a(channel, categoryId));
                }

                data.put("title", feedItem.L());
                data.put("content_type", feedItem.au());
                StringUtils.putVideoDuration(feedItem, data, "video_duration");
                StringUtils.putVideoSize(feedItem, data, "video_size");
                StringUtils.putCategory(feedItem, data, "category");
                if (feedItem.af() != null) {
                    StringUtils.putAuthorName(feedItem, data, "author_name");
                }

                StringUtils.putIsStick(feedItem, data, "is_stick");
                data.put("cover_list", feedItem.ad());
            }

            if (drawParams != null && drawParams.mListener != null) {
                IDPDrawListener drawListener = drawParams.mListener;
                // drawParams.mListener must be an AppDrawListener here, otherwise the cast throws.
                AppDrawListener appListener = (AppDrawListener) drawListener;
                String msg = "onDPVideoCompletion: " + data;
                drawListener.onDPVideoCompletion(data);
                StringUtils.logMapString(data, new StringBuilder().append("onDPVideoCompletion map = "), "DrawHolder");
            }


            if (adCallback != null && adCallback.c() != null) {
                AdVideoReporter reporter1 = adCallback.c();
                com.bytedance.sdk.dp.proguard.bo.h item = feedItem;
                // Marking the reporter as completed stops later play and continue callbacks from
                // sending onVideoPlay to the ad listener for this reporter.
                reporter1.videoCompleted = true;
                com.bytedance.sdk.dp.proguard.k.c listener = reporter1.listener;
                if (listener != null) {
                    listener.b("onVideoComplete");
                }
            }

            IDPLuckListener luckListener = channel == 1 || channel == 11 ? LuckInfo.sGridListener : LuckInfo.sDrawListener;
            if (luckListener != null && (drawParams == null || !drawParams.mDisableLuckView)) {
                luckListener.onDPVideoCompletion(data);
            }

            if (adCallback != null) {
                adCallback.a(false);
            }
        }

        // Error callback. Codes -9999, -9997, -9959 and -499981 can be retried, and -9990 can be
        // retried only when the item has no ah() model. Every other code goes straight to the
        // error view.
        @Override
        public void a(int what, String extra, Throwable tr) {
            boolean doRetry = what == -9999 || what == -9997 || what == -9959 || what == -499981;
            if (what == -9990) {
                doRetry = true;
                if (feedItem.ah() != null) {
                    doRetry = false;
                }
            }

            com.bytedance.sdk.dp.proguard.bo.z videoModel;
            String playInfo = null;
            // Builds a diagnostic log line from the item's ah() JSON. Any exception while building
            // it is caught and dropped, so logging never stops the retry decision below.
            try {
                videoModel = feedItem.ah();
                if (videoModel != null) {
                    JSONObject jsonData = videoModel.a();
                    if (jsonData != null) {
                        playInfo = com.bytedance.sdk.dp.proguard.bu.f.a(jsonData.toString()).a(Charset.defaultCharset());
                    }
                }
                LG.i("DrawHolder", "code = " + what + ", feed is null ? " + feedItem + ", videoModel = " + videoModel + ", videoId = " + videoModel.b() + ", data = " + playInfo);
            } catch (Exception ex) {
            }

            boolean canRetry = retryCount < 1;
            // With no retry allowed, the error view is shown and progress is reported once, so the
            // partial watch still produces a play-over event.
            if (!doRetry || !canRetry) {
                errorView.a(true);
                reportPlayProgress();
            } else {
                ++retryCount;
                // For -499981 the error view is hidden, and retryRunnable calls errorView.a()
                // after 500 ms. If errorView is null, the retry count has already gone up but
                // nothing else happens.
                if (what == -499981) {
                    LG.d("DrawHolder", "retry delay 500 by -499981");
                    if (errorView != null) {
                        errorView.a(false);
                        errorView.postDelayed(retryRunnable, 500);
                        return;
                    }
                } else {
                    // For the other retryable codes, feedItem.I() is passed to a_2 together with a
                    // VideoRefreshCallback for this page. When I() is null, the page shows the
                    // error view and reports progress instead.
                    LG.i("DrawHolder", StringUtils.buildFromString("mCurrentRetry = ").append(retryCount).append(", requestVideoWhenExpired()").toString());
                    if (feedItem != null && feedItem.I() != null) {
                        com.bytedance.sdk.dp.proguard.p.a_2.a().a(sceneExtra, feedItem.I(), new VideoRefreshCallback(FeedPage.this));
                        return;
                    }
                    errorView.a(true);
                    reportPlayProgress();
                }
            }
        }

        // Pause and continue callback. Code -42 reports a pause with the current position as
        // "duration", then calls reportPlayProgress and sets pausedByUser. Code -41 sends the
        // continue events only after such a pause.
        @Override
        public void a(int what, int extra) {
            Map<String, Object> eventData;
            String channelTag;
            if (what == -42) {
                seekLayout.a(true);
                if (adTracker != null) {
                    adTracker.a(feedItem, channel, categoryId);
                    channelTag = com.bytedance.sdk.dp.proguard.ap.b.a(channel, categoryId);
                } else {
                    channelTag = "";
                }

                eventData = new HashMap<>();
                eventData.put("group_id", feedItem.G());
                eventData.put("category_name", channelTag);
                // A missing playerView reports a pause position of 0.
                long duration = playerView != null ? playerView.getCurrentPosition() : 0L;
                eventData.put("duration", duration);

                eventData.put("extra", feedItem.as());
                eventData.put("title", feedItem.L());
                eventData.put("content_type", feedItem.au());
                StringUtils.putVideoDuration(feedItem, eventData, "video_duration");
                StringUtils.putVideoSize(feedItem, eventData, "video_size");
                StringUtils.putCategory(feedItem, eventData, "category");
                if (feedItem.af() != null) {
                    StringUtils.putAuthorName(feedItem, eventData, "author_name");
                }

                StringUtils.putIsStick(feedItem, eventData, "is_stick");

                eventData.put("cover_list", feedItem.ad());

                if (drawParams != null && drawParams.mListener != null && feedItem != null) {
                    drawParams.mListener.onDPVideoPause(eventData);
                    StringUtils.logMapString(eventData, new StringBuilder().append("onDPVideoPause map = "), "DrawHolder");
                }

                if (adCallback != null && adCallback.c() != null) {
                    com.bytedance.sdk.dp.proguard.k.c listener = adCallback.c().listener;
                    if (listener != null) {
                        listener.b("onVideoPause");
                    }
                }

                IDPLuckListener luckListener = channel == 1 || channel == 11 ? LuckInfo.sGridListener : LuckInfo.sDrawListener;
                if (luckListener != null && (drawParams == null || !drawParams.mDisableLuckView)) {
                    luckListener.onDPVideoPause(eventData);
                }

                reportPlayProgress();
                pausedByUser = true;
            } else if (what == -41 && pausedByUser) {
                seekLayout.a(false);
                // The USER role hides the play icon on continue.
                if (drawParams.mRole == DPRole.USER) {
                    playIcon.clearAnimation();
                    playIcon.setVisibility(View.GONE);
                }

                if (adTracker != null) {
                    adTracker.b(feedItem, channel, categoryId);
                    channelTag = com.bytedance.sdk.dp.proguard.ap.b.a(channel, categoryId);
                } else {
                    channelTag = "";
                }

                eventData = new HashMap<>();
                eventData.put("group_id", feedItem.G());
                eventData.put("category_name", channelTag);
                eventData.put("extra", feedItem.as());
                eventData.put("title", feedItem.L());
                eventData.put("content_type", feedItem.au());
                StringUtils.putVideoDuration(feedItem, eventData, "video_duration");
                StringUtils.putVideoSize(feedItem, eventData, "video_size");
                StringUtils.putCategory(feedItem, eventData, "category");
                if (feedItem.af() != null) {
                    StringUtils.putAuthorName(feedItem, eventData, "author_name");
                }

                StringUtils.putIsStick(feedItem, eventData, "is_stick");
                eventData.put("cover_list", feedItem.ad());
                if (drawParams != null && drawParams.mListener != null && feedItem != null) {
                    drawParams.mListener.onDPVideoContinue(eventData);
                    StringUtils.logMapString(eventData, new StringBuilder().append("onDPVideoContinue map = "), "DrawHolder");
                }

                if (adCallback != null && adCallback.c() != null) {
                    AdVideoReporter reporter2 = adCallback.c();
                    com.bytedance.sdk.dp.proguard.k.c listener2 = reporter2.listener;
                    if (listener2 != null && !listener2.b() && !reporter2.videoCompleted) {
                        reporter2.listener.a("onVideoPlay");
                    }
                }


                IDPLuckListener luckListener = channel == 1 || channel == 11 ? LuckInfo.sGridListener : LuckInfo.sDrawListener;
                if (luckListener != null && (drawParams == null || !drawParams.mDisableLuckView)) {
                    luckListener.onDPVideoContinue(eventData);
                }
            }
        }

        // Passes both values to coverView.a.
        @Override
        public void b(int what, int extra) {
            if (coverView != null) {
                coverView.a(what, extra);
            }

        }

        // Progress callback. maxProgress only moves forward and never leaves the completion
        // sentinel. For example, with maxProgress at 8000, a progress of 5000 after a backward
        // seek leaves it at 8000, and 9000 raises it to 9000.
        @Override
        public void a(long progress) {
            if (maxProgress >= progress || maxProgress == Integer.MAX_VALUE) {
            } else {
                maxProgress = progress;
            }

            if (seekLayout != null) {
                // The long progress is narrowed to int for the seek bar, which bindData sized to
                // V() * 1000.
                seekLayout.setProgress(Long.valueOf(progress).intValue());
            }

            if (pausedByHome && playerView != null && playerView.h()) {
                playerView.g();
            }

            if (seekPaused && playerView != null && playerView.h()) {
                playerView.g();
            }

            // All three layer thresholds are checked on every tick until milestonesDone is set;
            // the third layer is checked first.
            if (!milestonesDone) {
                checkThirdAdThreshold(false);
                checkFirstAdThreshold(false);
                checkSecondAdThreshold(true);
            }
        }
    };

    public com.bytedance.sdk.dp.proguard.u.l adThirdLoader;
    public String scene;
    public String sceneExtra;
    public int categoryId;
    /**
     * Most uses check this for null; the fallbacks are an "online_video" label, a load time of 0
     * and no ad notifications.
     */
    public com.bytedance.sdk.dp.proguard.ad.h.a_2 adCallback;
    public Map<String, Object> extraParams;

    public DPWidgetDrawParams drawParams;
    public com.bytedance.sdk.dp.proguard.u.a_2 adFirstRequest, adSecondRequest, adThirdRequest;

    /**
     * Keeps the host's draw parameters and ad requests for later binds. An empty scene falls back
     * to drawParams.mScene, or to "" when drawParams is null. adTracker gets the scene here, and
     * bindData gives it the scene again on every bind.
     */
    public FeedPage(int channel, int index, com.bytedance.sdk.dp.proguard.ad.h.a_2 adCallback, DPWidgetDrawParams drawParams, int categoryId, String scene, String sceneExtra, com.bytedance.sdk.dp.proguard.u.a_2 request1, com.bytedance.sdk.dp.proguard.u.a_2 request2, Map<String, Object> params, com.bytedance.sdk.dp.proguard.u.a_2 request3, com.bytedance.sdk.dp.proguard.u.a_2 request4) {
        this.channel = channel;
        this.index = index;
        this.scene = scene;
        this.sceneExtra = sceneExtra;
        this.categoryId = categoryId;
        this.adCallback = adCallback;
        this.drawParams = drawParams;
        this.adThirdRequest = request2;
        this.extraParams = params;
        this.adFirstRequest = request3;
        this.adSecondRequest = request4;

        if (TextUtils.isEmpty(scene)) {
            this.scene = drawParams == null ? "" : drawParams.mScene;
        }

        adTracker.a(this.scene, sceneExtra, params);
    }

    /**
     * 三个广告层的进度阈值检查：播放进度达到配置的百分比时展示对应广告。
     */
    private void checkThirdAdThreshold(boolean intervalCheck) {
        // Integer percent of seekLayout progress against player duration. For example, 12000 of
        // 30000 gives 40, so a Z() setting of 40 shows the layer. A setting of 0 or less disables
        // this path; onSelected handles 0 separately.
        if (adThirdShown) {
            return;
        }
        if (playerView == null || com.bytedance.sdk.dp.proguard.bc.b.a().Z() <= 0) {
            return;
        }

        // A zero duration gives 0 percent instead of dividing by zero.
        long duration = playerView != null ? playerView.getDuration() : 0L;
        long currentPos = seekLayout.getProgress();
        long progressPercent = duration != 0 ? currentPos * 100 / duration : 0;

        if (progressPercent >= com.bytedance.sdk.dp.proguard.bc.b.a().Z()) {
            // The flag is set before the attempt, so the third layer is tried once even if no ad
            // is ready yet.
            adThirdShown = true;
            tryShowThirdAd();
        }
    }

    /**
     * Uses the same percent as the third layer, compared with the ad() setting. The flag is not
     * set here; tryShowFirstAd sets it only after a successful show, so the check repeats on each
     * tick until the ad is shown.
     */
    private void checkFirstAdThreshold(boolean intervalCheck) {
        if (adFirstShown) {
            return;
        }
        if (playerView == null || com.bytedance.sdk.dp.proguard.bc.b.a().ad() <= 0) {
            return;
        }

        long duration = playerView != null ? playerView.getDuration() : 0L;
        long currentPos = seekLayout.getProgress();
        long progressPercent = duration != 0 ? currentPos * 100 / duration : 0;

        if (progressPercent >= com.bytedance.sdk.dp.proguard.bc.b.a().ad()) {
            tryShowFirstAd();
        }
    }

    /**
     * Uses the same percent, compared with the ae() setting. tryShowSecondAd sets adSecondShown
     * only when the ad is shown, so the check repeats on every tick until then.
     */
    private void checkSecondAdThreshold(boolean intervalCheck) {
        if (adSecondShown) {
            return;
        }
        if (playerView == null || com.bytedance.sdk.dp.proguard.bc.b.a().ae() <= 0) {
            return;
        }

        long duration = playerView != null ? playerView.getDuration() : 0L;
        long currentPos = seekLayout.getProgress();
        long progressPercent = duration != 0 ? currentPos * 100 / duration : 0;

        if (progressPercent >= com.bytedance.sdk.dp.proguard.bc.b.a().ae()) {
            tryShowSecondAd();
        }
    }

    /**
     * Runs for a freshly inflated view. It resets per-item counters, looks up every child view,
     * and installs the follow tip and seek bar listeners. A view id missing from the layout leaves
     * its field null, and many later calls use those fields without a null check.
     */
    @Override
    public void initView(final Object obj, final int position, @NonNull View view) {
        com.bytedance.sdk.dp.proguard.bo.h feedItem = (com.bytedance.sdk.dp.proguard.bo.h) obj;

        retryCount = 0;
        itemPosition = position;
        maxProgress = 0;
        this.feedItem = feedItem;
        videoReady = false;
        playing = false;

        errorView = view.findViewById(R.id.ttdp_draw_item_error);
        playerView = view.findViewById(R.id.ttdp_draw_item_player);
        controlLayout = view.findViewById(R.id.ttdp_draw_item_control_layout);
        lineBar = view.findViewById(R.id.ttdp_draw_item_line_bar);
        playIcon = view.findViewById(R.id.ttdp_draw_item_play);
        coverView = view.findViewById(R.id.ttdp_draw_item_cover);
        avatarView = view.findViewById(R.id.ttdp_draw_item_avatar);
        followIcon = view.findViewById(R.id.ttdp_draw_item_follow);
        nameText = view.findViewById(R.id.ttdp_draw_item_name);
        publishTimeText = view.findViewById(R.id.ttdp_draw_item_publish_time);
        commentIcon = view.findViewById(R.id.ttdp_draw_item_comment_icon);
        commentText = view.findViewById(R.id.ttdp_draw_item_comment);
        shareIcon = view.findViewById(R.id.ttdp_draw_item_share_icon);
        shareText = view.findViewById(R.id.ttdp_draw_item_share);
        likeButton = view.findViewById(R.id.ttdp_draw_item_like_button);
        likeCountText = view.findViewById(R.id.ttdp_draw_item_like);
        descScrollView = view.findViewById(R.id.ttdp_draw_item_desc_scroll_view);
        descText = view.findViewById(R.id.ttdp_draw_item_desc);
        expandText = view.findViewById(R.id.ttdp_draw_item_expand_text);
        copyLinkView = view.findViewById(R.id.ttdp_draw_copy_link);
        seekLayout = view.findViewById(R.id.ttdp_draw_item_seek_layout);
        musicLayout = view.findViewById(R.id.ttdp_draw_item_music_layout);
        marqueeView = view.findViewById(R.id.ttdp_draw_item_music_name);
        musicNameLayout = view.findViewById(R.id.ttdp_draw_item_music_name_layout);
        ringtoneText = view.findViewById(R.id.ttdp_draw_item_ringtone);
        ringtoneIcon = view.findViewById(R.id.ttdp_draw_item_ringtone_icon);
        ringtoneTitleView = view.findViewById(R.id.ttdp_draw_item_ringtone_title);
        likeAnimLayout = view.findViewById(R.id.ttdp_draw_item_like_anim_layout);
        adContainer = view.findViewById(R.id.ttdp_draw_item_ad_interstitial);
        followSuccLayout = view.findViewById(R.id.ttdp_draw_item_follow_succ);
        followTipView = (DPDrawFollowTip1) findView(R.id.ttdp_draw_item_follow_tip1);
        loadingView = view.findViewById(R.id.ttdp_loading_view);

        mixLayout = view.findViewById(R.id.ttdp_draw_mix_layout);
        mixTitleText = view.findViewById(R.id.ttdp_draw_mix_title);
        mixInnerLayout = view.findViewById(R.id.ttdp_draw_mix_inner_layout);
        mixInnerTitleText = view.findViewById(R.id.ttdp_draw_mix_inner_title);

        followTipView.setListener(new FollowTipListener(this));
        if (drawParams != null) {
            // The host's progress bar style applies only when draw params exist.
            seekLayout.setSeekBarStyle(drawParams.mProgressBarStyle);
        }

        seekLayout.setSeekBarChangeListener(new SeekChangeListener(this));
    }

    /**
     * Marks the pause as coming from the host so that onResume restarts play. playerView.g() is
     * called, and the animations cleared, only when h() is true.
     */
    @Override
    public void onPause() {
        super.onPause();

        playing = false;
        pausedByHome = true;

        LG.i("DrawHolder", "pause3 mIsPlaying = false, mIsPauseByHome = true");

        if (playerView != null && playerView.h()) {
            playerView.g();
            playIcon.clearAnimation();
            coverView.clearAnimation();
        }
    }

    /**
     * Called when the page leaves focus. Progress is reported first because reportPlayProgress
     * reads lastWatchedDuration and the player position, which the resets below clear. The ad
     * flags are then cleared so a later return to this page can show the layers again.
     */
    @Override
    public void onUnselected() {
        super.onUnselected();

        reportPlayProgress();
        playing = false;

        playerView.e();
        playIcon.clearAnimation();
        coverView.clearAnimation();

        pausedByUser = false;
        lastWatchedDuration = -1;
        milestonesDone = false;
        adFirstShown = false;
        adSecondShown = false;
        adThirdShown = false;

        if (adContainer != null) {
            adContainer.removeAllViews();
        }

        if (followTipView != null) {
            followTipView.setVisibility(View.GONE);
        }

        // Items without ay() get the top padding DPDrawFollowSuccLayout.a again, matching what
        // bindData gives them.
        if (controlLayout != null) {
            controlLayout.setVisibility(View.VISIBLE);
            if (!feedItem.ay()) {
                controlLayout.setPadding(0, DPDrawFollowSuccLayout.a, 0, 0);
            }
        }

        if (followSuccLayout != null) {
            followSuccLayout.setVisibility(View.GONE);
        }

        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet.removeAllListeners();
        }

        // An expanded description is collapsed, and the expand label is moved from below the text
        // back to the bottom edge of the scroll view, so the next visit starts collapsed.
        if (descText != null && descText.a() && !DPExpandableTextView.b.CONTRACT.equals(descText.getStatus())) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) expandText.getLayoutParams();

            descText.a(DPExpandableTextView.b.CONTRACT);
            expandText.setText(getItemView().getResources().getString(R.string.ttdp_expand_text));

            layoutParams.removeRule(RelativeLayout.BELOW);
            layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.ttdp_draw_item_desc_scroll_view);
            expandText.setLayoutParams(layoutParams);
        }

        // Role hiding runs last so that it overrides the control layout made visible above.
        applyRoleVisibility();
    }

    /**
     * Acts only after a host pause. A visible play icon means the user paused, so play is not
     * restarted. seekPaused also blocks startPlay. For the NONE role the music layout restarts,
     * and the marquee too when the item has ai().
     */
    @Override
    public void onResume() {
        super.onResume();

        if (pausedByHome && playerView != null) {
            pausedByHome = false;

            if (!playIcon.isShown()) {
                if (!seekPaused) {
                    startPlay(false);
                }

                if (drawParams.mRole == DPRole.NONE) {
                    if (feedItem.ai()) {
                        marqueeView.a();
                    }

                    musicLayout.a();
                }
            }
        }
    }

    @Override
    public void onLiveIconClick() {
        super.onLiveIconClick();

        // Logs the live icon click with group id, server category, category name and entry source
        // before opening anything.
        com.bytedance.sdk.dp.proguard.ba.a_2.a(
                sceneExtra,
                "live_icon_click",
                scene,
                extraParams
        ).a(
                "group_id",
                feedItem.G()
        ).a(
                "category_server",
                feedItem.X()
        ).a(
                "category_name",
                com.bytedance.sdk.dp.proguard.ap.b.a(channel, categoryId)
        ).a(
                "enter_from",
                com.bytedance.sdk.dp.proguard.ap.b.a(feedItem, channel, categoryId)
        ).a();

        String drawAdId = com.bytedance.sdk.dp.proguard.n.c.a().q();
        String drawNativeAdId = com.bytedance.sdk.dp.proguard.n.c.a().r();
        // In debug builds, an empty draw ad id or native ad id passes a failure hint to bd.t.a
        // instead of opening the play activity; release builds always open it.
        if ((TextUtils.isEmpty(drawAdId) || TextUtils.isEmpty(drawNativeAdId)) && DevInfo.sIsDebug) {
            com.bytedance.sdk.dp.proguard.bd.t.a(
                    getItemView().getContext(),
                    getItemView().getResources().getString(R.string.ttdp_open_live_from_micro_video_failed_hint)
            );
            return;
        }

        DPDrawPlayActivity.a(drawParams, extraParams);
    }

    /**
     * True while either the first or second ad layer is showing. Otherwise it is true only when
     * the item has a t() or u() ad entry, adCallback's b() equals this page's position, and
     * feedItem.g() is false.
     */
    public boolean hasPendingAd() {
        if (adFirstShowing || adSecondShowing) {
            return true;
        }

        if (feedItem.t() == null || adCallback == null || adCallback.b() != itemPosition) {
            if (feedItem.u() == null || adCallback == null || adCallback.b() != itemPosition) {
                return false;
            }
            return !feedItem.g();
        }

        return !feedItem.g();
    }

    /**
     * Starts play and hides the play icon and the error view. After 300 ms the line bar's a()
     * runs, and for user starts the loading view appears, but each only if videoReady is still
     * false. A video that becomes ready within that window shows neither.
     */
    public final void startPlay(boolean fromUser) {
        playing = true;

        playIcon.clearAnimation();
        playIcon.setVisibility(View.GONE);
        errorView.a(false);
        playerView.f();

        lineBar.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        if (!videoReady) {
                            lineBar.a();
                        }
                    }
                },
                300
        );

        if (fromUser && loadingView != null) {
            loadingView.postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            if (!videoReady) {
                                // A new bp.h object is created and its g() called before the
                                // loading view is shown.
                                new com.bytedance.sdk.dp.proguard.bp.h().g();
                                loadingView.setVisibility(View.VISIBLE);
                            }
                        }
                    },
                    300
            );
        }
    }

    /**
     * Roles other than NONE hide the control layout and the follow tip and turn off the like
     * animation. The USER role also hides the seek bar. Nothing is restored here for NONE;
     * bindData and the other callers set visibility first.
     */
    public final void applyRoleVisibility() {
        if (drawParams.mRole != DPRole.NONE) {
            controlLayout.setVisibility(View.GONE);
            followTipView.setVisibility(View.GONE);
            likeAnimLayout.setCanShowLikeAnim(false);

            if (drawParams.mRole == DPRole.USER) {
                seekLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only the NONE role shows a follow icon. It is invisible when the author is already followed
     * or the host asks to hide follow, and the image matches the follow state.
     */
    public final void updateFollowIcon() {
        if (drawParams.mRole != DPRole.NONE) {
            return;
        }

        if (followIcon != null) {
            boolean isFollowed = com.bytedance.sdk.dp.proguard.bd.i.a(feedItem.af());
            followIcon.setVisibility((isFollowed || drawParams.mIsHideFollow) ? View.INVISIBLE : View.VISIBLE);
            followIcon.setImageResource(isFollowed ? R.drawable.ttdp_follow_yes : R.drawable.ttdp_follow_no);
        }
    }

    /**
     * loadFirstAd does nothing if a loader already exists, so calling it every time is harmless.
     * Because loading is asynchronous, the first call usually only starts the request. The ad
     * shows only when adCallback's b() equals this page's position, the loaded ad's G() matches
     * the item, and neither item nor ad has g() set. The loader is then dropped and the flag set,
     * so the layer appears once.
     */
    public final void tryShowFirstAd() {
        if (drawParams.mRole != DPRole.NONE) {
            return;
        }

        if (!adFirstShowing && !adFirstShown) {
            loadFirstAd();
            if (adFirstLoader != null && adCallback != null && adCallback.b() == itemPosition && !feedItem.g()) {
                com.bytedance.sdk.dp.proguard.bo.h r = adFirstLoader.p();
                if (r != null && r.G() == feedItem.G() && !r.g()) {
                    adFirstLoader.a(adCallback.d());
                    adFirstLoader = null;
                    adFirstShown = true;
                }
            }
        }
    }

    /**
     * Same sequence as the first layer, using u() ads and the second loader. The showing and shown
     * flags are checked before the role, so a showing layer returns early for any role.
     */
    public final void tryShowSecondAd() {
        if (adSecondShowing || adSecondShown) {
            return;
        }

        if (drawParams.mRole != DPRole.NONE) {
            return;
        }

        loadSecondAd();
        if (adSecondLoader == null || adCallback == null || adCallback.b() != itemPosition || feedItem.g()) {
            return;
        }

        com.bytedance.sdk.dp.proguard.bo.h curItem = adSecondLoader.p();
        if (curItem != null && curItem.G() == feedItem.G() && !curItem.g()) {
            adSecondLoader.a(adCallback.d());
            adSecondLoader = null;
            adSecondShown = true;
        }
    }

    /**
     * Uses a loader that bindData's request stored through ThirdAdLoadCallback. The view is added
     * only when the container is empty and the view has no parent, so a repeated call cannot add
     * it twice or take it from another page.
     */
    public final void tryShowThirdAd() {
        if (drawParams.mRole != DPRole.NONE) {
            return;
        }

        if (adThirdLoader != null && adContainer != null && adContainer.getChildCount() == 0
                && !feedItem.g()) {

            com.bytedance.sdk.dp.proguard.bo.h ad = adThirdLoader.p();
            if (ad == null || ad.G() != feedItem.G() || ad.g()) {
                return;
            }

            View adView = adThirdLoader.d();
            if (adView != null && adView.getParent() == null) {
                adContainer.removeAllViews();
                adContainer.addView(adView);
            }
        }
    }

    /**
     * Compares J() with 171. The result controls the ringtone views, live tracking, the live link
     * click and whether comments are hidden.
     */
    public final boolean isLiveType() {
        return feedItem.J() == 171;
    }

    /**
     * Built once and reused: it scales from 1.5 down to 1 around the centre over 150 ms with
     * acceleration, and keeps its end state.
     */
    public final Animation getScaleInAnimation() {
        if (scaleInAnimation == null) {
            scaleInAnimation = new ScaleAnimation(1.5f, 1f, 1.5f, 1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
            scaleInAnimation.setFillAfter(true);
            scaleInAnimation.setDuration(150);
            scaleInAnimation.setInterpolator(new AccelerateInterpolator());
        }
        return scaleInAnimation;
    }

    public com.bytedance.sdk.dp.proguard.bo.h feedItem;
    public Animation fadeOutAnimation, scaleInAnimation;
    public AnimatorSet animatorSet;
    public DPDrawFollowSuccLayout followSuccLayout;
    /**
     * Attached to the ringtone text and icon. For live items it tracks the click and opens the
     * browser with ak().a() when ak() exists; other items ignore the click.
     */
    public View.OnClickListener adLinkClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (isLiveType()) {
                adTracker.c(feedItem);
            }

            if (isLiveType() && feedItem.ak() != null) {
                DPBrowserActivity.a(feedItem.ak().a());
            }
        }
    };

    /**
     * Attached to the share text and icon; the share action itself belongs to adCallback.b.
     */
    public View.OnClickListener adActionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (adCallback != null) {
                adCallback.b(v, feedItem);
            }
        }
    };

    /**
     * Notifies adCallback, records the click in adTracker, then sends onDPClickComment with group
     * id and category name when the host listener exists.
     */
    public View.OnClickListener commentClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (adCallback != null) {
                adCallback.a(v, feedItem);
            }


            adTracker.d(feedItem, channel, categoryId);
            if (drawParams != null && drawParams.mListener != null && feedItem != null) {
                Map<String, Object> data = new HashMap<>();
                StringUtils.putGroupId(feedItem, data, "group_id");
                data.put("category_name", com.bytedance.sdk.dp.proguard.ap.b.a(channel, categoryId));
                AppDrawListener appListener = (AppDrawListener) drawParams.mListener;
                if (appListener == null) {
                    throw null;
                }
                drawParams.mListener.onDPClickComment(data);
                StringUtils.logMapString(data, StringUtils.buildFromString("onDPClickComment map = "), "DrawHolder");
            }
        }
    };
    /**
     * Tapping the like count behaves like tapping the like button, so the toggling logic stays in
     * the button's listener.
     */
    public View.OnClickListener likeTextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (likeButton != null) {
                likeButton.performClick();
            }
        }
    };

    // 同步其他页面产生的点赞和关注变化
    public com.bytedance.sdk.dp.proguard.co.c eventListener = new com.bytedance.sdk.dp.proguard.co.c() {
        @Override
        public void a(com.bytedance.sdk.dp.proguard.co.a_2 event) {
            // Like events match on group id G(). The item's like state and count are updated, and
            // setLiked is called only when the button differs, which avoids restarting its
            // animation.
            if (event instanceof com.bytedance.sdk.dp.proguard.bp.n) {
                com.bytedance.sdk.dp.proguard.bp.n likeEvent = (com.bytedance.sdk.dp.proguard.bp.n) event;
                if (likeEvent.a() == feedItem.G()) {
                    feedItem.d(likeEvent.b());
                    feedItem.j(likeEvent.c());
                    if (likeButton.a() != likeEvent.b()) {
                        likeButton.setLiked(likeEvent.b());
                    }
                    likeCountText.setText(com.bytedance.sdk.dp.utils.o.a(feedItem.Z(), 2));
                }
            } else if (event instanceof com.bytedance.sdk.dp.proguard.bp.k) {
                com.bytedance.sdk.dp.proguard.bp.k followEvent = (com.bytedance.sdk.dp.proguard.bp.k) event;
                // Follow events without a user id are ignored; others must match the author's j()
                // before anything changes.
                if (TextUtils.isEmpty(followEvent.c())) {
                    return;
                }
                if (feedItem.af() != null && followEvent.c().equals(feedItem.af().j())) {
                    com.bytedance.sdk.dp.proguard.bd.i.a(feedItem, followEvent);
                    updateFollowIcon();
                    // For items without ay() whose author is now unfollowed, the follow success
                    // layout is hidden and the control layout gets its top padding back.
                    if (!feedItem.ay() && !com.bytedance.sdk.dp.proguard.bd.i.a(feedItem.af())) {
                        followSuccLayout.setVisibility(View.GONE);
                        if (controlLayout != null) {
                            controlLayout.setPadding(0, DPDrawFollowSuccLayout.a, 0, 0);
                        }
                    }
                }
            }
        }
    };

    /**
     * Requests the first-layer ad only for the NONE role, when feedItem.t() has a non-empty y()
     * and no loader exists yet. The callback keeps the first loader and registers show and close
     * callbacks that move playback through playerView.g() and f().
     */
    public final void loadFirstAd() {
        com.bytedance.sdk.dp.proguard.bo.h feedItem1 = feedItem;
        if (feedItem1 == null) {
            return;
        }

        if (drawParams.mRole != DPRole.NONE) {
            return;
        }

        com.bytedance.sdk.dp.proguard.bo.h adFeed = feedItem1.t();
        if (adFeed != null && !TextUtils.isEmpty(adFeed.y()) && adFirstLoader == null) {
            com.bytedance.sdk.dp.proguard.u.o adRequest = com.bytedance.sdk.dp.proguard.u.o.a()
                    .a(adFeed.y())
                    .a(feedItem);

            com.bytedance.sdk.dp.proguard.u.c.a().a(
                    adFirstRequest,
                    adRequest,
                    new com.bytedance.sdk.dp.proguard.u.m.a_2() {
                        public void a(List<com.bytedance.sdk.dp.proguard.u.l> adLoaders) {
                            if (adLoaders != null && !adLoaders.isEmpty()) {
                                adFirstLoader = adLoaders.get(0);

                                if (adFirstLoader != null) {
                                    adFirstLoader.a(new com.bytedance.sdk.dp.proguard.u.l.g() {
                                        public void a(com.bytedance.sdk.dp.proguard.u.l loader) {
                                            LG.d("DrawHolder", "onAdShow");
                                            adFirstShowing = true;
                                            // Sets the showing flag and calls playerView.g() when
                                            // h() is true.
                                            if (playerView != null && playerView.h()) {
                                                playerView.g();
                                            }
                                        }

                                        public void b(com.bytedance.sdk.dp.proguard.u.l loader) {
                                            LG.d("DrawHolder", "onAdVideoBarClick");
                                        }

                                        public void c(com.bytedance.sdk.dp.proguard.u.l loader) {
                                            LG.d("DrawHolder", "onAdClose");
                                            adFirstShowing = false;
                                            // Closing calls playerView.f() only when h() is false
                                            // and the page is not in a host pause, so closing the
                                            // ad during a pause does not restart play.
                                            if (!pausedByHome && playerView != null && !playerView.h()) {
                                                playerView.f();
                                            }
                                        }

                                        public void d(com.bytedance.sdk.dp.proguard.u.l loader) {
                                            LG.d("DrawHolder", "onVideoComplete");
                                        }

                                        public void e(com.bytedance.sdk.dp.proguard.u.l loader) {
                                            LG.d("DrawHolder", "onSkippedVideo");
                                        }
                                    });
                                }

                                // With an ad() threshold of 0, no progress check will ever show
                                // this layer, so the ad is shown as soon as it loads.
                                if (com.bytedance.sdk.dp.proguard.bc.b.a().ad() == 0 && adFirstLoader != null) {
                                    tryShowFirstAd();
                                }
                            }
                        }

                        // Load errors are dropped. The loader stays null, so the next loadFirstAd
                        // call, including the one inside tryShowFirstAd, requests again.
                        public void a(int errCode, String errMsg) {
                        }
                    }
            );
        }
    }

    /**
     * Mirrors loadFirstAd, using feedItem.u(), the second request and the second loader; show and
     * close drive adSecondShowing and the player the same way.
     */
    public final void loadSecondAd() {
        com.bytedance.sdk.dp.proguard.bo.h items = feedItem;
        if (items == null) {
            return;
        }

        if (drawParams.mRole != DPRole.NONE) {
            return;
        }

        com.bytedance.sdk.dp.proguard.bo.h item = items.u();
        if (item != null && !TextUtils.isEmpty(item.y()) && adSecondLoader == null) {
            com.bytedance.sdk.dp.proguard.u.o adRequest = com.bytedance.sdk.dp.proguard.u.o.a()
                    .a(item.y())
                    .a(feedItem);

            com.bytedance.sdk.dp.proguard.u.c.a().a(
                    adSecondRequest,
                    adRequest,
                    new com.bytedance.sdk.dp.proguard.u.m.a_2() {
                        public void a(List<com.bytedance.sdk.dp.proguard.u.l> adLoaders) {
                            if (adLoaders != null && !adLoaders.isEmpty()) {
                                adSecondLoader = adLoaders.get(0);

                                if (adSecondLoader != null) {
                                    adSecondLoader.a(new com.bytedance.sdk.dp.proguard.u.l.g() {
                                        public void a(com.bytedance.sdk.dp.proguard.u.l loader) {
                                            LG.d("DrawHolder", "onAdShow");
                                            adSecondShowing = true;
                                            if (playerView != null && playerView.h()) {
                                                playerView.g();
                                            }
                                        }

                                        public void b(com.bytedance.sdk.dp.proguard.u.l loader) {
                                            LG.d("DrawHolder", "onAdVideoBarClick");
                                        }

                                        public void c(com.bytedance.sdk.dp.proguard.u.l loader) {
                                            LG.d("DrawHolder", "onAdClose");
                                            adSecondShowing = false;
                                            if (!pausedByHome && playerView != null && !playerView.h()) {
                                                playerView.f();
                                            }
                                        }

                                        public void d(com.bytedance.sdk.dp.proguard.u.l loader) {
                                            LG.d("DrawHolder", "onVideoComplete");
                                        }

                                        public void e(com.bytedance.sdk.dp.proguard.u.l loader) {
                                            LG.d("DrawHolder", "onSkippedVideo");
                                        }
                                    });
                                }

                                // An ae() threshold of 0 shows the second layer on load, as for
                                // the first layer.
                                if (com.bytedance.sdk.dp.proguard.bc.b.a().ae() == 0 && adSecondLoader != null) {
                                    tryShowSecondAd();
                                }
                            }
                        }

                        // A failure leaves adSecondLoader null, so the next call requests again.
                        public void a(int errCode, String errMsg) {
                        }
                    }
            );
        }
    }

    /**
     * Builds the play-over report. maxProgress is raised to the current position unless completion
     * froze it. The watched time since the last report and the furthest position as a percent of
     * duration are then sent to adTracker and, when it returns true, to the host, the ad reporter
     * and the luck listener.
     */
    public final void reportPlayProgress() {
        if (maxProgress < playerView.getCurrentPosition() && maxProgress != Integer.MAX_VALUE) {
            maxProgress = playerView.getCurrentPosition();
        }

        long vDuration = playerView != null ? playerView.getDuration() : 0L;
        long vWatchedDuration = playerView != null ? playerView.getWatchedDuration() : 0L;

        // 计算两次播放上报之间的间隔
        long vPlayedDuration = vWatchedDuration;
        // Only the increment since the previous report is sent. For example, a first report at
        // 8000 watched sends 8000 and stores 8000, and a later report at 12000 sends 4000.
        if (lastWatchedDuration > -1 && vWatchedDuration > 0) {
            vPlayedDuration = vWatchedDuration - lastWatchedDuration;
        }

        lastWatchedDuration = vWatchedDuration;

        // A zero duration reports 0 played time and 0 percent.
        if (vDuration == 0) {
            vPlayedDuration = 0;
        }

        // The percent comes from the furthest position, not the current one. For example, a
        // maxProgress of 15000 on a 20000 duration gives 75, and values over 100 (after
        // completion) clamp to 100.
        float progress = vDuration == 0 ? 0 : (maxProgress / (float) vDuration);
        int progressInt = Float.valueOf(progress * 100).intValue();
        if (progressInt > 100) {
            progressInt = 100;
        }

        String sourceLabel = adCallback != null ? adCallback.a(feedItem) : "online_video";
        String filePath = "cache_video".equals(sourceLabel) && adCallback != null ? adCallback.e() : "null";
        long loadTime = adCallback != null ? adCallback.g() : 0L;

        if (adTracker != null && adTracker.a(
                feedItem,
                channel,
                index,
                itemPosition,
                vPlayedDuration,
                progressInt,
                categoryId,
                sourceLabel,
                filePath,
                loadTime,
                drawParams != null ? drawParams.mRole : DPRole.NONE
        )) {
            Map<String, Object> data = new HashMap<>();
            data.put("group_id", feedItem.G());
            data.put("percent", progressInt);
            data.put("duration", vPlayedDuration);
            data.put("category_name", com.bytedance.sdk.dp.proguard.ap.b.a(channel, categoryId));
            data.put("extra", feedItem.as());

            data.put("title", feedItem.L());
            data.put("content_type", feedItem.au());

            StringUtils.putVideoDuration(feedItem, data, "video_duration");
            StringUtils.putVideoSize(feedItem, data, "video_size");
            StringUtils.putCategory(feedItem, data, "category");

            if (feedItem.af() != null) {
                StringUtils.putAuthorName(feedItem, data, "author_name");
            }

            StringUtils.putIsStick(feedItem, data, "is_stick");
            data.put("cover_list", feedItem.ad());

            if (drawParams != null && drawParams.mListener != null) {
                drawParams.mListener.onDPVideoOver(data);
                StringUtils.logMapString(data, new StringBuilder().append("onDPVideoOver map = "), "DrawHolder");
            }

            if (adCallback != null && adCallback.c() != null) {
                com.bytedance.sdk.dp.proguard.k.c listener = adCallback.c().listener;
                if (listener != null) {
                    listener.b("onVideoOver");
                }
            }

            IDPLuckListener luckListener = channel == 1 || channel == 11 ? LuckInfo.sGridListener : LuckInfo.sDrawListener;
            if (luckListener != null && (drawParams == null || !drawParams.mDisableLuckView)) {
                luckListener.onDPVideoOver(data);
            }
        }
    }

    /**
     * With hasFeedVideo true, the follow tip is shown with its text and the control layout hidden;
     * the tip's a() flag is false for draw channel type 3. With hasFeedVideo false, the control
     * layout comes back.
     */
    @Override
    public void setFollowEmpty(boolean hasFeedVideo) {
        super.setFollowEmpty(hasFeedVideo);

        if (hasFeedVideo) {
            if (followTipView != null) {
                followTipView.setVisibility(View.VISIBLE);
                followTipView.a("没有更多关注内容了", "去推荐页");
                followTipView.a(drawParams.mDrawChannelType != 3);
            }

            if (controlLayout != null) {
                controlLayout.setVisibility(View.GONE);
            }
        } else {
            if (followTipView != null) {
                followTipView.setVisibility(View.GONE);
            }

            if (controlLayout != null) {
                controlLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Tears down everything bindData set up: it unregisters the event listener, cancels a pending
     * retry, detaches the video listener before playerView.d(), releases the third ad loader, and
     * clears images, animations and running views.
     */
    @Override
    public void release() {
        com.bytedance.sdk.dp.proguard.co.b.a().b(eventListener);

        if (errorView != null) {
            errorView.removeCallbacks(retryRunnable);
        }

        if (playerView != null) {
            // The listener is cleared before d() so that no later player callback reaches this
            // page.
            playerView.setVideoListener(null);
            playerView.d();
        }

        if (adThirdLoader != null) {
            // Only the third loader is released here; the first and second loaders are dropped to
            // null after showing or on the next bind.
            adThirdLoader.n();
            adThirdLoader = null;
        }

        if (likeButton != null) {
            likeButton.b();
        }

        if (adContainer != null) {
            adContainer.removeAllViews();
        }

        if (playIcon != null) {
            playIcon.clearAnimation();
            playIcon.setVisibility(View.GONE);
        }

        if (coverView != null) {
            coverView.clearAnimation();
            coverView.setVisibility(View.GONE);
            coverView.setImageDrawable(null);
        }

        if (avatarView != null) {
            avatarView.setImageDrawable(null);
        }

        if (musicLayout != null) {
            musicLayout.b();
            if (musicLayout.getIconView() != null) {
                musicLayout.getIconView().setImageDrawable(null);
            }
        }

        if (marqueeView != null) {
            marqueeView.c();
        }

        if (lineBar != null) {
            lineBar.c();
        }

        if (likeAnimLayout != null) {
            likeAnimLayout.a();
        }

        if (loadingView != null) {
            loadingView.setVisibility(View.INVISIBLE);
        }

        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet.removeAllListeners();
        }
    }

    /**
     * Starts play as a user start, so the loading view can appear. Live items are tracked, and the
     * name and description are shown for the NONE role. Any layer whose threshold setting is 0 is
     * shown at once, because the progress checks skip it.
     */
    @Override
    public void onSelected() {
        super.onSelected();

        adTracker.a();
        startPlay(true);

        if (isLiveType()) {
            adTracker.a(feedItem);
        }

        if (drawParams.mRole == DPRole.NONE) {
            if (nameText != null) {
                nameText.setVisibility(View.VISIBLE);
            }

            if (descText != null) {
                descText.setVisibility(View.VISIBLE);
            }
        }

        if (com.bytedance.sdk.dp.proguard.bc.b.a().ad() == 0) {
            tryShowFirstAd();
        }

        if (com.bytedance.sdk.dp.proguard.bc.b.a().ae() == 0) {
            tryShowSecondAd();
        }

        if (com.bytedance.sdk.dp.proguard.bc.b.a().Z() == 0) {
            tryShowThirdAd();
        }

        // For the NONE role, the follow-updates tip appears once when adCallback.f() is positive
        // and equals this page's position plus one. feedItem.c(true) is set, and i() is checked
        // before showing, so a return visit does not show it again.
        if (drawParams.mRole == DPRole.NONE && feedItem != null && !feedItem.i()) {
            if (adCallback != null && adCallback.f() > 0 && adCallback.f() == itemPosition + 1) {
                feedItem.c(true);
                if (followTipView != null) {
                    followTipView.setVisibility(View.VISIBLE);
                    followTipView.a("近期关注更新都看完了", "去推荐页");
                    followTipView.a(drawParams.mDrawChannelType != 3);
                }

                if (controlLayout != null) {
                    controlLayout.setVisibility(View.GONE);
                }
            }
        }

        // Role hiding runs last so that it overrides the visibility set above.
        applyRoleVisibility();
    }

    /**
     * Sends onDPClickLike with group id and, when adTracker exists, category name. It does nothing
     * without a host listener or item.
     */
    public static void reportLikeChanged(FeedPage p, boolean isLike) {
        if (p.drawParams != null && p.drawParams.mListener != null && p.feedItem != null) {
            Map<String, Object> data = new HashMap<>();
            StringUtils.putGroupId(p.feedItem, data, "group_id");
            if (p.adTracker != null) {
                data.put("category_name", com.bytedance.sdk.dp.proguard.ap.b.a(p.channel, p.categoryId));
            }

            AppDrawListener appListener = (AppDrawListener) p.drawParams.mListener;
            if (appListener == null) {
                throw null;
            } else {
                p.drawParams.mListener.onDPClickLike(isLike, data);
                StringUtils.logMapString(data, new StringBuilder().append("onDPClickLike isLike = ").append(isLike).append(", map = "), "DrawHolder");
            }
        }
    }


    /**
     * These static bridges let helper classes outside this type run the private threshold checks;
     * the flag is passed through unused.
     */
    public static void checkThirdAdThreshold(FeedPage p, boolean intervalCheck) {
        p.checkThirdAdThreshold(intervalCheck);
    }

    public static void checkFirstAdThreshold(FeedPage p, boolean intervalCheck) {
        p.checkFirstAdThreshold(intervalCheck);
    }

    public static void checkSecondAdThreshold(FeedPage p, boolean intervalCheck) {
        p.checkSecondAdThreshold(intervalCheck);
    }

    /**
     * Posted by the error callback 500 ms after code -499981, and removed again in release.
     */
    public final Runnable retryRunnable = new Runnable() {
        @Override
        public void run() {
            if (errorView != null) {
                errorView.a();
            }
        }
    };

    /**
     * Ignored until the video is ready, and also when h() already equals the requested pause flag,
     * so repeated taps do not toggle twice. Otherwise playerView.c() runs, and the play icon is
     * shown with the scale-in animation when h() is false afterwards.
     */
    public void togglePlay(boolean pause) {
        if (!videoReady) {
            return;
        }

        if (playerView.h() == pause) {
            return;
        }

        playerView.c();
        playIcon.clearAnimation();
        if (playerView.h()) {
            playIcon.setVisibility(View.GONE);
        } else {
            playIcon.setVisibility(View.VISIBLE);
            playIcon.startAnimation(getScaleInAnimation());
        }
    }

    @Override
    public void bindData(boolean initialBind, Object obj, int position, @NonNull View view) {
        com.bytedance.sdk.dp.proguard.bo.h feedItem = (com.bytedance.sdk.dp.proguard.bo.h) obj;

        // The listener is registered on every bind and removed in release.
        com.bytedance.sdk.dp.proguard.co.b.a().a(eventListener);

        // playerView.a() runs only on the first bind of this view.
        if (initialBind) {
            playerView.a();
        }

        // Resets all per-item state before the new item is used: retry count, progress, watched
        // baseline, tracker, play flags, and all three ad loaders and shown flags. Without this,
        // the previous item's ad or progress would carry over to the new one.
        retryCount = 0;
        itemPosition = position;
        maxProgress = 0;
        lastWatchedDuration = -1;
        adTracker.a();
        adTracker.a(scene, sceneExtra, extraParams);
        this.feedItem = feedItem;
        videoReady = false;

        playing = false;
        adFirstLoader = null;
        adSecondLoader = null;
        adThirdLoader = null;
        adFirstShown = false;
        adSecondShown = false;
        adThirdShown = false;
        milestonesDone = false;

        // Gives the cover the video model's d() and e() values so its shape matches before the
        // first frame.
        if (feedItem.ah() != null) {
            coverView.a(feedItem.ah().d(), feedItem.ah().e());
        }

        errorView.a(false);
        controlLayout.setVisibility(View.VISIBLE);
        playIcon.clearAnimation();
        coverView.clearAnimation();
        playIcon.setVisibility(View.GONE);
        coverView.setVisibility(View.VISIBLE);
        lineBar.b();
        loadingView.setVisibility(View.INVISIBLE);
        musicLayout.b();
        marqueeView.c();

        // The music layout depends only on the aB() setting; the music name row also needs the
        // item to have ai().
        musicLayout.setVisibility(com.bytedance.sdk.dp.proguard.bc.b.a().aB() ? View.VISIBLE : View.GONE);
        musicNameLayout.setVisibility((feedItem.ai() && com.bytedance.sdk.dp.proguard.bc.b.a().aB()) ? View.VISIBLE : View.GONE);
        ringtoneText.setVisibility(isLiveType() ? View.VISIBLE : View.GONE);
        ringtoneText.setOnClickListener(adLinkClickListener);
        ringtoneIcon.setVisibility(isLiveType() ? View.VISIBLE : View.GONE);
        ringtoneIcon.setOnClickListener(adLinkClickListener);
        ringtoneTitleView.a(isLiveType());
        ringtoneTitleView.setTextSize(com.bytedance.sdk.dp.proguard.bc.b.a().M());

        if (isLiveType() && feedItem.ak() != null) {
            ringtoneTitleView.setTitle(feedItem.ak().b());
        }

        ringtoneTitleView.setOnClickListener(new RingtoneTitleClickListener(this));
        // The host bottom offset for this channel is passed through p.a, and a negative result is
        // raised to 0.
        int bottomOffsetDp = com.bytedance.sdk.dp.utils.p.a((float) com.bytedance.sdk.dp.proguard.ad.d.a(channel, drawParams.mBottomOffset));
        if (bottomOffsetDp < 0) {
            bottomOffsetDp = 0;
        }

        // The offset is capped at half of p.b's value. For example, 1200 against 1920 becomes 960.
        // Items with ai() aside, items with ay() and V() above 15 add p.a(24) to the control
        // layout only, leaving room above the seek bar.
        int bottomOffset = Math.min(bottomOffsetDp, com.bytedance.sdk.dp.utils.p.b(InnerManager.getContext()) / 2);
        int bottomOffsetDelta = feedItem.V() > 15 && feedItem.ay() ? com.bytedance.sdk.dp.utils.p.a(24.0f) : 0;

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) controlLayout.getLayoutParams();
        layoutParams.bottomMargin = bottomOffset + bottomOffsetDelta;
        controlLayout.setLayoutParams(layoutParams);

        layoutParams = (ViewGroup.MarginLayoutParams) seekLayout.getLayoutParams();
        layoutParams.bottomMargin = bottomOffset;
        seekLayout.setLayoutParams(layoutParams);

        layoutParams = (ViewGroup.MarginLayoutParams) lineBar.getLayoutParams();
        layoutParams.bottomMargin = bottomOffset;
        lineBar.setLayoutParams(layoutParams);

        if (adContainer != null) {
            ViewGroup.LayoutParams adlp = adContainer.getLayoutParams();
            if (adlp == null) {
                adlp = new ViewGroup.LayoutParams(-2, -2);
            }

            // The ad container is two thirds of p.a's value wide, for example 720 of 1080, and its
            // height wraps content.
            adlp.width = com.bytedance.sdk.dp.utils.p.a(adContainer.getContext()) * 2 / 3;
            adlp.height = -2;
            adContainer.setLayoutParams(adlp);
        }

        controlLayout.setVisibility(View.VISIBLE);
        // The seek bar appears, and can be dragged, only when V() is above 15; its max is V() *
        // 1000, so V() of 20 gives 20000 to match the player position units.
        seekLayout.setVisibility(feedItem.V() > 15 ? View.VISIBLE : View.GONE);
        seekLayout.setSeekEnabled(feedItem.V() > 15);
        seekLayout.a(false);
        seekLayout.setMax(feedItem.V() * 1000);
        seekLayout.setProgress(Long.valueOf(playerView.getCurrentPosition()).intValue());

        if (feedItem.af() != null) {
            nameText.setText(com.bytedance.sdk.dp.proguard.bd.s.a("@%s", feedItem.af().i()));
        }

        nameText.setTextSize(com.bytedance.sdk.dp.proguard.bc.b.a().P());

        // The publish time appears only when channel is not 0 and P() is not 0. P() is multiplied
        // by 1000 because the formatter takes milliseconds.
        if (channel != 0 && feedItem.P() != 0) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            publishTimeText.setText(StringUtils.buildFromString("·").append(dateFormat.format(feedItem.P() * 1000)).toString());
        }

        // Counts are formatted through o.a with 2; a zero count shows the placeholder string
        // instead.
        if (feedItem.aa() > 0) {
            commentText.setText(com.bytedance.sdk.dp.utils.o.a(feedItem.aa(), 2));
        } else {
            commentText.setText(R.string.ttdp_str_comment_tag1);
        }

        if (feedItem.S() > 0) {
            shareText.setText(com.bytedance.sdk.dp.utils.o.a(feedItem.S(), 2));
        } else {
            shareText.setText(R.string.ttdp_str_share_tag1);
        }

        likeCountText.setText(com.bytedance.sdk.dp.utils.o.a(feedItem.Z(), 2));

        // hasTitle is true when the title is empty; in that case the description and expand label
        // are hidden.
        boolean hasTitle = TextUtils.isEmpty(feedItem.L());

        descText.setOnLineCountListener(new DescLineCountListener(this));
        descScrollView.setMaxHeight(com.bytedance.sdk.dp.utils.p.a(315f));
        descScrollView.setOnTouchListener(new DescTouchListener(this));
        descText.setRawContent(String.valueOf(feedItem.L()));
        expandText.setOnClickListener(new ExpandClickListener(this));
        descText.setTextSize(com.bytedance.sdk.dp.proguard.bc.b.a().O());

        if (!hasTitle) {
            descText.setVisibility(View.VISIBLE);
        } else {
            descText.setVisibility(View.GONE);
            expandText.setVisibility(View.GONE);
        }

        marqueeView.setTextSize(com.bytedance.sdk.dp.proguard.bc.b.a().N());
        if (feedItem.ai()) {
            // The music name gets an "@" prefix unless it already starts with one; a null name
            // also goes through the prefix path.
            if (feedItem.aj().b() == null || !feedItem.aj().b().startsWith("@")) {
                marqueeView.setText(com.bytedance.sdk.dp.proguard.bd.s.a("@%s", feedItem.aj().b()));
            } else {
                marqueeView.setText(feedItem.aj().b());
            }

            marqueeView.a();
        }

        nameText.setOnClickListener(new NameClickListener(this, feedItem));

        copyLinkView.setOnClickListener(new CopyLinkClickListener(this));
        avatarView.setOnClickListener(new AvatarClickListener(this, feedItem));
        updateFollowIcon();
        followIcon.setOnClickListener(new FollowClickListener(this));

        followTipView.setVisibility(View.GONE);
        // Items with ay() drop the top padding and hide the follow success layout. They show the
        // mix title in the inner layout for channels 19 and 20 and in the outer layout otherwise,
        // and use a drag height of 24 instead of 60.
        if (feedItem.ay()) {
            controlLayout.setPadding(0, 0, 0, 0);
            followSuccLayout.setVisibility(View.GONE);

            if (channel != 19 && channel != 20) {
                mixInnerLayout.setVisibility(View.GONE);
                mixLayout.setVisibility(View.VISIBLE);

                mixTitleText.setText(StringUtils.buildFromString("合集 · ").append(feedItem.ax().b()).toString());
                mixLayout.setOnClickListener(new MixClickListener(this));
            } else {
                mixInnerLayout.setVisibility(View.VISIBLE);
                mixLayout.setVisibility(View.GONE);

                mixInnerTitleText.setText(StringUtils.buildFromString("合集 · ").append(feedItem.ax().b()).toString());
                mixInnerLayout.setOnClickListener(new MixInnerClickListener(this));
            }

            seekLayout.setDragHeight(24);
        } else {
            controlLayout.setPadding(0, DPDrawFollowSuccLayout.a, 0, 0);
            mixLayout.setVisibility(View.GONE);
            mixInnerLayout.setVisibility(View.GONE);
            followSuccLayout.setOnClickListener(new FollowSuccClickListener(this));
            seekLayout.setDragHeight(60);
        }

        commentText.setOnClickListener(commentClickListener);
        commentIcon.setOnClickListener(commentClickListener);

        shareText.setOnClickListener(adActionClickListener);
        shareIcon.setOnClickListener(adActionClickListener);

        likeButton.b();
        likeButton.setOnLikeListener(new LikeListener(this));
        likeCountText.setOnClickListener(likeTextClickListener);

        // The button shows liked when the item's B() flag is true or s.a reports the group id as
        // liked.
        if (!(feedItem.B() || com.bytedance.sdk.dp.proguard.ad.s.a(feedItem.G()))) {
            likeButton.setLiked(false);
        } else {
            likeButton.setLiked(true);
        }

        boolean showLike = com.bytedance.sdk.dp.proguard.bc.b.a().ao();
        boolean showShare = com.bytedance.sdk.dp.proguard.bc.b.a().aq();
        // Comments are hidden for live items whatever the ap() setting.
        boolean showComment = com.bytedance.sdk.dp.proguard.bc.b.a().ap() && !isLiveType();
        // The like controls follow the ao() setting. When they are shown, the comment icon and,
        // for live items, the ringtone icon get a top margin of p.a(14); otherwise the margin is
        // 0.
        if (showLike) {
            layoutParams = (ViewGroup.MarginLayoutParams) commentIcon.getLayoutParams();
            layoutParams.topMargin = com.bytedance.sdk.dp.utils.p.a(14.0f);
            commentIcon.setLayoutParams(layoutParams);

            if (isLiveType()) {
                layoutParams = (ViewGroup.MarginLayoutParams) ringtoneIcon.getLayoutParams();
                layoutParams.topMargin = com.bytedance.sdk.dp.utils.p.a(14.0f);
                ringtoneIcon.setLayoutParams(layoutParams);
            }

            likeCountText.setVisibility(View.VISIBLE);
            likeButton.setVisibility(View.VISIBLE);
            likeAnimLayout.setCanShowLikeAnim(true);
        } else {
            layoutParams = (ViewGroup.MarginLayoutParams) commentIcon.getLayoutParams();
            layoutParams.topMargin = 0;
            commentIcon.setLayoutParams(layoutParams);

            if (isLiveType()) {
                layoutParams = (ViewGroup.MarginLayoutParams) ringtoneIcon.getLayoutParams();
                layoutParams.topMargin = 0;
                ringtoneIcon.setLayoutParams(layoutParams);
            }

            likeCountText.setVisibility(View.GONE);
            likeButton.setVisibility(View.GONE);
            likeAnimLayout.setCanShowLikeAnim(false);
        }

        if (showComment) {
            commentText.setVisibility(View.VISIBLE);
            commentIcon.setVisibility(View.VISIBLE);
        } else {
            commentText.setVisibility(View.GONE);
            commentIcon.setVisibility(View.GONE);
        }

        if (showShare) {
            shareText.setVisibility(View.VISIBLE);
            shareIcon.setVisibility(View.VISIBLE);
        } else {
            shareText.setVisibility(View.GONE);
            shareIcon.setVisibility(View.GONE);
        }

        // The cover is requested at half the video model's size when both sides are positive. For
        // example, 720 by 1280 requests 360 by 640, which keeps memory low together with RGB_565.
        x coverRequest = com.bytedance.sdk.dp.proguard.bt.t.a(view.getContext())
                .a(feedItem.an())
                .a("draw_video")
                .a(Bitmap.Config.RGB_565);

        com.bytedance.sdk.dp.proguard.bo.z videoModel = feedItem.ah();
        if (videoModel != null && videoModel.d() > 0 && videoModel.e() > 0) {
            coverRequest.a(videoModel.d() / 2, videoModel.e() / 2).c();
        }

        coverRequest.a(coverView);

        String avatarUrl = feedItem.af() != null ? feedItem.af().b() : null;
        com.bytedance.sdk.dp.proguard.bt.t.a(view.getContext())
                .a(avatarUrl)
                .a("draw_video")
                .a(Bitmap.Config.RGB_565)
                .a(com.bytedance.sdk.dp.utils.p.a(24.5f), com.bytedance.sdk.dp.utils.p.a(24.5f))
                .a(R.drawable.ttdp_head)
                .e()
                .a(avatarView);

        // Without ai() music data, the music icon reuses the author avatar URL.
        String musicCoverUrl = feedItem.ai() ? feedItem.aj().a() : avatarUrl;
        com.bytedance.sdk.dp.proguard.bt.t.a(view.getContext())
                .a(musicCoverUrl)
                .a("draw_video")
                .a(R.drawable.ttdp_music_avatar_default)
                .a(com.bytedance.sdk.dp.utils.p.a(13.5f), com.bytedance.sdk.dp.utils.p.a(13.5f))
                .a(Bitmap.Config.RGB_565)
                .e()
                .a(musicLayout.getIconView());

        likeAnimLayout.a();
        likeAnimLayout.setListener(new LikeAnimListener(this, view));
        errorView.setRetryListener(new RetryListener(this, feedItem));
        playerView.setVideoListener(videoListener);

        // ag() is preferred as the play source; ah() is used only when ag() is null.
        if (feedItem.ag() != null) {
            playerView.setUrl(feedItem.ag());
        } else {
            playerView.setUrl(feedItem.ah());
        }

        // The first and second layer requests start at bind time so that ads can be ready before
        // their thresholds are reached.
        loadFirstAd();
        loadSecondAd();

        if (feedItem != null && drawParams.mRole == DPRole.NONE) {
            com.bytedance.sdk.dp.proguard.bo.h adFeed = feedItem.v();
            // The third layer is requested only for the NONE role, when feedItem.v() has a
            // non-empty y() and no loader exists; ThirdAdLoadCallback receives the result.
            if (adFeed != null && !TextUtils.isEmpty(adFeed.y()) && adThirdLoader == null) {
                com.bytedance.sdk.dp.proguard.u.o adRequest = com.bytedance.sdk.dp.proguard.u.o.a()
                        .a(adFeed.y())
                        .a(feedItem);

                com.bytedance.sdk.dp.proguard.u.c.a().a(
                        adThirdRequest,
                        adRequest,
                        new ThirdAdLoadCallback(this)
                );
            }
        }

        // Role hiding runs last so that it overrides the control and seek visibility set during
        // the bind.
        applyRoleVisibility();
    }

    @Override
    public Object getLayout() {
        return R.layout.ttdp_item_draw_video;
    }

    /**
     * Only updates for this item's group id refresh the comment count, using the same format and
     * placeholder as bindData.
     */
    @Override
    public void onCommentUpdate(long groupId, int action) {
        super.onCommentUpdate(groupId, action);

        if (feedItem.G() != groupId) {
            return;
        }

        if (feedItem.aa() > 0) {
            commentText.setText(com.bytedance.sdk.dp.utils.o.a(feedItem.aa(), 2));
        } else {
            commentText.setText(R.string.ttdp_str_comment_tag1);
        }
    }

    /**
     * True hides the control layout and the play icon. False shows the control layout again only
     * for the NONE role, leaving the play icon as it is.
     */
    public static void updateActionVisibility(FeedPage p, boolean isLiked) {
        if (isLiked) {
            p.controlLayout.setVisibility(View.GONE);
            p.playIcon.setVisibility(View.GONE);
        } else if (p.drawParams.mRole == DPRole.NONE) {
            p.controlLayout.setVisibility(View.VISIBLE);
        }
    }

    public static void toggleLike(FeedPage p) {
        // Does nothing when s.b reports the group id. Otherwise the like state flips locally, and
        // the count moves by one in the same direction (10 becomes 11 on like, 9 on unlike). The
        // change is passed to s with sceneExtra, then recorded in adTracker with the new state.
        if (!com.bytedance.sdk.dp.proguard.ad.s.b(p.feedItem.G())) {
            boolean isLiked = p.feedItem.B() || com.bytedance.sdk.dp.proguard.ad.s.a(p.feedItem.G());

            if (isLiked) {
                p.feedItem.d(false);
                p.feedItem.j(p.feedItem.Z() - 1);
                p.likeCountText.setText(com.bytedance.sdk.dp.utils.o.a(p.feedItem.Z(), 2));
                com.bytedance.sdk.dp.proguard.ad.s.b(p.feedItem, p.sceneExtra);
            } else {
                p.feedItem.d(true);
                p.feedItem.j(p.feedItem.Z() + 1);
                p.likeCountText.setText(com.bytedance.sdk.dp.utils.o.a(p.feedItem.Z(), 2));
                com.bytedance.sdk.dp.proguard.ad.s.a(p.feedItem, p.sceneExtra);
            }

            p.adTracker.a(!isLiked, p.feedItem, p.channel, p.itemPosition, p.categoryId);
        }
    }

    public static void openAuthorPage(FeedPage p, String from, View v, com.bytedance.sdk.dp.proguard.bo.h feed) {
        // Nothing opens when the view is null or the aA() setting is off.
        if (v == null || !com.bytedance.sdk.dp.proguard.bc.b.a().aA()) {
            return;
        }

        // On channel 2 with an Activity context, the current activity is finished instead of
        // opening a new author page.
        if (p.channel == 2 && v.getContext() instanceof Activity) {
            ((Activity) v.getContext()).finish();
        } else {
            DPAuthor2Activity.a(feed, feed.af(), p.sceneExtra, p.scene,
                    com.bytedance.sdk.dp.proguard.y.e.a().a(1).a(p.drawParams).a(from), p.extraParams);
        }
    }
}
