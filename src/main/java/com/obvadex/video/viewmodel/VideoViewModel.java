/*
 * Drives the video screen's reward timers and reward dialogs, and starts its network requests.
 * Each request method builds an uncached RequestBuilder, registers the resulting disposable with
 * the VideoModel and returns or observes the LiveData that the matching callback receives.
 * setHomeBean must supply the red and gold intervals before the timers are started. The red timer
 * runs in rounds, and after three rounds it opens a red-packet dialog whose buttons either play a
 * reward video or grant a fixed bonus. The gold timer repeats for ever, showing its countdown only
 * on odd rounds. setLifecycleOwner must run first because the dialogs, ads and observers all use
 * mContext.
 */
package com.obvadex.video.viewmodel;

import android.os.CountDownTimer;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.media.optimize.HomeRedTimeCallback;
import com.media.optimize.AppUtils;
import com.media.optimize.PreferenceUtils;
import com.media.optimize.SkipRedPacketAdListener;
import com.media.optimize.RedRewardAdListener;
import com.media.optimize.RedRoundTimer;
import com.media.optimize.RequestBuilder;
import com.media.optimize.VideoApi;
import com.media.optimize.QueryResult;
import com.media.optimize.PlayerManager;
import com.media.optimize.StringUtils;
import com.media.optimize.VideoListCallback;
import com.media.optimize.QueryCallback;
import com.media.optimize.AnonymousListCallback;
import com.media.optimize.ToastBuilder;
import com.media.optimize.VideoModel;
import com.media.optimize.TimeFormatUtils;
import com.media.optimize.NewUserCallback;
import com.media.optimize.QueryParams;
import com.media.optimize.VideoInterstitialCallback;
import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.obvadex.base.viewmodel.BaseLiveDataViewModel;
import com.obvadex.common.contract.PublicHelp;
import com.obvadex.manager.AdManager;
import com.obvadex.manager.AdVideoWrapperListener;
import com.obvadex.manager.ClockInAwardDialog;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.video.bean.AnonymousBean;
import com.obvadex.video.bean.QueryBean;
import com.obvadex.video.bean.VideoBean;
import com.obvadex.video.bean.VideoHomeRedBean;
import com.obvadex.video.bean.VideoNewsUserData;
import com.obvadex.video.widgets.VideoGoldDialog;
import com.obvadex.video.widgets.VideoNewsUserDialog;
import com.obvadex.video.widgets.VideoRedPacketDialog;
import com.obvadex.video.widgets.VideoWelcomeDialog;

import java.util.ArrayList;

public class VideoViewModel extends BaseLiveDataViewModel<VideoModel> {

    /**
     * Timer for the home red-packet circle; setRedRoundData creates it, but it only runs once
     * starRedRoundView is called.
     */
    public CountDownTimer mRedRoundTimer;

    public LifecycleOwner lifecycleOwner;
    public FragmentActivity mContext;

    public QueryBean redBean;
    public QueryBean goldBean;
    /**
     * Length in milliseconds of one gold (元宝) round, taken from goldBean in setHomeBean.
     */
    public int goldTime;
    public CountDownTimer timer;
    /**
     * Length in milliseconds of the next red round; setTimeProgress may replace it with the time
     * left from a paused round.
     */
    public long redTime;
    /**
     * Full length in milliseconds of a red round, used as the base for the progress percentage.
     */
    public long redFinalTime;
    public MutableLiveData<QueryResult> getGold = new MutableLiveData<>();

    /**
     * Each call builds a new LiveData and a new request, so callers should observe the returned
     * instance rather than keep an older one.
     */
    public MutableLiveData<QueryResult> getQuery() {
        VideoModel model = mModel;
        MutableLiveData<QueryResult> data = new MutableLiveData<>();
        RequestBuilder request = new RequestBuilder("https://wallet.dev.example/app/v2/wallet/currency");
        request.cacheMode = CacheMode.NO_CACHE;
        model.addDisposable(request.execute(new QueryCallback(model, data)));
        return data;
    }

