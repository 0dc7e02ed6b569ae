/*
 * Shared instance through Holder.instance, with minSize 5, maxSize 10 and values initially null.
 */
package com.media.optimize;

import java.util.List;

public class SizeConfig {
    public static class Holder {
        public static SizeConfig instance = new SizeConfig();
    }

    public int minSize = 5;
    public int maxSize = 10;
    public List<Integer> values;
}
