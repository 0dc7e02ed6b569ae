// Stand-in for a vendor-internal class the app's StringUtils helpers call (called members only, written from those calls).
package com.kwad.sdk;

/** Stand-in for the KS SDK's id holder: the SDK id text. */
public class c_2 {
    public static String qK() { return "ks"; }
}
