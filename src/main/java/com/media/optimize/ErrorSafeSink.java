/*
 * Wraps an okio Sink so that the first IOException from write, flush or close sets hasError and
 * goes to onError instead of propagating. After that, writes discard their bytes and flush and
 * close return without touching the delegate.
 */
package com.media.optimize;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

public class ErrorSafeSink extends ForwardingSink {
    public boolean hasError;

    public ErrorSafeSink(Sink delegate) {
        super(delegate);
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        if (hasError) {
            // Skipping still consumes the bytes from source, so the caller's buffer drains even
            // though nothing reaches the delegate.
            source.skip(byteCount);
            return;
        }
        try {
            super.write(source, byteCount);
        } catch (IOException e) {
            hasError = true;
            onError(e);
        }
    }

    /**
     * As written this throws an unchecked NullPointerException, so the failure stays quiet only
     * when a subclass overrides this method.
     */
    public void onError(IOException e) {
        throw new NullPointerException();
    }

    @Override
    public void flush() throws IOException {
        if (hasError) {
            return;
        }
        try {
            super.flush();
        } catch (IOException e) {
            hasError = true;
            onError(e);
        }
    }

    @Override
    public void close() throws IOException {
        if (hasError) {
            return;
        }
        try {
            super.close();
        } catch (IOException e) {
            hasError = true;
            onError(e);
        }
    }
}
