/*
 * Computes a file's MD5 digest as hex text, through a single shared instance.
 */
package com.obvadex.ads.mediation.v2.basesdk.download;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public final class FileMd5Utils {

    private static final FileMd5Utils INSTANCE = new FileMd5Utils();

    public static FileMd5Utils getInstance() {
        return INSTANCE;
    }

    /** Lower-case hex MD5 of the file; "" when it cannot be read. */
    public String getFileMd5(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            // Streams the file in 8192-byte chunks, so large files are never held in memory whole.
            for (int n; (n = in.read(buffer)) > 0; ) {
                md5.update(buffer, 0, n);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : md5.digest()) {
                // Each byte becomes two hex digits, so the 16-byte digest gives 32 characters;
                // %02x keeps leading zeros, e.g. 0x0a becomes "0a".
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
