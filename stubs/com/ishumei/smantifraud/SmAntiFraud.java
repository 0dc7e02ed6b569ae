// Stand-in for the Shumei device anti-fraud SDK (com.ishumei.smantifraud), written from the calls
// in src/main/java: create() keeps the options and collects nothing (no network, no device scan).
package com.ishumei.smantifraud;

import android.content.Context;

public class SmAntiFraud {

    private static volatile SmOption option;

    public static class SmOption {
        public String organization;
        public String appId;
        public String publicKey;
        public String ainfoKey;
        public String area;

        public void setOrganization(String organization) {
            this.organization = organization;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setPublicKey(String publicKey) {
            this.publicKey = publicKey;
        }

        public void setAinfoKey(String ainfoKey) {
            this.ainfoKey = ainfoKey;
        }

        public void setArea(String area) {
            this.area = area;
        }
    }

    public static boolean create(Context context, SmOption smOption) {
        option = smOption;
        return true;
    }
}
