/*
 * Wraps an OkHttp Cookie so Java serialization can store it. writeObject writes nine fields in a
 * fixed order, and readObject must read them in that same order to rebuild a Cookie. The rebuilt
 * cookie is kept in decodedCookie, and getCookie returns it in preference to the original.
 */
package app.network;

import okhttp3.Cookie;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class SerializableCookie implements Serializable {
    /**
     * Both fields are transient, so default serialization writes neither; after deserialization
     * cookie is null and only decodedCookie is set.
     */
    public final transient Cookie cookie;
    public transient Cookie decodedCookie;

    public SerializableCookie(Cookie cookie) {
        this.cookie = cookie;
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {

        String name = (String) objectInputStream.readObject();
        String value = (String) objectInputStream.readObject();
        long expiresAt = objectInputStream.readLong();
        String domain = (String) objectInputStream.readObject();
        String path = (String) objectInputStream.readObject();
        boolean secure = objectInputStream.readBoolean();
        boolean httpOnly = objectInputStream.readBoolean();
        boolean hostOnly = objectInputStream.readBoolean();
        // The ninth value, written from persistent(), is read and dropped, so it never reaches the
        // rebuilt cookie.
        objectInputStream.readBoolean();
        Cookie.Builder builder = new Cookie.Builder();

        builder = builder.name(name);
        builder = builder.value(value);
        builder = builder.expiresAt(expiresAt);
        // A host-only cookie is rebuilt with hostOnlyDomain, so it again matches only that exact
        // host instead of its subdomains.
        builder = hostOnly ? builder.hostOnlyDomain(domain) : builder.domain(domain);
        builder = builder.path(path);
        if (secure) builder = builder.secure();
        if (httpOnly) builder = builder.httpOnly();
        decodedCookie = builder.build();
    }

    /**
     * Called only on an instance built with a cookie; the field order here fixes the stream layout
     * that readObject expects.
     */
    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.writeObject(cookie.name());
        objectOutputStream.writeObject(cookie.value());
        objectOutputStream.writeLong(cookie.expiresAt());
        objectOutputStream.writeObject(cookie.domain());
        objectOutputStream.writeObject(cookie.path());
        objectOutputStream.writeBoolean(cookie.secure());
        objectOutputStream.writeBoolean(cookie.httpOnly());
        objectOutputStream.writeBoolean(cookie.hostOnly());
        objectOutputStream.writeBoolean(cookie.persistent());

    }

    /**
     * Returns the rebuilt cookie after deserialization, or otherwise the wrapped one.
     */
    public Cookie getCookie() {
        Cookie bestCookie = cookie;
        if (decodedCookie != null) {
            bestCookie = decodedCookie;
        }
        return bestCookie;
    }

}
