/*
 * Describes a cached response entry: the stored body bytes, the etag and date validators, soft and
 * hard expiry times, and the response headers.
 */
package com.media.optimize;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public interface Cache2 {

    class Entry {
        public long softTtl;
        public String etag;
        public long serverDate;
        public long lastModified;
        public long ttl;
        public byte[] data;
        /**
         * Starts as an immutable empty map, so readers can iterate the headers without a null
         * check before real headers are assigned.
         */
        public Map<String, String> responseHeaders = Collections.emptyMap();
        public List<Header> extraHeaders;
    }
}
