/*
 * Holds the state of one file download on top of the Extra settings: target file, listeners,
 * timing fields and an integer status. Every status change goes through setStatus under the
 * object's monitor, which stores the code and posts a StatusChangeRunnable so the
 * DownloadStatusListener later receives a cloned snapshot. start, pause, complete and cancel stamp
 * a time and set 1004, 1006, 1005 and 1007. getDuration derives elapsed time from those stamps
 * according to the status, and the is* checks read status under the same monitor.
 */
package com.obvadex.ads.mediation.integral.mid;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.media.optimize.DownloadCallback;
import com.media.optimize.DownloadManager;
import com.media.optimize.JobScheduler2;
import com.media.optimize.DownloadStatusListener;
import com.media.optimize.StringUtils;
import com.media.optimize.TaskScheduler;
import com.obvadex.ads.mediation.v2.basesdk.download.FileMd5Utils;
import com.obvadex.ads.mediation.v2.integral.network.download.Extra;

import java.io.File;
import java.io.Serializable;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

public class DownloadTask extends Extra implements Serializable, Cloneable {

    public static final String TAG = StringUtils.buildFromString("Download-").append(DownloadTask.class.getSimpleName()).toString();

    public boolean cacheInDirectory;
    /**
     * Every construction, including the one inside clone, takes the next value of the shared id
     * counter in DownloadManager.
     */
    public int taskId = DownloadManager.INSTANCE.idCounter.getAndIncrement();
    public Context context;
    public String mimeType = "";
    public File targetFile;
    public long totalBytes;
    public DownloadProgressListener progressListener;
    public Throwable error;
    public JobScheduler2 indicator;
    public String sourceUrl;
    public long startTime = 0;
    public long endTime = 0;
    public long stateChangeTime = 0;
    public long pausedDuration = 0;
    public DownloadStatusListener statusListener;
    public boolean cachedLocally = false;
    public boolean enableResume = true;
    public int retryCount = 0;
    public String fileNameHint;
    public String lastError = "";
    public Lock lock = null;
    public Condition condition = null;
    public volatile boolean canceled = false;
    public DownloadCallback fileMd5Calculator;
    /**
     * Starts at 1000; getDuration and the is* checks compare against codes 1000 to 1007.
     */
    public volatile int status = 1000;

    /**
     * Marks the task cachedLocally when the file lies outside <cacheDir>/DownLoad, compared as an
     * absolute-path prefix, and then enables the indicator only if mimeType is non-empty. A file
     * inside that directory, or a null file, leaves cachedLocally false. Needs context to be set,
     * and creates the directory if it is missing.
     */
    public final void checkCacheLocation(File file) {
        if (file != null) {
            String fp = file.getAbsolutePath();
            File cacheDir = new File(context.getCacheDir(), "DownLoad");
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            String cacheRoot = cacheDir.getAbsolutePath();
            if (!fp.startsWith(cacheRoot)) {
                // Files outside the cache directory show the indicator only when the mime type is known.
                if (!TextUtils.isEmpty(mimeType)) {
                    withIndicator(true);
                } else {
                    withIndicator(false);
                }
                cachedLocally = true;
                return;
            }
        }

        cachedLocally = false;
    }

    /**
     * Reuses an existing indicator. Otherwise it creates one bound to taskId, but only when the
     * application context is available and the indicator is enabled. An update is posted whenever
     * an indicator exists afterwards.
     */
    public void attachIndicator() {
        if (indicator != null) {
            indicator.setupDownload(this);
        } else {
            Context appContext = context.getApplicationContext();
            if (appContext != null) {
                if (isEnableIndicator()) {
                    indicator = new JobScheduler2(appContext, this.taskId);
                    indicator.setupDownload(this);
                }
            }
        }

        if (indicator != null) {
            JobScheduler2.postUpdate(indicator);
        }
    }

    /**
     * Computes the MD5 of targetFile on first use and caches it in fileMD5. A null result is
     * stored as empty, so the next call computes it again.
     */
    @Override
    public String getFileMD5() {
        if (TextUtils.isEmpty(fileMD5)) {
            fileMD5 = FileMd5Utils.getInstance().getFileMd5(targetFile);
            if (fileMD5 == null) {
                fileMD5 = "";
            }
        }
        return super.getFileMD5();
    }

    public boolean isPaused() {
        synchronized (this) {
            return status == 1006;
        }
    }

    public boolean isStarted() {
        synchronized (this) {
            return status == 1004;
        }
    }

