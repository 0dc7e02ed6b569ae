// Stand-in for the unserved sdk.encrypt library: random strings for AES keys and vectors.
package sdk.encrypt.lib.core.internal.util;

import java.security.SecureRandom;

public final class RandomUtils {
    public static final char[] chars = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    private static final SecureRandom RANDOM = new SecureRandom();

    public static String randomString(int length) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(chars[RANDOM.nextInt(chars.length)]);
        }
        return builder.toString();
    }
}
