package com.media.optimize;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * 证书检查器
 */
public abstract class CertificateChecker {

    /**
     * 检查指定主机的证书链
     */
    public abstract List<Certificate> checkCertificates(List<Certificate> peerCertificates,
                                                        String hostname)
            throws SSLPeerUnverifiedException;
}
