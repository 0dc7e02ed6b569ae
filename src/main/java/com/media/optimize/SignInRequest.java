/*
 * Only passes the URL on; the inherited builder sends it.
 */
package com.media.optimize;

/**
 * The daily sign-in POST (no body).
 */
public class SignInRequest extends PostRequestBuilder {

    public SignInRequest(String url) {
        super(url);
    }
}
