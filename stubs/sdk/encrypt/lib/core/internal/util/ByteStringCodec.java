// Stand-in for the unserved sdk.encrypt library: byte/text codec (Base64) used by ObvaDexEncryptUtils.
package sdk.encrypt.lib.core.internal.util;

import java.util.Base64;

public final class ByteStringCodec {

    public static String encode(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }

    public static byte[] decode(String text) {
        return Base64.getDecoder().decode(text);
    }
}
