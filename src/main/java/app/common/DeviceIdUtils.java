/*
 * Derives a device fingerprint string. getDeviceId2 gathers the IMEI, Android ID, hardware serial
 * and a UUID built from Build fields, and joins the non-empty ones with '|'. It then hashes the
 * text with SHA-1 and returns it as uppercase hex through bytesToHex. Each source catches its own
 * failures and yields an empty or null value, which is left out of the join, so a denied
 * permission changes the fingerprint instead of aborting it.
 */
package app.common;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.security.MessageDigest;
import java.util.Locale;
import java.util.UUID;

public class DeviceIdUtils {
    public static String bytesToHex(byte[] bytes) {
        StringBuilder md5str = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF maps the signed byte to 0..255, so -1 becomes ff instead of
            // ffffffff. Single digits get a leading 0, so 10 becomes 0a and every byte gives
            // exactly two characters.
            String tmp = Integer.toHexString(bytes[i] & 0xFF);
            if (tmp.length() == 1) {
                md5str.append("0");
            }
            md5str.append(tmp);
        }
        return md5str.toString().toUpperCase(Locale.CHINA);
    }

    public static String getAndroidId(Context context) {
        String androidID = "";
        try {
            androidID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            androidID = "";
            e.printStackTrace();
        }
        return androidID;
    }

    public static String getDeviceId2(Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        String deviceId = getImei(context);
        String androidId = getAndroidId(context);
        String serialNumber = getSerialNumber();
        String buidUuid = getBuildUuid();
        if (deviceId != null && deviceId.length() > 0) {
            stringBuilder.append(deviceId).append("|");
        }
        if (androidId != null && androidId.length() > 0) {
            stringBuilder.append(androidId).append("|");
        }
        if (serialNumber != null && serialNumber.length() > 0) {
            stringBuilder.append(serialNumber).append("|");
        }
        if (buidUuid != null && buidUuid.length() > 0) {
            stringBuilder.append(buidUuid);
        }
        if (stringBuilder.length() > 0) {
            try {
                // SHA-1 produces 20 bytes, so a normal result is 40 hex characters. If hashing
                // fails, sha1 returns an empty array, bytesToHex returns an empty string, and the
                // method falls through to null.
                String shahash = bytesToHex(sha1(stringBuilder.toString()));
                if (shahash != null && shahash.length() > 0) {
                    return shahash;
                }
            }catch (Exception e) {
                e.printStackTrace();
                return  null;
            }
        }
        return null;
    }

    public static String getBuildUuid() {
        String uuid = Build.ID;
        uuid += Build.DEVICE;
        uuid += Build.BOARD;
        uuid += Build.BRAND;
        uuid += Build.HARDWARE;
        uuid += Build.PRODUCT;
        uuid += Build.MODEL;
        uuid += Build.SERIAL;
        String userId = "9527";
        uuid = userId + uuid;
        // Both halves come from hashCode values rather than random bits, so identical Build values
        // always give the same 32 hex characters once the dashes are removed.
        UUID u = new UUID(uuid.hashCode(), Build.SERIAL.hashCode());
        return u.toString().replace("-", "");
    }

    public static byte[] sha1(String str) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA1");
            digest.reset();
            digest.update(str.getBytes("UTF-8"));
            return digest.digest();
        } catch (Exception e) {
            return "".getBytes();
        }
    }

    public static String getImei(Context context) {
        String imei = "";
        try {

            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            imei = telephonyManager.getDeviceId();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return imei;
    }

    public static String getSerialNumber() {
        String serial = null;
        try {
            // Build.getSerial exists only from API 26. On older systems, or when it throws for
            // lack of permission, serial stays null and getDeviceId2 skips it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                serial = Build.getSerial();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return serial;
    }
}
