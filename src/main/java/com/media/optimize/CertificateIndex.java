/*
 * Indexes trusted certificates by subject name so that the issuer of a given certificate can be
 * found. The constructor groups the certificates, in their given order, into one set per subject.
 * A lookup takes the certificate's issuer name, fetches that subject's set and returns the first
 * member whose public key verifies the certificate's signature. Equality and hash code come only
 * from that grouping.
 */
package com.media.optimize;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import okhttp3.internal.tls.TrustRootIndex;

public final class CertificateIndex implements TrustRootIndex {

  public final Map<X500Principal, Set<X509Certificate>> certificatesBySubject
          = new LinkedHashMap<>();

  public CertificateIndex(X509Certificate... certificates) {
    for (X509Certificate certificate : certificates) {
      X500Principal subjectX500Principal = certificate.getSubjectX500Principal();
      Set<X509Certificate> set = certificatesBySubject.get(subjectX500Principal);
      if (set == null) {
        set = new LinkedHashSet<>(1);
        certificatesBySubject.put(subjectX500Principal, set);
      }
      set.add(certificate);
    }
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    return other instanceof CertificateIndex
            && ((CertificateIndex) other).certificatesBySubject.equals(certificatesBySubject);
  }

  @Override
  public X509Certificate findByIssuerAndSignature(X509Certificate cert) {
    X500Principal issuer = cert.getIssuerX500Principal();
    Set<X509Certificate> subjectCertificates = certificatesBySubject.get(issuer);
    if (subjectCertificates == null) {
      return null;
    }

    // Several certificates can share a subject, and each is tried in insertion order. Any verify
    // failure, whether a bad signature or an unusable key, moves on to the next candidate; null
    // results when none succeeds.
    for (X509Certificate issuerCertificate : subjectCertificates) {
      PublicKey issuerPublicKey = issuerCertificate.getPublicKey();
      try {
        cert.verify(issuerPublicKey);
        return issuerCertificate;
      } catch (Exception ignored) {
      }
    }

    return null;
  }

  @Override
  public int hashCode() {
    return certificatesBySubject.hashCode();
  }
}
