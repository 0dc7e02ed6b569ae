/*
 * setCallback copies content into jsonBody just before executing, so content must be set before it
 * is called.
 */
package com.media.optimize;

/**
 * A report POST of content (JSON); setCallback sends it and gets the answer.
 */
public class ReportRequest extends PostRequestBuilder {
    public String content;

    public ReportRequest(String url) {
        super(url);
    }

    public <T> void setCallback(ApiCallback<T> callback) {
        jsonBody = content;
        execute(callback);
    }
}
