/*
 * Wraps an InputStream as an OkHttp request body of the given media type, copying the whole stream
 * into the sink when the request is written.
 */
package com.media.optimize;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public final class InputStreamRequestBody extends RequestBody {
    public final MediaType mediaType;
    public final InputStream stream;

    public InputStreamRequestBody(MediaType mediaType, InputStream stream) {
        this.mediaType = mediaType;
        this.stream = stream;
    }

    @Override public MediaType contentType() {
        return mediaType;
    }

    /**
     * Reports the length as unknown (-1), since available() need not give the full size.
     */
    @Override public long contentLength() {
        return -1;
    }

    /**
     * Closing the Okio source also closes the wrapped stream, so the body can be written only
     * once; a second writeTo would find the stream closed.
     */
    @Override public void writeTo(BufferedSink sink) throws IOException {
        Source source = null;
        try {
            source = Okio.source(stream);
            sink.writeAll(source);
        } finally {
        	Util.closeQuietly(source);
        }
    }
}