    public void setHomeBean(QueryResult homeBean) {
        if (homeBean == null) {
            return;
        }
        // The beans are taken only when both are present, so a partial result leaves earlier
        // values and intervals unchanged.
        if (homeBean.redBean != null && homeBean.goldBean != null) {
            redBean = homeBean.redBean;
            goldBean = homeBean.goldBean;
            // The cash tab's red-packet video pays the same single increment.
            PublicHelp.getInstance().setRedScore(redBean.singleIncr);
            // Intervals arrive in seconds, so a singleIntervalTime of 30 gives 30000 ms; zero or a
            // negative value falls back to 20 s for red and 2 min for gold.
            redFinalTime = redBean.singleIntervalTime > 0 ? (redBean.singleIntervalTime) * 1000 : 20000L;
            goldTime = goldBean.singleIntervalTime > 0 ? (goldBean.singleIntervalTime) * 1000 : 2 * 60000;
            // Resets the current red round to full length, discarding any partial round.
            redTime = redFinalTime;
        }
    }

    /**
     * 处理进度条 和 红包
     */
    private void setTimeProgress() {

        //倒计时进度总时间

        if (redTime == 0) {
            // A zero redTime only resets the length and returns without starting a timer, so a
            // second call is needed to begin the round.
            redTime = redFinalTime;
            return;
        }
        // Resumes a paused round from the remaining time recorded by onTick; a value of 1000 ms or
        // less is ignored, so a near-finished leftover does not produce a tiny round.
        if (oldTime > 1000) {
            redTime = oldTime;
        }


        // Cancels any running red timer first so that two timers never post progress at the same
        // time.
        cancelRedTimer();
        // Ticks every 10 ms so that the progress bar moves smoothly.
        timer = new VideoViewModel$RedAdCallback(this, redTime, 10) {

            @Override
            public void onTick(long time) {
                oldTime = time;
                // Progress is the elapsed share of the full round: with redFinalTime 20000 and
                // 5000 ms left, 5000/20000 = 0.25, giving 100 - 25 = 75.
                int t = 100 - (int) ((time / (redFinalTime * 1.0)) * 100);
                timeLiveDataRed.postValue(t);    //改变进度条

            }

            @Override
            public void onFinish() {
                timeLiveDataRed.postValue(100);    //改变进度条

                //执行福利弹窗
                redTime = redFinalTime;
                // count starts at 1, so the first two finishes restart the timer (count becomes 2,
                // then 3) and the third finish opens the dialog; that makes three rounds per red
                // packet.
                if (count < 3) {
                    //重新倒计时开始
                    startRedTimer();
                    count++;
                } else {
                    // Resets for the next cycle before the dialog opens, so the dot counter posted
                    // below shows 1.
                    count = 1;

                    // Without home data there are no reward values to show, so the cycle restarts
                    // on the next startRedTimer call without a dialog.
                    if (redBean == null || goldBean == null) {
                        return;
                    }
                    // Marks the dialog as open, which makes startRedTimer do nothing until a
                    // listener clears the flag.
                    dialogRedView = true;
                    //停止计时器
                    cancelRedTimer();
                    //开启红包弹窗
                    int redCurrent = redBean.singleIncr;
                    int goldCurrent = goldBean.singleMax;

                    AbstractFragmentDialog.CancelListener cancelListener = () -> {
                        dialogRedView = false;
                        // Counts dismissals without watching a video; from the fifth such
                        // dismissal a reward video is shown instead of the 200 bonus and the timer
                        // restart.
                        noVideoCount++;
                        if (noVideoCount >= 5) {
                            AdManager.showRewardVideo(mContext, false, new SkipRedPacketAdListener(this));
                        } else {
                            startRedTimer();
                            //加一些金币
                            addScore(200, "", 1);
                            ClockInAwardDialog.showAward(VideoViewModel.this.mContext, String.valueOf(200));
                        }
                        AppUtils.reportEvent(mContext, "button_only200", "button_only200");
                    };

                    AbstractFragmentDialog.SureListener sureListener = () -> {
                        // The timer is not restarted here, and dialogRedView stays true in this
                        // class; what follows the video is left to RedRewardAdListener.
                        AdManager.showRewardVideo(mContext, false, new RedRewardAdListener(this));
                        AppUtils.reportEvent(mContext, "button_quandouyao", "button_quandouyao");
                    };


                    VideoRedPacketDialog dialog = new VideoRedPacketDialog();
                    dialog.cancelListener = cancelListener;
                    dialog.sureListener = sureListener;
                    dialog.redCurrent = redCurrent;
                    dialog.goldCurrent = goldCurrent;
                    mContext.getSupportFragmentManager().beginTransaction()
                            .add(dialog, "integralDialog")
                            .commitAllowingStateLoss();

                }
                // Posted after every round, including restart rounds, so the dot count tracks
                // rounds completed in the current cycle.
                redInterCount.postValue(count);    //改变小红圆点标记个数
            }
        }.start();
    }

