/*
 * Adapts a TTVideoEngine to the superclass's player methods. The constructor obtains an engine and
 * sets speed 1.0, a() attaches engineListener, the data-source overloads set a URL or a video
 * model, and the control methods forward play, pause, seek, volume, looping and speed. Engine
 * callbacks are turned into integer codes passed to b. A play request made before a(Surface) is
 * queued in pendingActions and runs when a surface arrives. While playing, message 1001 is posted
 * through a every 60 ms, and a(Message) reports the playback time to b and posts it again.
 */
package com.media.optimize;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.view.Surface;

import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.LG;
import com.ss.ttm.player.PlaybackParams;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.model.VideoModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TTVideoPlayer extends com.bytedance.sdk.dp.proguard.bg.a_2 {

    public TTVideoEngine videoEngine;
    // While set, engine callbacks are ignored until rendering starts again
    public boolean isFirstRender = false;
    /**
     * The value -1 means no ratio is known. onSARChanged stores width over height, and
     * onVideoSizeChanged applies the ratio only when it is above 0.
     */
    public float aspectRatio = -1;

    public PlaybackParams playbackParams;

    public final TTEngineListener engineListener = new TTEngineListener() {
        @Override
        public void onVideoStatusException(int status) {
            LG.d("TTPlayer", "onVideoStatusException: " + status);
            // Clearing the flag here and in onError lets later callbacks through again after a
            // failure.
            isFirstRender = false;
            if (b != null) {
                b.a(status, "video status error", null);
            }
        }

        @Override
        public void onPrepare(TTVideoEngine engine) {
            if (isFirstRender) {
                return;
            }
            LG.d("TTPlayer", "onPrepare");
        }

        @Override
        public void onError(com.ss.ttvideoengine.utils.Error error) {
            LG.d("TTPlayer", "onError: " + error.toString());
            isFirstRender = false;
            if (b != null) {
                b.a(error.code, error.toString(), null);
            }
        }

        @Override
        public void onPrepared(TTVideoEngine engine) {
            if (isFirstRender) {
                return;
            }
            LG.d("TTPlayer", "onPrepared");
            // b.a() is called first, then b gets the size the engine reports, with no correction
            // from aspectRatio.
            if (b != null) {
                b.a();
                b.b(engine.getVideoWidth(), engine.getVideoHeight());
            }
        }

        @Override
        public void onCompletion(TTVideoEngine engine) {
            if (isFirstRender) {
                return;
            }
            LG.d("TTPlayer", "onCompletion");
            if (b != null) {
                b.c();
            }
        }

        @Override
        public void onBufferingUpdate(TTVideoEngine engine, int percent) {
            if (isFirstRender) {
                return;
            }
            LG.d("TTPlayer", "onBufferingUpdate: " + percent);
        }

        @Override
        public void onSARChanged(int i, int i1) {
            LG.d("TTPlayer", "onSARChanged: " + i + "， " + i1);
            try {
                // This is float division of the two ints: a ratio of 4 to 3 gives about 1.333.
                aspectRatio = ((float) i) / i1;
            } catch (Throwable ignored) {
                aspectRatio = -1;
            }
        }

        @Override
        public void onVideoSizeChanged(TTVideoEngine engine, int i, int i1) {
            if (isFirstRender) {
                return;
            }

            LG.d("TTPlayer", "onVideoSizeChanged: " + i + ", " + i1);
            // The reported height is divided by the ratio. Width 1280, height 720 and ratio 1.333
            // give round(540.0), so b gets 1280 by 540. With no ratio, the 720 passes through
            // unchanged.
            int height = i1;
            if (aspectRatio > 0) {
                height = Math.round(i1 / aspectRatio);
                LG.d("TTPlayer", "onVideoSizeChanged2: " + i + ", " + height);
            }

            if (b != null) {
                b.b(i, height);
            }
        }

        @Override
        public void onLoadStateChanged(TTVideoEngine engine, int state) {
            if (isFirstRender) {
                return;
            }

            LG.d("TTPlayer", "onLoadStateChanged: " + state);
            if (b != null) {
                // Load states 1, 2 and 3 become -31, -32 and -33, and every other value becomes
                // -30. The second argument is 0.
                int q;
                if (state == 1) {
                    q = -31;
                } else if (state == 2) {
                    q = -32;
                } else if (state == 3) {
                    q = -33;
                } else {
                    q = -30;
                }

                b.a(q, 0);
            }
        }

        @Override
        public void onPlaybackStateChanged(TTVideoEngine engine, int state) {
            if (isFirstRender) {
                return;
            }

            LG.d("TTPlayer", "onPlaybackStateChanged: " + state);
            int q;
            // Each state also decides the 1001 tick. State 1 schedules it in 60 ms, and states 0,
            // 2 and 3 remove it. An unknown state reports -40 without touching the tick.
            if (state == 0) {
                q = -40;
                a.removeMessages(1001);
            } else if (state == 1) {
                q = -41;
                a.sendEmptyMessageDelayed(1001, 60);
            } else if (state == 2) {
                q = -42;
                a.removeMessages(1001);
            } else if (state == 3) {
                // State 3 sets the flag, so the callbacks guarded by it are dropped until the next
                // onRenderStart clears it.
                isFirstRender = true;
                a.removeMessages(1001);
                q = -43;
            } else {
                q = -40;
            }

            if (b != null) {
                b.a(q, 0);
            }
        }

        @Override
        public void onRenderStart(TTVideoEngine engine) {
            // Without the flag, a render start starts the 1001 tick and calls b.b(). With the flag
            // set, it only clears the flag and restarts the tick, so b.b() is not called.
            if (!isFirstRender) {
                LG.d("TTPlayer", "onRenderStart");
                a.sendEmptyMessageDelayed(1001, 60);
                if (b != null) {
                    b.b();
                }
            } else {
                isFirstRender = false;
                a.sendEmptyMessageDelayed(1001, 60);
            }
        }

        @Override
        public void onStreamChanged(TTVideoEngine engine, int type) {
            if (isFirstRender) {
                return;
            }
            LG.d("TTPlayer", "onStreamChanged: " + type);
        }
    };

    public boolean mSurfaceReady = false;

    public TTVideoPlayer(Context context) {
        Context appCtx = context != null ? context.getApplicationContext() : InnerManager.getContext();

        // The queue must exist before b() runs, because b() appends playTask to it when no surface
        // has been set yet.
        pendingActions = new PendingTaskQueue();
        videoEngine = com.bytedance.sdk.dp.host.vod.a_2.c();

        // Speed starts at 1.0 so k() has a value before any a(float) call. Later speed changes
        // reuse the same params object.
        playbackParams = new PlaybackParams();
        playbackParams.setSpeed(1.0f);
        videoEngine.setPlaybackParams(playbackParams);
    }

    @Override
    public void a() {
        // Both the general callbacks and the SAR callbacks go to engineListener. Nothing is
        // registered when no engine was obtained.
        if (videoEngine == null) {
            return;
        }
        videoEngine.setListener(engineListener);
        videoEngine.setSARChangeListener(engineListener);
    }

    @Override
    public void b() {
        if (mSurfaceReady) {
            // Playback starts at once when a surface is known. Otherwise the queue is reset, its
            // list is created if absent, and playTask is appended for a(Surface) to run.
            playTask.run();
        } else {
            // Play once a surface has been set
            if (pendingActions != null) {
                pendingActions.reset();
                if (pendingActions.tasks == null) {
                    pendingActions.tasks = new ArrayList<>();
                }
                pendingActions.tasks.add(playTask);
            }
        }
    }

    @Override
    public void c() {
        // The tick is removed in every case, but pause is called only in state 1, the state f()
        // treats as playing. Exceptions from pause are swallowed.
        a.removeMessages(1001);
        if (videoEngine != null && videoEngine.getPlaybackState() == 1) {
            try {
                videoEngine.pause();
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public void d() {
        // The surface flag, the queued actions and every message and callback already posted to a
        // are cleared before the asynchronous release, so none of them run after release starts.
        mSurfaceReady = false;
        if (pendingActions != null) {
            pendingActions.reset();
        }
        a.removeCallbacksAndMessages(null);

        if (videoEngine != null) {
            try {
                videoEngine.releaseAsync();
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public int e() {
        if (videoEngine != null) {
            // States 1, 2 and 3 pass through unchanged; any other state, or no engine, gives 0.
            int q = videoEngine.getPlaybackState();
            if (q == 1) {
                return 1;
            } else if (q == 2) {
                return 2;
            } else if (q == 3) {
                return 3;
            } else {
                return 0;
            }
        }
        return 0;
    }

    @Override
    public boolean f() {
        return e() == 1;
    }

    @Override
    public long g() {
        if (videoEngine != null) {
            return videoEngine.getCurrentPlaybackTime();
        }

        return 0;
    }

    @Override
    public long h() {
        return videoEngine == null ? 0 : videoEngine.getWatchedDuration();
    }

    @Override
    public long i() {
        return videoEngine == null ? 0 : videoEngine.getDuration();
    }

    @Override
    public int j() {
        return videoEngine == null ? 0 : videoEngine.getLoadedProgress();
    }

    @Override
    public float k() {
        // Reads the stored params rather than the engine, so it reflects the last speed applied
        // through a(float).
        return playbackParams.getSpeed();
    }

    @Override
    public void a(String url, Map<String, String> headers) {
        // A new source clears the flag first, even when no engine exists, so the next callbacks
        // are reported.
        isFirstRender = false;

        if (videoEngine == null) {
            return;
        }

        // The file_hash header is the key handed over with the URL. When it is missing or empty, a
        // key derived from the URL by e.b is used instead.
        String fileHash = headers.get("file_hash");

        if (TextUtils.isEmpty(fileHash)) {
            fileHash = com.bytedance.sdk.dp.utils.e.b(url);
        }

        videoEngine.setDirectUrlUseDataLoader(url, fileHash);
    }

    @Override
    public void a(com.bytedance.sdk.dp.proguard.bo.z dataSource) {
        isFirstRender = false;
        if (videoEngine == null) {
            return;
        }
        try {
            // Any Throwable from building or setting the model is logged under setDataSource1 and
            // not rethrown.
            VideoModel videoModel = com.bytedance.sdk.dp.host.vod.a_2.a(dataSource);
            videoEngine.setVideoModel(videoModel);
        } catch (Throwable e) {
            LG.e("TTPlayer", "setDataSource1", e);
        }
    }

    @Override
    public void a(long pos) {
        if (videoEngine != null) {
            // The long position is narrowed with intValue, so values beyond the int range wrap
            // around. Each seek passes a new SeekListener.
            videoEngine.seekTo(Long.valueOf(pos).intValue(), new SeekListener(this));
        }
    }

    public PendingTaskQueue pendingActions;

    @Override
    public void a(Surface surface) {
        // The flag is set before queued tasks run, so a task that calls b() plays directly instead
        // of queueing again.
        mSurfaceReady = true;
        if (videoEngine != null) {
            videoEngine.setSurface(surface);
        }

        // Run the actions that were waiting for a surface
        if (pendingActions != null && !pendingActions.running) {
            List<Runnable> tasks = pendingActions.tasks;
            if (tasks != null && !tasks.isEmpty()) {
                // running stops a nested a(Surface) call from draining the same list. Iterating a
                // copy lets tasks add to the list, but anything they add is cleared with the rest
                // without running.
                pendingActions.running = true;
                for (Runnable task : new ArrayList<>(pendingActions.tasks)) {
                    task.run();
                }
                pendingActions.tasks.clear();
                pendingActions.running = false;
            }
        }
    }

    @Override
    public void a(float left, float right) {
        if (videoEngine != null) {
            // Left and right are fractions of the engine maximum: 0.5 with a maximum of 15 sets
            // 7.5 on that channel.
            float max = videoEngine.getMaxVolume();
            videoEngine.setVolume(left * max, right * max);
        }
    }

    @Override
    public void a(boolean looping) {
        if (videoEngine != null) {
            videoEngine.setLooping(looping);
        }
    }

    @Override
    public void a(float speed) {
        // The speed is stored only when an engine exists, so with no engine k() keeps the previous
        // value.
        if (videoEngine != null) {
            playbackParams.setSpeed(speed);
            videoEngine.setPlaybackParams(playbackParams);
        }
    }

    @Override
    public void a(Message message) {
        // Each 1001 message reports the current playback time, or 0 without an engine, and
        // schedules the next message 60 ms later. Only removeMessages or
        // removeCallbacksAndMessages ends the loop.
        if (message.what == 1001) {
            if (b != null) {
                b.a(videoEngine != null ? videoEngine.getCurrentPlaybackTime() : 0);
            }
            a.sendEmptyMessageDelayed(1001, 60);
        }
    }

    public Runnable playTask = new Runnable() {
        @Override
        public void run() {
            // The tick is posted before play, so progress reports start even if play throws, since
            // that exception is swallowed.
            a.sendEmptyMessageDelayed(1001, 60);
            if (videoEngine != null) {
                try {
                    videoEngine.play();
                } catch (Throwable ignored) {
                }
            }
        }
    };
}
