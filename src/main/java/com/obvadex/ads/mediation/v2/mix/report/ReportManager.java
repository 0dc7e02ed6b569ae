/*
 * Resends every file in the cache fail directory as a report body on a background task, posting
 * each file on its own and deleting it only when its post succeeds. A failed post or a read error
 * leaves the file in place for the next flush. Two flushes that overlap can post the same file
 * twice, since nothing marks a file as in flight.
 */
package com.obvadex.ads.mediation.v2.mix.report;

import com.obvadex.ads.mediation.v2.common.utils.CacheFileUtils;
import com.obvadex.ads.mediation.v2.common.utils.TaskExecutor;
import com.obvadex.ads.mediation.v2.framework.bean.DnErrorInfo;
import com.obvadex.ads.mediation.v2.framework.listener.DnHttpCallBack;

import java.io.File;
import java.nio.file.Files;

/** Sends again the event reports that AdReporter cached after a failed post; each sent one is deleted. */
public final class ReportManager {

    public static final String REPORT_URL = "https://reports.example/twirp/mediation.report.Report/report";

    public static void flush() {
        final File dir = CacheFileUtils.getFailDir();
        // A null fail directory means there is nothing to resend, and no task is started.
        if (dir == null) {
            return;
        }
        TaskExecutor.getInstance().execute(() -> {
            // listFiles returns null when the path is not a readable directory.
            File[] files = dir.listFiles();
            if (files == null) {
                return;
            }
            for (final File file : files) {
                try {
                    // The file's contents are read as UTF-8 and posted unchanged as the request
                    // body.
                    String json = new String(Files.readAllBytes(file.toPath()), "UTF-8");
                    HttpClient.getInstance().post(REPORT_URL, json, new DnHttpCallBack<String>() {
                        @Override
                        public void onSuccess(String s) {
                            file.delete();
                        }

                        @Override
                        public void onError(DnErrorInfo errorInfo) {
                        }
                    });
                } catch (Exception ignored) {
                }
            }
        });
    }
}
