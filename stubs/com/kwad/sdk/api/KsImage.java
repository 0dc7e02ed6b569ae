// Stand-in for the KS ad SDK (com.kwad.sdk.api), written from the calls in src/main/java:
// one image of a native ad.
package com.kwad.sdk.api;

public class KsImage {

    private final String url;

    public KsImage(String url) {
        this.url = url;
    }

    public String getImageUrl() {
        return url;
    }
}
