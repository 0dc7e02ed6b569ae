/*
 * Wraps an OkHttp cookie for Java serialization. The cookie field is transient, so writeObject and
 * readObject store and rebuild it field by field, and both must keep the same order.
 */
package com.obvadex.network.cookie;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

/**
 * An okhttp3 Cookie in serializable form, so a persistent cookie can be kept in preferences.
 */
public class SerializableOkHttpCookies implements Serializable {
    private static final long serialVersionUID = 1L;

    private transient Cookie cookie;

    public SerializableOkHttpCookies(Cookie cookie) {
        this.cookie = cookie;
    }

    public Cookie getCookies() {
        return cookie;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(cookie.name());
        out.writeObject(cookie.value());
        // Session cookies write -1 instead of an expiry, so they come back without expiresAt and
        // stay session cookies.
        out.writeLong(cookie.persistent() ? cookie.expiresAt() : -1L);
        out.writeObject(cookie.domain());
        out.writeObject(cookie.path());
        out.writeBoolean(cookie.secure());
        out.writeBoolean(cookie.httpOnly());
        out.writeBoolean(cookie.hostOnly());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        Cookie.Builder builder = new Cookie.Builder()
                .name((String) in.readObject())
                .value((String) in.readObject());
        long expiresAt = in.readLong();
        if (expiresAt != -1L) {
            builder.expiresAt(expiresAt);
        }
        // The domain is read here but applied only after the host-only flag, which comes last,
        // chooses between hostOnlyDomain and domain.
        String domain = (String) in.readObject();
        builder.path((String) in.readObject());
        if (in.readBoolean()) {
            builder.secure();
        }
        if (in.readBoolean()) {
            builder.httpOnly();
        }
        if (in.readBoolean()) {
            // A host-only cookie keeps matching only its exact host, not its subdomains, after the
            // round trip.
            builder.hostOnlyDomain(domain);
        } else {
            builder.domain(domain);
        }
        cookie = builder.build();
    }
}
