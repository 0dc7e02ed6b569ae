// Stand-in for the AppLog analytics library (com.apm.applog), written from the calls in
// src/main/java: the stand-in sends no logs, so nothing is encrypted or compressed.
package com.apm.applog;

public class AppLog {

    public static boolean getEncryptAndCompress() {
        return false;
    }
}