    /**
     * Clears the reference after cancelling so that a repeat call is harmless.
     */
    public void cancelRedTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 重新开启倒计时
     */
    public void startRedTimer() {
        // Whether the player is running only matters in the first check; both branches start the
        // timer only when no red-packet dialog is open.
        boolean playing = PlayerManager.getInstance().isPlaying();
        if (dialogRedView && playing) {
            return;
        }
        if (!dialogRedView) {
            setTimeProgress();
        }
    }

    public void onProgressView(View view) {
        ToastBuilder toastBuilder = ToastBuilder.create(mContext);
        toastBuilder.textView.setText("转满3圈领取大额红包哦~");
        toastBuilder.show();
        toastBuilder.display();

        AppUtils.reportEvent(mContext, "timer_redpacket", "timer_redpacket");
    }


    /**
     * Not read or written in this class.
     */
    public MutableLiveData<Boolean> resurgenceLiveData = new MediatorLiveData<>();

    /**
     * a is the reward kind: it selects the currency and is posted to redLiveDataRed so observers
     * know which reward just landed.
     */
    public void addScore(int score, String video_welfare, int a) {
        // Kind 3 is the red packet's increment (RedRewardAdListener); 1, the 只领200 bonus, is 元宝.
        mModel.addCurrency(score, a == 3 ? null : "yuanbao");
        mModel.reportAction(video_welfare);
        redLiveDataRed.postValue(a);
    }
    public MutableLiveData<Integer> timeLiveDataRed = new MutableLiveData<>();
    public MutableLiveData<Integer> redLiveDataRed = new MutableLiveData<>();
    public MutableLiveData<Integer> mRedLiveDataTime = new MutableLiveData<>();
    /**
     * 倒计时次数
     */
    public int count = 1;
    /**
     * Milliseconds left at the latest red tick; setTimeProgress reads it to resume an interrupted
     * round.
     */
    public long oldTime;
    /**
     * True while the red-packet dialog is open; startRedTimer checks it so that no new round
     * starts behind the dialog.
     */
    public boolean dialogRedView = false;
    /**
     * 忽略不看视频次数
     */
    public int noVideoCount = 0;

    public MutableLiveData<Integer> redInterCount = new MutableLiveData<>();

    /**
     * 请求视频插屏接口
     */
    public void getVideoInterstitial() {
        VideoModel model = mModel;
        RequestBuilder request = new RequestBuilder(VideoApi.interstitialUrl);
        // Unlike getQuery, this request is sent unsigned.
        request.needSign = false;
        request.cacheMode = CacheMode.NO_CACHE;
        model.addDisposable(request.execute(new VideoInterstitialCallback(model)));
    }

