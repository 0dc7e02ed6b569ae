/*
 * A NamedRunnable whose execute passes its stream id and ErrorCode.CANCEL to the connection's v.a
 * call, then drops that id from connection.x.
 */
package com.media.optimize;

import java.io.IOException;
import java.util.List;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public class CancelStreamTask extends NamedRunnable {
    public final int streamId;
    public final List headers;
    public final boolean outFinished;

    public CancelStreamTask(final Http2Connection connection, String format, Object[] formatArgs,int streamId,List headers,boolean outFinished) {
        super(format, formatArgs);
        this.connection = connection;
        this.streamId = streamId;
        this.headers = headers;
        this.outFinished = outFinished;
    }

    public final Http2Connection connection;

    @Override
    public void execute() {
        NoOpListener observer = connection.j;
        int i = this.streamId;
        try {
            // If this call throws IOException, the removal below is skipped and the exception is
            // swallowed.
            connection.v.a(i, ErrorCode.CANCEL);
            // The removal runs under the connection's own monitor, so it is serialized with other
            // code that synchronizes on the same connection.
            synchronized (connection) {
                connection.x.remove(streamId);
            }
        } catch (IOException ignored) {

        }
    }
}
