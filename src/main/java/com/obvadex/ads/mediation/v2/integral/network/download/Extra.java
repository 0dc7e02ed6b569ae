/*
 * Holds a download's request settings with their defaults; copy carries each of them across to
 * another Extra.
 */
package com.obvadex.ads.mediation.v2.integral.network.download;

import java.util.Map;

/**
 * What a download was asked for: its url, the file name shown, the file's suffix, whether its
 * notification shows and with which icons.
 */
public class Extra {
    public String mUrl;
    public String fileSuffix = "";
    public String fileName;
    public String fileMD5 = "";
    public boolean mEnableIndicator = true;
    public boolean mIsParallelDownload = true;
    public boolean mIsForceDownload;
    public boolean mIsBreakPointDownload = true;
    /**
     * The default notification icons are the platform's own download and download-done drawables.
     */
    public int mDownloadIcon = android.R.drawable.stat_sys_download;
    public int mDownloadDoneIcon = android.R.drawable.stat_sys_download_done;
    public String mUserAgent = "";
    public String mContentDisposition = "";
    public String mMimetype = "";
    /**
     * -1 is the default length before anything has set one.
     */
    public long mContentLength = -1;
    public Map<String, String> mHeaders;
    public int retry = 3;
    public boolean calculateMD5;
    public String targetCompareMD5 = "";

    public String getUrl() {
        return mUrl;
    }

    public String getFileMD5() {
        return fileMD5;
    }

    public boolean isEnableIndicator() {
        return mEnableIndicator;
    }

    public int getDownloadIcon() {
        return mDownloadIcon;
    }

    public int getDownloadDoneIcon() {
        return mDownloadDoneIcon;
    }

    /** Copies what was asked into another task. */
    public void copy(Extra to) {
        // Overwrites every field declared here on the target, so the target's earlier url and MD5
        // values are lost.
        to.mUrl = mUrl;
        to.fileSuffix = fileSuffix;
        to.fileName = fileName;
        to.fileMD5 = fileMD5;
        to.mEnableIndicator = mEnableIndicator;
        to.mIsParallelDownload = mIsParallelDownload;
        to.mIsForceDownload = mIsForceDownload;
        to.mIsBreakPointDownload = mIsBreakPointDownload;
        to.mDownloadIcon = mDownloadIcon;
        to.mDownloadDoneIcon = mDownloadDoneIcon;
        to.mUserAgent = mUserAgent;
        to.mContentDisposition = mContentDisposition;
        to.mMimetype = mMimetype;
        to.mContentLength = mContentLength;
        // Copies the reference, not the map, so both Extras share one header map and a change
        // through either shows in the other.
        to.mHeaders = mHeaders;
        to.retry = retry;
        to.calculateMD5 = calculateMD5;
        to.targetCompareMD5 = targetCompareMD5;
    }
}
