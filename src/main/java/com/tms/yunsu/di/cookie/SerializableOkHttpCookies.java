/*
 * Wraps an OkHttp Cookie so it can pass through Java serialization. Both fields are transient;
 * writeObject writes the cookie's attributes one by one, and readObject reads them back in the
 * same order to build a fresh cookie into clientCookies. getCookies returns that rebuilt cookie
 * when present, otherwise the one given to the constructor.
 */
package com.tms.yunsu.di.cookie;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

public class SerializableOkHttpCookies implements Serializable {
    /**
     * Set only by the constructor; deserialization runs no constructor, so here it stays null and
     * only clientCookies holds the cookie.
     */
    private transient final Cookie cookies;
    private transient Cookie clientCookies;

    public SerializableOkHttpCookies(Cookie cookies) {
        this.cookies = cookies;
    }

    public Cookie getCookies() {
        Cookie bestCookies = cookies;
        if (clientCookies != null) {
            bestCookies = clientCookies;
        }

        return bestCookies;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        // Write order must match readObject exactly: name, value, expiry, domain and path, then
        // the four booleans.
        out.writeObject(cookies.name());
        out.writeObject(cookies.value());
        out.writeLong(cookies.expiresAt());
        out.writeObject(cookies.domain());
        out.writeObject(cookies.path());
        out.writeBoolean(cookies.secure());
        out.writeBoolean(cookies.httpOnly());
        out.writeBoolean(cookies.hostOnly());
        out.writeBoolean(cookies.persistent());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        String cName = (String) in.readObject();
        String cValue = (String) in.readObject();
        long cExpiresAt = in.readLong();
        String cDomain = (String) in.readObject();
        String cPath = (String) in.readObject();
        boolean cSecure = in.readBoolean();
        boolean cHttpOnly = in.readBoolean();
        boolean cHostOnly = in.readBoolean();
        // persistent flag is read but not used when rebuilding the cookie
        in.readBoolean();

        Cookie.Builder builder = new Cookie.Builder()
                .name(cName)
                .value(cValue)
                .expiresAt(cExpiresAt);

        // Host-only cookies are rebuilt with hostOnlyDomain so they still match only that exact
        // host, not its subdomains.
        if (cHostOnly) {
            builder = builder.hostOnlyDomain(cDomain);
        } else {
            builder = builder.domain(cDomain);
        }

        builder = builder.path(cPath);

        // The builder's secure and httpOnly setters take no argument, so each flag is applied only
        // when it was true.
        if (cSecure) {
            builder = builder.secure();
        }

        if (cHttpOnly) {
            builder = builder.httpOnly();
        }

        clientCookies = builder.build();
    }
}
