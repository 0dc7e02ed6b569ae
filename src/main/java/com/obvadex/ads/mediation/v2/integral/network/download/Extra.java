package com.obvadex.ads.mediation.v2.integral.network.download;

/**
 * What a download was asked for: its url, the file name shown and the file's suffix.
 */
public class Extra {
    public String url;
    public String fileSuffix = "";
    public String displayFileName;
    public String fileMD5 = "";

    public String getUrl() {
        return url;
    }

    public String getFileMD5() {
        return fileMD5;
    }
}
