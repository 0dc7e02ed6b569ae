/*
 * Builds and updates a download progress notification for one DownloadTask, using a custom
 * RemoteViews layout shown through a NotificationCompat.Builder. The constructor prepares the
 * builder and, on Android O and later, a low-importance channel. setupDownload then binds the
 * task, fills the fixed notification fields and registers a receiver for the control button. The
 * static helpers take an instance and rewrite its RemoteViews for progress, completion or the
 * control label, while postUpdate and cancelNotification send work to one process-wide handler
 * thread. throttleDelay spaces updates 500 ms apart through a static timestamp shared by every
 * instance.
 */
package com.media.optimize;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.obvadex.ads.mediation.integral.mid.DownloadActionReceiver;
import com.obvadex.ads.mediation.integral.mid.DownloadStatus;
import com.obvadex.ads.mediation.integral.mid.DownloadTask;
import com.obvadex.ads.mediation.v2.integral.R;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class JobScheduler2 {

    /**
     * Created lazily by obtainHandler and shared by every instance; it is volatile so the
     * double-checked lock publishes it safely across threads.
     */
    public static volatile NotifyHandler handler;
    public static final String logTag = StringUtils.buildFromString("Download-").append(JobScheduler2.class.getSimpleName()).toString();
    /**
     * Shared by all instances and read or written only under the class lock in throttleDelay; it
     * can hold a future time when an update slot has been reserved.
     */
    public static long lastUpdateTime = SystemClock.elapsedRealtime();
    public Context context;
    public Notification notification;
    public NotificationCompat.Builder builder;
    public NotificationManager notificationManager;
    public int notificationId;
    public volatile boolean cancelled = false;
    public NotificationCompat.Action cancelAction;
    public RemoteViews remoteViews;
    public String text = "";
    public DownloadTask task;
    /**
     * Action of the control button broadcast; setupDownload replaces this default with the task
     * URL, so the intent from createControlIntent matches the receiver it registers.
     */
    public String clickAction = "dn_integral_receiver_click";
    /**
     * Keeps setupDownload from registering a second receiver on the same instance.
     */
    public boolean receiverRegistered = false;
    public DecimalFormat sizeFormat = new DecimalFormat("0.00");

    public JobScheduler2(Context context, int notificationId) {
        SystemClock.uptimeMillis();
        this.notificationId = notificationId;
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Any throwable below is swallowed. Because builder is assigned before the label lookup, a
        // later failure can leave builder set while remoteViews stays null, and the static helpers
        // check remoteViews for that case.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel ID is the package name plus a fixed suffix, so every instance in the
                // app shares one channel.
                String channelID = this.context.getPackageName() + "1.2.1";
                int importance = NotificationManager.IMPORTANCE_LOW;
                builder = new NotificationCompat.Builder(this.context, channelID);
                PackageManager packageManager = null;
                ApplicationInfo applicationInfo = null;
                try {
                    packageManager = context.getApplicationContext().getPackageManager();
                    applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException ignored) {
                }
                // If the package lookup above failed, packageManager is still null and this call
                // throws into the outer catch.
                String name = (String) packageManager.getApplicationLabel(applicationInfo);
                NotificationChannel notificationChannel = new NotificationChannel(channelID, name, importance);
                NotificationManager notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(notificationChannel);
                }
                notificationChannel.enableLights(false);
                notificationChannel.enableVibration(false);
                notificationChannel.setSound(null, null);
            } else {
                builder = new NotificationCompat.Builder(this.context);
            }
            if (remoteViews == null) {
                int layoutId = context.getResources().getIdentifier("dn_integral_notification", "layout", context.getPackageName());
                remoteViews = new RemoteViews(context.getPackageName(), layoutId);
            }
            builder.setCustomContentView(remoteViews);
        } catch (Throwable error) {
            // notification setup is best effort
        }
    }

    /**
     * Chooses the completed or in-progress layout by comparing max to progress. With max 100 and
     * progress 100, the bar and control are hidden and the hint is shown; with progress 40, the
     * bar shows 40 of 100 and the control gets a fresh click intent. When hideSize is false, both
     * byte counts are formatted, so 512 and 2048 give "512.00B/2.00KB". Nothing changes when the
     * layout could not be built.
     */
    public static void updateProgressViews(JobScheduler2 jobScheduler2, boolean hideSize, int max, int progress, double fileSize, double fileTotalSize) {
        if (jobScheduler2.remoteViews != null) {
            String name = jobScheduler2.resolveTitle(jobScheduler2.task);
            if (max == progress) {
                jobScheduler2.remoteViews.setTextViewText(R.id.tv_name, name);
                jobScheduler2.remoteViews.setViewVisibility(R.id.tv_progress_bar, View.GONE);
                jobScheduler2.remoteViews.setViewVisibility(R.id.tv_control, View.GONE);
                jobScheduler2.remoteViews.setViewVisibility(R.id.tv_complete_hint, View.VISIBLE);
                jobScheduler2.remoteViews.setTextViewText(R.id.tv_complete_hint, "下载完成，点击安装");
            } else {
                jobScheduler2.remoteViews.setViewVisibility(R.id.tv_progress_bar, View.VISIBLE);
                jobScheduler2.remoteViews.setViewVisibility(R.id.tv_control, View.VISIBLE);
                jobScheduler2.remoteViews.setViewVisibility(R.id.tv_complete_hint, View.GONE);
                jobScheduler2.remoteViews.setTextViewText(R.id.tv_name, name);
                jobScheduler2.remoteViews.setProgressBar(R.id.tv_progress_bar, max, progress, false);
                jobScheduler2.remoteViews.setOnClickPendingIntent(R.id.tv_control, jobScheduler2.createControlIntent());
                if (jobScheduler2.task != null) {
                    if (jobScheduler2.task.isStarted() || jobScheduler2.task.isWaiting()) {
                        jobScheduler2.remoteViews.setTextViewText(R.id.tv_control, "开始");
                    } else {
                        jobScheduler2.remoteViews.setTextViewText(R.id.tv_control, "暂停");
                    }
                }
            }
            if (hideSize) {
                jobScheduler2.remoteViews.setViewVisibility(R.id.tv_file_size, View.GONE);
            } else {
                jobScheduler2.remoteViews.setViewVisibility(R.id.tv_file_size, View.VISIBLE);
                jobScheduler2.remoteViews.setTextViewText(R.id.tv_file_size, jobScheduler2.formatSize(fileSize) + "/" + jobScheduler2.formatSize(fileTotalSize));
            }
        }
    }

    /**
     * Rebinds the control click intent and relabels it from the task state, leaving progress and
     * size untouched; the label stays as it is when no task is bound.
     */
    public static void refreshControlButton(JobScheduler2 jobScheduler2) {
        if (jobScheduler2.remoteViews != null) {
            jobScheduler2.remoteViews.setOnClickPendingIntent(R.id.tv_control, jobScheduler2.createControlIntent());
            if (jobScheduler2.task != null) {
                if (jobScheduler2.task.isStarted() || jobScheduler2.task.isWaiting()) {
                    jobScheduler2.remoteViews.setTextViewText(R.id.tv_control, "继续");
                } else {
                    jobScheduler2.remoteViews.setTextViewText(R.id.tv_control, "暂停");
                }
            }
        }

    }

    /**
     * Reads the builder's private mActions list by reflection and removes the first entry equal to
     * cancelAction. A null list or an absent action leaves the builder unchanged, and any
     * reflection error is swallowed.
     */
    public static void removeCancelAction(JobScheduler2 jobScheduler2) {
        try {
            Field field = jobScheduler2.builder.getClass().getDeclaredField("mActions");
            ArrayList<NotificationCompat.Action> list = null;
            if (field != null) {
                list = (ArrayList<NotificationCompat.Action>) field.get(jobScheduler2.builder);
            }
            if (list != null) {
                int index = list.indexOf(jobScheduler2.cancelAction);
                if (index != -1) {
                    list.remove(index);
                }
            }
        } catch (Throwable ex) {
            // reflection is best effort
        }
    }

    /**
     * Builds a Notification from the current builder state only to check whether a delete intent
     * has been set, as setupDownload does.
     */
    public static boolean hasDeleteIntent(JobScheduler2 jobScheduler2) {
        return jobScheduler2.builder.getNotification().deleteIntent != null;
    }

    /**
     * Hands the instance to an UpdateRunnable, which runs on the shared notifier thread rather
     * than the caller's thread.
     */
    public static void postUpdate(JobScheduler2 jobScheduler2) {
        obtainHandler().post(new UpdateRunnable(jobScheduler2));
    }

    /**
     * Double-checked locking creates one HandlerThread per process. getLooper waits until the
     * started thread has prepared its looper, so the handler is never built with a null looper.
     */
    public static NotifyHandler obtainHandler() {
        if (handler == null) {
            synchronized (JobScheduler2.class) {
                if (handler == null) {
                    // reading the lock loads the handler class before the thread is started
                    Object lock = NotifyHandler.LOCK;
                    HandlerThread thread = new HandlerThread("Notifier", 0);
                    thread.start();
                    Looper looper = thread.getLooper();
                    handler = new NotifyHandler(looper);
                }
            }
        }
        return handler;
    }

    /**
     * Captures the task id, context and callback up front. The notification is cancelled on the
     * notifier thread, and separately, through TaskDispatcher, the callback (if any) receives a
     * fixed status code with its message from StatusMessages. The callback still reads the task's
     * target file and URL when it runs.
     */
    public static void cancelNotification(final DownloadTask task) {
        final int id = task.taskId;
        final Context context = task.context;
        final DownloadCallback callback = task.fileMd5Calculator;
        obtainHandler().postNow(new Runnable() {
            @Override
            public void run() {
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (manager != null) {
                    manager.cancel(id);
                }
            }
        });
        TaskDispatcher.getInstance().dispatch(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    DownloadStatus response = new DownloadStatus(16390, StatusMessages.MESSAGES.get(16390));
                    callback.onResult(response, task.targetFile, task.getUrl(), task);
                }
            }
        });

    }

    // broadcast sent when the notification is dismissed
    public final PendingIntent createCancelIntent(Context context, int notificationId, String tag) {
        // Request code notificationId * 1000 gives each task its own dismiss PendingIntent, and
        // FLAG_UPDATE_CURRENT refreshes the TAG extra (the URL passed by setupDownload) when the
        // same id is reused.
        Intent intent = new Intent(DownloadRuntime.INSTANCE.qualifyAction(context, "com.download.cancelled"));
        intent.setPackage(context.getPackageName());
        intent.putExtra("TAG", tag);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, notificationId * 1000, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        DownloadRuntime.INSTANCE.qualifyAction(context, "com.download.cancelled");
        return pendingIntent;
    }

    /**
     * Requires a non-null task, because resolveTitle reads its fields before the null check below.
     * Sets the fixed notification content, including the dismiss broadcast keyed by task id and
     * URL, then registers a DownloadActionReceiver for the URL action once per instance. On
     * Android 13 and later the receiver is registered as not exported, so only this app's
     * broadcasts, such as the control intent, reach it.
     */
    public void setupDownload(DownloadTask task) {
        @NonNull String title = this.resolveTitle(task);
        this.task = task;
        // The content intent wraps an empty Intent with the fixed request code 200.
        Intent open = new Intent();
        PendingIntent pendingIntent = PendingIntent.getActivity(this.context, 200, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pendingIntent);// 设置PendingIntent
        builder.setSmallIcon(this.task.getDownloadIcon());// 对应状态栏的小图标
        builder.setTicker(this.context.getString(R.string.download_trickter));// 显示在状态栏顶部的提示信息
        builder.setContentTitle(title);// 标题
        builder.setContentText(this.context.getString(R.string.download_coming_soon_download));
        builder.setWhen(System.currentTimeMillis());
        builder.setAutoCancel(true);
        builder.setPriority(NotificationCompat.PRIORITY_LOW);
        builder.setDeleteIntent(createCancelIntent(this.context, task.taskId, task.getUrl()));
        // On devices before O, zero defaults turns off the default sound, vibration and lights,
        // matching the quiet channel used on newer versions.
        builder.setDefaults(0);
        if (this.task != null && !this.receiverRegistered) {
            if (remoteViews != null) {
                remoteViews.setTextViewText(R.id.tv_name, "即将开始下载文件");
            }
            IntentFilter intentFilter = new IntentFilter();
            this.clickAction = this.task.getUrl();
            intentFilter.addAction(this.clickAction);
            DownloadActionReceiver downloadActionReceiver = new DownloadActionReceiver(this);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.context.registerReceiver(downloadActionReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                this.context.registerReceiver(downloadActionReceiver, intentFilter);
            }
            this.receiverRegistered = true;
        }
    }

    /**
     * Broadcast limited to this package and carrying the action set in setupDownload. With request
     * code 0 and no update flag, only the action keeps these PendingIntents apart.
     */
    private PendingIntent createControlIntent() {
        Intent intent = new Intent().setAction(this.clickAction).setPackage(this.context.getPackageName());
        return PendingIntent.getBroadcast(this.context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Falls back in order from the task's file name to the target file's name and then to a string
     * resource, so the result is never null.
     */
    @NonNull
    public final String resolveTitle(DownloadTask task) {
        String fileName = task.fileName;
        if (!TextUtils.isEmpty(fileName)) {
            return fileName;
        }
        if (task.targetFile != null && !TextUtils.isEmpty(task.targetFile.getName())) {
            return task.targetFile.getName();
        }
        return context.getString(R.string.download_file_download);
    }

    /**
     * Returns how long the caller should wait before its update. With the last slot at 1000 and
     * now at 1200, the call waits 300 and moves the slot to 1500; a call at 1300 then waits 700
     * and moves it to 2000. A call at 1600 after a slot of 1000 returns 0 and sets the slot to
     * 1600.
     */
    public final long throttleDelay() {
        synchronized (JobScheduler2.class) {
            long currentTime = SystemClock.elapsedRealtime();
            if (currentTime >= lastUpdateTime + 500) {
                lastUpdateTime = currentTime;
                return 0;
            } else {
                long diff = 500 - (currentTime - lastUpdateTime);
                lastUpdateTime = currentTime + diff;
                return diff;
            }
        }
    }

    /**
     * Divides by 1024 up to three times, stops at the first unit below 1024 and prints two
     * decimals: 1536 gives "1.50KB" and 3221225472 gives "3.00GB". Values of 1024 GB and above
     * still use GB, and negative input stays in bytes.
     */
    public String formatSize(double totalSize) {
        if (totalSize < 1024) {
            return sizeFormat.format(totalSize) + "B";
        } else {
            totalSize = totalSize / 1024f;
        }

        if (totalSize < 1024) {
            return sizeFormat.format(totalSize) + "KB";
        } else {
            totalSize = totalSize / 1024f;
        }

        if (totalSize < 1024) {
            return sizeFormat.format(totalSize) + "MB";
        } else {
            return sizeFormat.format(totalSize / 1024f) + "GB";
        }
    }
}
