package app.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Prefs layout: each url.host() key holds the cookie keys joined by ",", and each cookie key holds
 * hex of a serialized SerializableCookie. Data entries are not scoped by url, so one key shared by
 * two groups is a single entry, and the last write wins.
 */
public class SharedPrefsCookieStore {

    public final String prefsName = "Cookies_Prefs";
    public final String cookieStoreTag = "PersistentCookieStore";
    public final SharedPreferences prefs;
    public final HashMap<String, ConcurrentHashMap<String, Cookie>> cookies;

    public SharedPrefsCookieStore(Context context) {
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);

        // 反序列化 initialization cookies.
        cookies = new HashMap<>();
        // Every value is cast to String, so this file must hold only string entries.
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            String[] cookieNames = TextUtils.split((String) entry.getValue(), ",");
            for (String name : cookieNames) {
                String encodedCookie = prefs.getString(name, null);
                if (!TextUtils.isEmpty(encodedCookie)) {
                    Cookie decodedCookie = decodeCookie(encodedCookie);
                    // 为该地址创建 cookie 集合
                    if (decodedCookie != null && !cookies.containsKey(entry.getKey())) {
                        cookies.put(entry.getKey(), new ConcurrentHashMap<String, Cookie>());
                    }
                    // 放入内存缓存
                    if (entry.getKey() != null && decodedCookie != null) {
                        cookies.get(entry.getKey()).put(name, decodedCookie);
                    }
                }
            }
        }

    }

    public void saveCookie(HttpUrl url, Cookie cookie) {
        String key;
        key = cookieKey(cookie);
        // A cookie that has not expired, session cookies included, is stored or replaced under its
        // key; an expired one is removed from the group.
        if (!cookies.containsKey(url.host())) {
            cookies.put(url.host(), new ConcurrentHashMap<String, Cookie>());
        }
        if (cookie.expiresAt() > System.currentTimeMillis()) {
            cookies.get(url.host()).put(key, cookie);
        } else {
            cookies.get(url.host()).remove(key);
        }
        SharedPreferences.Editor prefsWriter = prefs.edit();
        // Write user's all cookies Keys to SharedPreferences
        prefsWriter.putString(url.host(), TextUtils.join(",", cookies.get(url.host()).keySet()));
        // Write cookie's data to SharedPreferences
        prefsWriter.putString(key, encodeCookie(new SerializableCookie(cookie)));
        prefsWriter.apply();

    }


    /**
     * Each byte is widened with & 0xff so negatives map to 0-255. For example, 0x0A gives 10,
     * padded to "0A", and -1 gives 255, or "FF".
     */
    public String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte element : bytes) {
            int v = element & 0xff;
            if (v < 16) {
                // Pads a single digit number with a 0 to the left.
                sb.append('0');
            }
            sb.append(Integer.toHexString(v));
        }
        return sb.toString().toUpperCase(Locale.US);
    }

    public Cookie decodeCookie(String cookieString) {
        byte[] bytes = hexToBytes(cookieString);
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
        Cookie cookie = null;
        try {
            ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
            // Read or class failures return null, and the constructor skips that cookie.
            cookie = ((SerializableCookie) objectInputStream.readObject()).getCookie();
        } catch (IOException | ClassNotFoundException ignored) {
        }
        return cookie;
    }

    public String encodeCookie(SerializableCookie cookie) {
        if (cookie == null) {
            return null;
        }
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        try {
            ObjectOutputStream outputStream = new ObjectOutputStream(os);
            outputStream.writeObject(cookie);
        } catch (IOException e) {
            return null;
        }
        return bytesToHex(os.toByteArray());
    }

    /**
     * Two cookies with equal name() and domain() get the same key and replace each other.
     */
    public String cookieKey(Cookie cookie) {
        return cookie.name() + "@" + cookie.domain();
    }


    /**
     * Returns a new list, so callers may change it without touching the store.
     */
    public List<Cookie> getCookies(HttpUrl url) {
        ArrayList<Cookie> ret = new ArrayList<>();
        if (cookies.containsKey(url.host())) {
            ret.addAll(cookies.get(url.host()).values());
        }
        return ret;
    }


    public List<Cookie> getAllCookies() {
        List<Cookie> cookieList = new ArrayList<>();
        for (String key : cookies.keySet()) {
            // A cookie kept under two url groups is listed once per group.
            cookieList.addAll(cookies.get(key).values());
        }

        return cookieList;
    }

    /**
     * The input must have even length, or charAt(i + 1) throws. Non-hex characters give digit -1
     * and yield a wrong byte with no error. For example, "0A" gives (0 << 4) + 10 = 10.
     */
    public byte[] hexToBytes(String hexString) {
        int len = hexString.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(hexString.charAt(i), 16) << 4)
                    + Character.digit(hexString.charAt(i + 1), 16));
        }
        return data;
    }


    public boolean clearAll() {
        SharedPreferences.Editor prefsWriter = prefs.edit();
        prefsWriter.clear();
        prefsWriter.apply();
        cookies.clear();

        return true;
    }


}
