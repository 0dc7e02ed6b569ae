/*
 * Task that, when run, removes a stream id from the connection's x.
 */
package com.media.optimize;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public class Http2ResetTask extends NamedRunnable {
     public final Http2Connection connection;
     public final  ErrorCode errorCode;
     public final int streamId;

    public Http2ResetTask(Http2Connection connection, String str, Object[] objArr, int i, ErrorCode errorCode) {
        super(str,objArr);
        this.connection = connection;
        this.streamId = i;
        this.errorCode = errorCode;
    }

    @Override
    public void execute() {
        // Locks on the connection object itself, so this removal is serialized with any other code
        // synchronized on that connection.
        synchronized (this.connection) {
            this.connection.x.remove(this.streamId);
        }
    }
}
