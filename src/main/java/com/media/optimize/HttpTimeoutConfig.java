/*
 * Static default read when HttpClientConfig's fields initialize, in seconds.
 */
package com.media.optimize;

/**
 * 网络请求超时，单位秒
 */
public class HttpTimeoutConfig {
    public static int timeout = 15;
}
