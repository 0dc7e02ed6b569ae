/*
 * One shared UTF-8 Charset, looked up once when the class loads.
 */
package com.media.optimize;

import java.nio.charset.Charset;

public final class CharsetDefaults {
    public static final Charset DEFAULT_CHARSET = Charset.forName("UTF-8");
}
