/*
 * Exception type that forwards a CacheResponse to PayloadException and adds nothing else.
 */
package com.obvadex.ads.mediation.integral.mid;

import com.media.optimize.CacheResponse;

public class DownloadTaskAdapter extends PayloadException {
    public DownloadTaskAdapter(CacheResponse response) {
        super(response);
    }
}