    public boolean isWaiting() {
        synchronized (this) {
            return status == 1003;
        }
    }

    public boolean isCompleted() {
        synchronized (this) {
            return status == 1005;
        }
    }

    /**
     * A request to enable is turned off when a target file is set but mimeType is empty; a request
     * to disable is always kept.
     */
    public DownloadTask withIndicator(boolean enable) {
        if (enable && targetFile != null && TextUtils.isEmpty(mimeType)) {
            enable = false;
        }
        this.mEnableIndicator = enable;
        return this;
    }

    /**
     * The listener is notified asynchronously through TaskScheduler with zero delay. The post
     * happens inside the monitor, so the posted status matches the value just stored.
     */
    public void setStatus(int status) {
        synchronized (this) {
            this.status = status;
            if (statusListener != null) {
                TaskScheduler.getInstance().post(
                        new StatusChangeRunnable(statusListener, this, status), 0);
            }
        }
    }

    /**
     * lock and condition go together: when lock is set, condition must be non-null or signalAll
     * throws. Wakes every thread waiting on the condition.
     */
    public void signalWaiters() {
        if (lock == null) {
            return;
        }
        lock.lock();
        try {
            condition.signalAll();
        } finally {
            lock.unlock();
        }
    }

    public void pause() {
        stateChangeTime = SystemClock.elapsedRealtime();
        setStatus(1006);
    }


    /**
     * Builds the copy through Extra.copy on a fresh task; any failure is printed and a default
     * task is returned instead of throwing.
     */
    @Override
    public DownloadTask clone() {
        try {
            DownloadTask copy = new DownloadTask();
            copy(copy);
            return copy;
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return new DownloadTask();
    }

    /**
     * Clears the task for reuse. taskId becomes -1, the url, context and target file are dropped,
     * and Extra's fields return to their defaults. mIsParallelDownload ends true because of the
     * later assignment, and headers are cleared and dropped.
     */
    public void reset() {
        taskId = -1;

        mUrl = null;


        context = null;
        targetFile = null;


        mIsParallelDownload = false;
        mIsForceDownload = false;
        mEnableIndicator = true;

        mDownloadIcon = android.R.drawable.stat_sys_download;
        mDownloadDoneIcon = android.R.drawable.stat_sys_download_done;
        mIsParallelDownload = true;
        mIsBreakPointDownload = true;
        mUserAgent = "";
        mContentDisposition = "";
        mMimetype = "";
        mContentLength = -1;
        if (mHeaders != null) {
            mHeaders.clear();
            mHeaders = null;
        }
        retry = 3;


        fileMD5 = "";
        calculateMD5 = false;
        targetCompareMD5 = "";

    }

    public void cancel() {
        stateChangeTime = SystemClock.elapsedRealtime();
        setStatus(1007);
    }

    /**
     * Returns elapsed milliseconds for the current status, minus pausedDuration. Example for 1006:
     * startTime 1000, stateChangeTime 6000 and pausedDuration 2000 give 3000. Code 1002 measures
     * against now only when startTime is set. Codes 1000 and 1001 use endTime only when it is
     * positive, and 1003 and 1004 use endTime unconditionally. Any other code returns 0.
     */
    public long getDuration() {
        long effectiveTimeInMills = 0;
        if (status == 1002) {
            if (startTime > 0) {
                effectiveTimeInMills = SystemClock.elapsedRealtime() - startTime - pausedDuration;
            }
        } else if (status == 1006) {
            effectiveTimeInMills = stateChangeTime - startTime - pausedDuration;
        } else if (status == 1001) {
            if (endTime > 0) {
                effectiveTimeInMills = endTime - startTime - pausedDuration;
            }
        } else if (status == 1004 || status == 1003) {
            effectiveTimeInMills = endTime - startTime - pausedDuration;
        } else if (status == 1000) {
            if (endTime > 0) {
                effectiveTimeInMills = endTime - startTime - pausedDuration;
            }
        } else if (status == 1005 || status == 1007) {
            effectiveTimeInMills = stateChangeTime - startTime - pausedDuration;
        }
        return effectiveTimeInMills;
    }

    /**
     * Stamps endTime, clears retryCount and sets status 1004, the code isStarted checks.
     */
    public void start() {
        endTime = SystemClock.elapsedRealtime();
        retryCount = 0;
        setStatus(1004);
    }

    public void complete() {
        stateChangeTime = SystemClock.elapsedRealtime();
        setStatus(1005);
    }
}
