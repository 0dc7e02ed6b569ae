// Stand-in for the "openvk" ad SDK (com.bykv.vk.openvk), written from the calls in src/main/java:
// a draw (vertical video) feed ad, as loadDrawVfList answers it.
package com.bykv.vk.openvk;

public class TTDrawVfObject {

    private final String codeId;

    public TTDrawVfObject(String codeId) {
        this.codeId = codeId;
    }

    public String getCodeId() {
        return codeId;
    }
}
