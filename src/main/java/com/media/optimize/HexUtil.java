/*
 * Turns a byte array into a lowercase hexadecimal string with two characters per byte, looked up
 * in a fixed digit table.
 */
package com.media.optimize;

public
class HexUtil {

    /**
     * The table of hex digits.
     */
    public static final char[] hexChars = {
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    };
    /**
     * 转换十六进制
     */
    public static String toHex(byte[] bytes) {
        if (bytes == null) throw new NullPointerException("bytes is null");
        // 起始偏移量
        int start = 0, length = bytes.length;
        if (start + length > bytes.length) {
            throw new IndexOutOfBoundsException();
        }

        char[] result = new char[length * 2];
        int resultIndex = 0;
        for (int i = 0; i < length; i++) {
            // 高四位和低四位各对应一个十六进制字符
            int b = bytes[i + start] & 0xff;
            // The byte was masked to 0..255, so the shift stays in 0..15. For byte -1 (0xff) both
            // nibbles pick 'f', and for 0x3c this picks '3' and then 'c'.
            result[resultIndex++] = hexChars[b >> 4];
            result[resultIndex++] = hexChars[b & 0xf];
        }
        return new String(result, 0, result.length);
    }
}
