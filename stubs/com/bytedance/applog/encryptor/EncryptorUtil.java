// Stand-in for the AppLog encryptor (com.bytedance.applog.encryptor), written from the calls in
// src/main/java: it has no key, so it only gzips the first len bytes (AppLog's stand-in never asks
// for encryption).
package com.bytedance.applog.encryptor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

public class EncryptorUtil {

    public static byte[] encrypt(byte[] data, int len) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(data, 0, len);
        } catch (IOException e) {
            return null;
        }
        return out.toByteArray();
    }
}
