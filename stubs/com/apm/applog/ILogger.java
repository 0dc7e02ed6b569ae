// Stand-in for the AppLog analytics library (com.apm.applog), written from the calls in
// src/main/java: the logger the host hands in.
package com.apm.applog;

public interface ILogger {
    void log(String msg, Throwable throwable);
}
