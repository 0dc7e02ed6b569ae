// Stand-in for the video-cache library (com.danikula.videocache), written from the calls in src/main/java:
// the checked error of a cache source (only used in throws clauses by the project).
package com.danikula.videocache;

public class ProxyCacheException extends Exception {
    public ProxyCacheException(String message) {
        super(message);
    }

    public ProxyCacheException(String message, Throwable cause) {
        super(message, cause);
    }
}
