package com.obvadex.ads.mediation.adn.bd;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int dn_bd_ad_logo = 2131165397;
        public static final int dn_bd_feed_banner_close_img = 2131165398;
        public static final int dn_bd_feed_banner_download_bg = 2131165399;
    }

    public static final class id {
        private id() {
        }

        public static final int dn_bd_feed_banner_close_iv = 2131230976;
        public static final int dn_bd_feed_banner_desc_tv = 2131230977;
        public static final int dn_bd_feed_banner_download_FL = 2131230978;
        public static final int dn_bd_feed_banner_download_btn = 2131230979;
        public static final int dn_bd_feed_banner_icon_iv = 2131230980;
        public static final int dn_bd_feed_banner_logo_iv = 2131230981;
        public static final int dn_bd_feed_banner_title_tv = 2131230982;
    }

    public static final class layout {
        private layout() {
        }

        public static final int dn_bd_feed_banner_layout = 2131427415;
    }
}
