/*
 * Immutable holder for a vendor key, a resource URL and a verification parameter string.
 * Validation happens only in create, so the public constructor accepts any values unchecked.
 */
package com.media.optimize;

import java.net.URL;

public final class VerificationScriptResource {
    public final String vendorKey;
    public final URL resourceUrl;
    public final String verificationParameters;

    public VerificationScriptResource(String vendorKey, URL resourceUrl, String verificationParameters) {
        this.vendorKey = vendorKey;
        this.resourceUrl = resourceUrl;
        this.verificationParameters = verificationParameters;
    }

    public static VerificationScriptResource create(String vendorKey, URL resourceUrl, String verificationParameters) {
        // All three checks run before construction, so create never builds an instance with a
        // missing key, URL or parameter string.
        Assertions.checkNotEmpty(vendorKey, "VendorKey is null or empty");
        Assertions.checkNotNull(resourceUrl, "ResourceURL is null");
        Assertions.checkNotEmpty(verificationParameters,
                "VerificationParameters is null or empty");
        return new VerificationScriptResource(vendorKey, resourceUrl, verificationParameters);
    }
}
