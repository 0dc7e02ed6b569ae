package com.obvadex.ads.mediation.adn.gdt;

public final class R {
    public R() {
    }

    public static final class drawable {
        public static final int dn_gdt_ad_logo = 2131165402;

        public drawable() {
        }
    }

}
