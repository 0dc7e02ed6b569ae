package com.obvadex.ads.mediation.integral.mid;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 下载过程中的进度回调
 */
public interface DownloadProgressListener {

    /**
     * 标记
     */
    @Target(ElementType.METHOD)
    @Retention(RetentionPolicy.RUNTIME)
    @interface ProgressMarker {
    }

    /**
     * 这里会开始不节流的进度，节流具体的另外处理
     *
     * @param url                下载地址
     * @param downloadLength     下载的大小
     * @param templateLoaded     文件总大小
     */
    void onProgress(String url, long downloadLength, long templateLoaded, long priority);
}
