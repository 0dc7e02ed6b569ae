// Stand-in for the unserved sdk.encrypt library: the token header prefix and the RSA public key (X.509, Base64)
// that wraps each request's AES key. The default key is the public half of the
// backend stand-in's test key pair (stubs/com/obvadex/backend/BackendServer.java holds the private half).
package sdk.encrypt.lib.core.internal.util;

public final class EncryptConfig {
    public static String header = "";
    public static String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC+v82N9uxXsMPzvjm8SYo4NVNAxePJzsnsfwoVm1Da5bLtL+3xhggq6cyK4SRNgWBSTRqhoxXkEk9Hl82fPcyVM1Hv7Vevp8qVYDTzzcCwTIb6qAQBxMevH9aJ/zGLAJn0IIJ2yN7Vi2yEF9d5ALEZpLmn/R0Afk/L++gHUB7aqwIDAQAB";
}
