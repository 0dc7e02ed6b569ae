/*
 * Holds a drawable resource id constant for this package's ad logo.
 */
package com.obvadex.ads.mediation.ks.feedbanner;

public final class R$drawable {
    public static final int dn_ks_ad_logo = 2131165410;
}
