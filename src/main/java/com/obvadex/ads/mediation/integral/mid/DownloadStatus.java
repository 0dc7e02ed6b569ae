/*
 * Checked exception pairing an int code, kept in a final field, with the usual message.
 */
package com.obvadex.ads.mediation.integral.mid;

/**
 * A download's end other than success, with its code (see StatusMessages).
 */
public class DownloadStatus extends Exception {
    public final int code;

    public DownloadStatus(int code, String message) {
        super(message);
        this.code = code;
    }
}
