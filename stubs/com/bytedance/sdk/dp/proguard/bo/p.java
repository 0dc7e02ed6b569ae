// Stand-in for a vendor-internal class the app's StringUtils helpers call (called members only, written from those calls).
package com.bytedance.sdk.dp.proguard.bo;

/** Stand-in for the content library's request parameter list; a_2 is one name/value pair. */
public class p {
    public static class a_2 {
        public final String name;
        public final String value;

        public a_2(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }
}
