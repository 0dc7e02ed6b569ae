/*
 * A plain holder whose public url is set by the constructor; ChannelReader fills it.
 */
package com.media.optimize;

/**
 * 渠道信息，url 即渠道名
 */
public class ChannelInfo {
    public String url;

    public ChannelInfo(String url) {
        this.url = url;
    }
}
