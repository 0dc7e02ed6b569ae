/*
 * Walks an X.500 distinguished name in RFC 2253 form character by character, using one shared
 * cursor. nextKeyword reads the attribute type before each '=' and leaves the cursor on the start
 * of the value. nextChar decodes a backslash escape, either a special character or hex-encoded
 * UTF-8 bytes, with the help of readHexPair. chars must hold the characters of dn before any
 * method runs, since the constructor sets only dn and length. Truncated or malformed input throws
 * IllegalStateException carrying the whole DN.
 */
package com.media.optimize;

import javax.security.auth.x500.X500Principal;

public final class X500NameParser {
    public final String dn;
    public final int length;
    public char[] chars;
    /**
     * Index of the next character to examine; every method advances it in place.
     */
    public int cursor;
    public int mark;
    public int keywordStart;
    public int keywordEnd;

    public X500NameParser(X500Principal principal) {
        dn = principal.getName("RFC2253");
        length = dn.length();
    }

    /**
     * Returns null once only spaces remain; otherwise keywordStart and keywordEnd bracket the
     * keyword and the cursor ends past '=' and any spaces after it, so "  CN = x" gives "CN" with
     * the cursor on 'x'.
     */
    public final String nextKeyword() {
        while (true) {
            int cursor = this.cursor;
            if (cursor >= length || chars[cursor] != ' ') {
                break;
            }
            this.cursor = cursor + 1;
        }
        int cursor = this.cursor;
        if (cursor == length) return null;

        keywordStart = cursor;
        this.cursor = cursor + 1;

        while (true) {
            cursor = this.cursor;
            if (cursor >= length || chars[cursor] == '=' || chars[cursor] == ' ') {
                break;

            }
            this.cursor = cursor + 1;
        }
        cursor = this.cursor;
        // A keyword with no '=' after it reaches the end of the DN and is rejected.
        if (cursor >= length) throw new IllegalStateException(StringUtils.buildFromString("Unexpected end of DN: ").append(dn).toString());

        keywordEnd = cursor;

        if (chars[cursor] == ' ') {
            while (true) {
                cursor = this.cursor;
                if (cursor >= length || chars[cursor] == '=' || chars[cursor] != ' ') {
                    break;
                }

                this.cursor = cursor + 1;
            }

            cursor = this.cursor;
            if (chars[cursor] != '=' || cursor == length) {
                throw new IllegalStateException(StringUtils.buildFromString("Unexpected end of DN: ").append(dn).toString());
            }
        }

        this.cursor++;

        while (true) {
            cursor = this.cursor;
            if (cursor >= length || chars[cursor] != ' ') {
                break;
            }

            this.cursor = cursor + 1;
        }

        // Strip an "OID." prefix from the keyword
        if (keywordEnd - keywordStart > 4
                && chars[keywordStart + 3] == '.'
                && (chars[keywordStart] == 'O' || chars[keywordStart] == 'o')
                && (chars[keywordStart + 1] == 'I' || chars[keywordStart + 1] == 'i')
                && (chars[keywordStart + 2] == 'D' || (chars[keywordStart + 2] == 'd')))

            keywordStart += 4;

        return new String(chars, keywordStart, keywordEnd - keywordStart);
    }

    /**
     * The cursor should sit on a backslash; on success it is left on the last character consumed,
     * either the escaped character or the final hex digit.
     */
    public final char nextChar() {
        cursor++;

        if (cursor == length) {
            throw new IllegalStateException(StringUtils.buildFromString("Unexpected end of DN: ").append(dn).toString());
        }

        int nextChar;

        switch (nextChar = chars[cursor]) {
            // Each listed special character falls through to the shared return and comes back as
            // itself.
            case ' ':

            case '%':

            case '\\':

            case '_':

            case '"':

            case '#':

            case '*':

            case '+':

            case ',':

            case ';':

            case '<':

            case '=':

            case '>':

                return chars[cursor];
            default:
                // Hex-encoded byte, possibly the start of a UTF-8 sequence
                int c1 = readHexPair(cursor);
                cursor++;

                // Values below 128 are plain ASCII; 128 to 191 are lone continuation bytes and
                // anything above 247 is not a lead byte, and both give '?'.
                if (c1 < 128) return (char) c1;

                if (c1 < 192 || c1 > 247) return '?';

                int count;

                // 192 to 223 starts a two-byte sequence, 224 to 239 a three-byte one and 240 to
                // 247 a four-byte one; the mask keeps the lead byte's payload bits.
                if (c1 <= 223) {
                    count = 1;
                    c1 &= 31;
                } else if (c1 <= 239) {
                    count = 2;
                    c1 &= 15;
                } else {
                    count = 3;
                    c1 &= 7;
                }
                // Each continuation must be another backslash and hex pair of the form 10xxxxxx,
                // and its low six bits are appended; \C3\A9 gives 3, then 0xA9 & 63 = 41, so (3 <<
                // 6) + 41 = 233.
                for (int i = 0; i < count; i++) {
                    cursor++;

                    if (cursor == length || chars[cursor] != '\\') {
                        return '?';
                    }

                    cursor++;

                    int c2 = readHexPair(cursor);
                    cursor++;

                    if ((c2 & 192) != 128) {
                        return '?';
                    }

                    c1 = (c1 << 6) + (c2 & 63);
                }

                return (char) c1;
        }
    }

    /**
     * Reads the hex digits at index and index + 1, in either case, into a value from 0 to 255; 'W'
     * is 87 and '7' is 55, so 'a' - 'W' and 'A' - '7' both give 10, and "3f" yields (3 << 4) + 15
     * = 63.
     */
    public final int readHexPair(int index) {
        // Both digits must lie inside the DN, or the DN is reported as malformed.
        if (index + 1 >= length) {
            throw new IllegalStateException(StringUtils.buildFromString("Malformed DN: ").append(dn).toString());
        }

        int b1;
        int b2;

        if (chars[index] >= '0' && chars[index] <= '9') {
            b1 = chars[index] - '0';
        } else if (chars[index] >= 'a' && chars[index] <= 'f') {
            b1 = chars[index] - 'W';
        } else if (chars[index] >= 'A' && chars[index] <= 'F') {
            b1 = chars[index] - '7';
        } else {
            throw new IllegalStateException(StringUtils.buildFromString("Malformed DN: ").append(dn).toString());
        }

        if (chars[index + 1] >= '0' && chars[index + 1] <= '9') {
            b2 = chars[index + 1] - '0';
        } else if (chars[index + 1] >= 'a' && chars[index + 1] <= 'f') {
            b2 = chars[index + 1] - 'W';
        } else if (chars[index + 1] >= 'A' && chars[index + 1] <= 'F') {
            b2 = chars[index + 1] - '7';
        } else {
            throw new IllegalStateException(StringUtils.buildFromString("Malformed DN: ").append(dn).toString());
        }

        return (b1 << 4) + b2;
    }
}