    /**
     * Must be called before any timer, dialog or request observer is used, because those read
     * mContext.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner, FragmentActivity context) {
        this.mContext = context;
        this.lifecycleOwner = lifecycleOwner;
    }

    public CountDownTimer baoTimer;

    /**
     * 开始计时
     *
     */
    public void timeBaoView() {
        // Cancels the previous gold timer so that repeated calls do not run two countdowns.
        cancelGoldTimer();
        // Counts down goldTime with one tick per second; onFinish restarts this same timer, so it
        // repeats until cancelGoldTimer is called.
        baoTimer = new CountDownTimer(goldTime, 1000L) {
            @Override
            public void onTick(long time) {
                /*奇数轮才展示倒计时*/
                if (baoCount % 2 != 0) {
                    //大于一分，不需要考虑小时问题
                    time = time / 1000;
                    if (time < 60) {
                        // Under a minute only seconds are padded: 45 s gives "00:" followed by the
                        // padded 45.
                        goldTimeStr = String.format("00:%s", TimeFormatUtils.twoDigits(time));
                    } else {
                        // Example: 125000 ms is 125 s, giving min 2 and seconds 5 before padding.
                        long min = time / 60;
                        long seconds = time % 60;
                        goldTimeStr = String.format("%s:%s", TimeFormatUtils.twoDigits(min),
                                TimeFormatUtils.twoDigits(seconds));
                    }
                    baoLiveDataTime.postValue(goldTimeStr);

                    // Keeps an open gold dialog's countdown in step with the floating timer,
                    // through the binding when it has been created.
                    if (videoGoldDialog != null && videoGoldDialog.getShowsDialog()) {
                        videoGoldDialog.times = goldTimeStr;
                        if (videoGoldDialog.binding != null) {
                            videoGoldDialog.binding.setTimes(goldTimeStr);
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                /*取消动画 隐藏*/
                baoLiveDataTime.postValue("");
                // Restarts the same timer for another full goldTime, and the increment flips
                // baoCount's parity so the countdown is shown only on every other round.
                baoTimer.start();
                baoCount++;
            }
        }.start();
    }


    /**
     * Keeps the baoTimer reference, so timeBaoView can cancel it again safely.
     */
    public void cancelGoldTimer() {
        if (baoTimer != null) {
            baoTimer.cancel();
        }
    }

    public MutableLiveData<String> baoLiveDataTime = new MutableLiveData<>();
    public VideoGoldDialog videoGoldDialog;
    /**
     * Starts at 1 (odd), so the first round shows its countdown.
     */
    public int baoCount = 1;
    public String goldTimeStr = "";


    public void onGoldClickView(View view) {
        AppUtils.reportEvent(mContext, "timer_yuanbao", "timer_yuanbao");
        // The true flag passed here differs from the red-packet and welcome videos, which pass
        // false.
        AdManager.showRewardVideo(mContext, true, new AdVideoWrapperListener() {
            @Override
            public void onAdClose() {
                mModel.reportAction("goldVideo");
                // Posts kind 2 after the video closes; this method adds no currency itself.
                redLiveDataRed.postValue(2);
            }
        });
    }

    public void getNewUser() {
        VideoModel model = mModel;
        MutableLiveData<VideoNewsUserData> data = new MutableLiveData<>();
        RequestBuilder request = new RequestBuilder("https://wallet.dev.example/app/v1/user/new/redpack");
        request.cacheMode = CacheMode.NO_CACHE;
        request.needSign = false;
        model.addDisposable(request.execute(new NewUserCallback(model, data)));
        // Observed with mContext as the lifecycle owner, so a dialog appears each time the
        // callback delivers non-null data while the activity is active.
        data.observe(mContext, videoNewsData -> {
            if (videoNewsData == null) {
                return;
            }
            FragmentActivity activity = mContext;
            // The dialog receives showScore as text.
            String score = String.valueOf(videoNewsData.showScore);

            VideoNewsUserDialog dialog = new VideoNewsUserDialog();
            dialog.showCurrent = score;
            activity.getSupportFragmentManager().beginTransaction()
                    .add(dialog, "integralDialog")
                    .commitAllowingStateLoss();

        });
    }

    public void setRedRoundData(FragmentActivity activity) {
        /*重置*/
        if (mRedRoundTimer != null) {
            // Cancels and drops any earlier circle timer so a new result cannot leave two running.
            mRedRoundTimer.cancel();
            mRedRoundTimer = null;
        }
        //红包圈
        getHomeRedTimeData()
                .observe(activity, new Observer<VideoHomeRedBean>() {    //红包倒计时
                    @Override
                    public void onChanged(VideoHomeRedBean videoHomeRedBean) {
                        if (videoHomeRedBean != null) {
                            if (videoHomeRedBean.time > 0) {
                                // Here this is the anonymous Observer, not the ViewModel; the
                                // server time is in seconds, so 30 becomes 30000 ms with 1 s
                                // ticks. The timer is only built here and waits for
                                // starRedRoundView.
                                mRedRoundTimer = new RedRoundTimer(this, 1000L * videoHomeRedBean.time,
                                        1000L, videoHomeRedBean);
                            }
                        }
                    }
                });
    }

    public void starRedRoundView() {
        // Does nothing until the home red-time data has arrived with a positive time.
        if (mRedRoundTimer != null) {
            mRedRoundTimer.start();
        }
    }

    public void cancelRedRoundView() {
        if (mRedRoundTimer != null) {
            mRedRoundTimer.cancel();
        }
    }

    /**
     * 欢迎回来弹窗
     */
    public void setWelcomeData(FragmentActivity activity) {

        /*获取上一次时间记录，没有则跳过，有则减去上次的时间*/
        final long appLongTime = PreferenceUtils.getLongValue("app_time_activity", 0L);
        // With no stored timestamp the dialog is skipped and nothing is saved, so a welcome dialog
        // needs a timestamp written earlier.
        if (appLongTime == 0) {
            return;
        }
        final long currentTime = System.currentTimeMillis();//当前时间
        // Elapsed time in whole seconds since the stored timestamp.
        final long timeMinus = (currentTime - appLongTime) / 1000;
        if (timeMinus < 60) {//小于一分钟不显示；
            return;
        }
        // Pays 12 per full minute away: 3725 s is 62 minutes, giving 744 coins.
        final long awardCoins = (timeMinus / 60) * 12;
        String timeStr;
        if (timeMinus < 60) {
            timeStr = String.format("00:00:%s", TimeFormatUtils.twoDigits(timeMinus));
        } else if (timeMinus >= 60 && timeMinus < 3600) {
            timeStr = String.format("%s分钟", TimeFormatUtils.twoDigits((timeMinus / 60)));
        } else if (timeMinus >= 3600 && timeMinus <= 86400) {

            // Up to one day shows hours and minutes: 3725 s gives hour 1 and min 2.
            long hour = timeMinus / 3600;
            long min = (timeMinus % 3600) / 60;

            timeStr = String.format("%s小时%s分钟", TimeFormatUtils.twoDigits(hour), TimeFormatUtils.twoDigits(min));
        } else {

            // Example: 90061 s gives day 1, surplus 3661, hour 1 and min 1.
            long day = timeMinus / 24 / 3600;
            long surplus = timeMinus % (24 * 3600);
            long hour = surplus / 3600;
            long min = (surplus % 3600) / 60;

            timeStr = String.format("%s天%s小时%s分钟", TimeFormatUtils.twoDigits(day),
                    TimeFormatUtils.twoDigits(hour), TimeFormatUtils.twoDigits(min));

        }
        //更新 时间存储
        PreferenceUtils.putValue("app_time_activity", currentTime);

        //取消回调
        AbstractFragmentDialog.CancelListener cancelListener = () -> {
            // Dismissing pays the base amount right away, without a video.
            mModel.addCurrency((int) awardCoins, "yuanbao");
            redLiveDataRed.postValue(1);
            ClockInAwardDialog.showAward(mContext, String.valueOf(awardCoins));
        };
        //确定回调
        AbstractFragmentDialog.SureListener sureListener = new AbstractFragmentDialog.SureListener() {
            @Override
            public void onSure() {
                AdManager.showRewardVideo(mContext, false, new AdVideoWrapperListener() {
                    @Override
                    public void onVideoProgress(double progress, int count) {
                    }

                    @Override
                    public void onAdClose() {
                        // Watching the video to the end doubles the base amount: 744 becomes 1488.
                        long doubledCoins = 2 * awardCoins;
                        mModel.addCurrency((int) doubledCoins, "yuanbao");
                        redLiveDataRed.postValue(1);
                        ClockInAwardDialog.showAward(mContext, String.valueOf(doubledCoins));
                    }
                    // An ad error grants nothing, and the base reward is not given either.
                    @Override
                    public void onAdError(int errorCode, String msg) {
                    }
                });
            }
        };

        VideoWelcomeDialog dialog = new VideoWelcomeDialog();
        dialog.timeStr = timeStr;
        // The dialog gets the base amount; the doubled amount exists only after the video closes.
        dialog.goldCurrentTime = awardCoins;
        dialog.sureListener = sureListener;
        dialog.cancelListener = cancelListener;

        activity.getSupportFragmentManager().beginTransaction()
                .add(dialog, "integralDialog")
                .commitAllowingStateLoss();
    }

    /**
     * 获取首页红包数据
     */
    public MutableLiveData<VideoHomeRedBean> getHomeRedTimeData() {
        VideoModel model = mModel;
        MutableLiveData<VideoHomeRedBean> data = new MutableLiveData<>();
        // The fixed rule address gets query parameters from QueryParams.build(false) appended
        // before the request is built.
        String url = StringUtils.buildFromString("https://rules.dev.example/rule/v1/calculate/qukan-homeRedTime-dev")
                .append(QueryParams.build(false)).toString();
        RequestBuilder request = new RequestBuilder(url);
        request.cacheMode = CacheMode.NO_CACHE;
        request.needSign = false;
        // setRedRoundData observes the returned LiveData and builds the circle timer from it.
        model.addDisposable(request.execute(new HomeRedTimeCallback(model, data)));
        return data;
    }

    @Override
    public VideoModel createModel() {
        // Supplies the VideoModel that the base class holds as mModel, which every request and
        // currency call in this class uses.
        return new VideoModel();
    }

    /**
     * 获取视频列表数据
     */
    public MutableLiveData<ArrayList<VideoBean>> getVideoList() {
        VideoModel model = mModel;
        MutableLiveData<ArrayList<VideoBean>> data = new MutableLiveData<>();
        RequestBuilder request = new RequestBuilder("https://videos.dev.example/v1/videos/list");
        request.cacheMode = CacheMode.NO_CACHE;
        // A new LiveData and request per call; the callback delivers the list into the returned
        // instance.
        model.addDisposable(request.execute(new VideoListCallback(model, data)));
        return data;
    }


    /**
     * 获取匿名提现用户数据
     */
    public MutableLiveData<ArrayList<AnonymousBean>> getAnonymousList() {
        VideoModel model = mModel;
        MutableLiveData<ArrayList<AnonymousBean>> data = new MutableLiveData<>();
        RequestBuilder request = new RequestBuilder("https://wallet.dev.example/app/v2/wallet/anonymous/withdraw/logs");
        request.cacheMode = CacheMode.NO_CACHE;
        // Same pattern as getVideoList, returning a new LiveData for AnonymousListCallback to
        // fill.
        model.addDisposable(request.execute(new AnonymousListCallback(model, data)));
        return data;
    }

}
