/*
 * Wraps Android SharedPreferences in static helpers that read, write, remove and clear values in
 * private preference files. A method works either on a file the caller names or on the default
 * file named by prefsName, and reaches it through BaseApplication.getInstance() when no Context is
 * passed. Objects are stored in three ways, and each must be read back by its matching method:
 * saveObject writes Java-serialized bytes as uppercase hex for getSerializable; saveJson and
 * saveDefaultJson write Gson JSON as Base64 for getObject and getDefaultObject; saveList writes
 * plain Gson JSON into a file named by its key, for getList.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renvotro.loan.base.BaseApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Methods without a file-name parameter read and write the prefsName file.
 */
public class PreferenceUtils {
    /**
     * Combined prefix that setKeyPrefix builds from both of its arguments.
     */
    public static String fullKeyPrefix = "";

    /**
     * Prefix that setKeyPrefix builds from its second argument only.
     */
    public static String keyPrefix = "";

    /**
     * Each call reads this field afresh, so reassigning it sends later default reads and writes to
     * another file.
     */
    public static String prefsName = "MY_APP";

    /**
     * User获取Authorization的key
     */
    public static String authHeaderKey = "Authorization";

    /**
     * 欢迎页是否点击同意
     */
    public static String agreementKey = "splas_agreement";

    /**
     * 存储的用户信息
     */
    public static String userInfoKey = "user_info";

    /**
     * 是否收起贷款超市
     */
    public static String loanHideKey = "loan_hide";

    /**
     * 是否认证标识
     */
    public static String identityAuthKey = "is_identity_auth";

    /**
     * 城市
     */
    public static String cityKey = "city";

    /**
     * 存储首页上架列表
     */
    public static String putAwayKey = "put_away";

    /**
     * 用户注册手机号
     */
    public static String userPhoneKey = "user_phone";

    /**
     * 用户状态
     */
    public static String userStatusKey = "user_status";

    /**
     * 首页信用检测更新悬浮按钮下一次可点击时间
     */
    public static String timeUpdateClickNextKey = "time_update_click_next";

    /**
     * 首页信用检测悬浮按钮下一次可点击时间
     */
    public static String timeCreditClickNextKey = "time_credit_click_next";

    /**
     * 取现记录
     */
    public static String recordWithdrawListKey = "record_withdraw_list";

    /**
     * 是否追加取现记录
     */
    public static String appendRecordWithdrawKey = "append_record_withdraw";

    public static void saveBoolean(Context context, String fileName, String key, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        // apply queues the disk write and returns at once; a read made right after still sees the
        // value from the in-memory copy.
        editor.apply();
    }

    /**
     * Works like saveBoolean but gets the file through the application instance, so it can run
     * where no Context is at hand; for the same name both reach the same file.
     */
    public static void saveBooleanToFile(String fileName, String key, boolean value) {
        SharedPreferences.Editor editor = BaseApplication.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void saveBooleanToDefault(String key, boolean value) {
        SharedPreferences.Editor editor = BaseApplication.getInstance().getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void saveFloat(Context context, String fileName, String key, float value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    /**
     * Writes to prefsName even though it takes a Context; saveIntToFile targets other files.
     */
    public static void saveInt(Context context, String key, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static void saveIntToFile(Context context, String fileName, String key, int value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static void saveIntToDefault(String key, int value) {
        SharedPreferences.Editor editor = BaseApplication.getInstance().getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static void saveLong(Context context, String fileName, String key, long value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public static void saveString(Context context, String fileName, String key, String value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static void saveStringToDefault(String key, String value) {
        SharedPreferences.Editor editor = BaseApplication.getInstance().getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static void saveStringSet(String key, Set<String> values) {
        SharedPreferences.Editor editor = BaseApplication.getInstance().getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        editor.putStringSet(key, values);
        editor.apply();
    }

    /**
     * Removes the key from the prefsName file only, and does nothing if the key is absent;
     * removeKeyFromFile targets other files.
     */
    public static void removeKey(Context context, String key) {
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        editor.remove(key);
        editor.apply();
    }

    public static void removeKeyFromFile(Context context, String fileName, String key) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * 存储对象序列化内容
     */
    public static void saveObject(String key, Object object) {
        SharedPreferences.Editor sharedPreferences = BaseApplication.getInstance().getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        try {
            // Java serialization needs the object and everything it references to be Serializable;
            // otherwise writeObject throws NotSerializableException, an IOException, and nothing
            // is stored.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(object);
            // Hex encoding lets getSerializable restore the bytes through hexToBytes; each byte
            // takes two characters, so 100 serialized bytes become a 200-character string.
            sharedPreferences.putString(key, bytesToHex(baos.toByteArray()));
            // commit writes to disk before it returns, unlike the apply used by the simple savers.
            sharedPreferences.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static <T> void saveList(String key, String itemKey, List<T> dataList) {
        // A null or empty list writes nothing, so a list saved earlier stays in place and getList
        // still returns it.
        if (dataList != null && dataList.size() > 0) {
            // Here the key names a whole preference file, separate from prefsName, and itemKey is
            // the entry inside that file.
            SharedPreferences preferences = BaseApplication.getInstance().getSharedPreferences(key, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            Gson gson = new Gson();
            //转换成json数据，再保存
            String strJson = gson.toJson(dataList);
            // clear wipes every other entry in this file; on commit the platform applies clear
            // before the puts, so the new JSON survives.
            editor.clear();
            editor.putString(itemKey, strJson);
            editor.commit();
        }
    }

    /**
     * Turns the hex text from bytesToHex back into bytes, accepting either letter case and
     * surrounding whitespace. Returns null for an odd length or for any character outside 0-9 and
     * A-F.
     */
    public static byte[] hexToBytes(String hexString) {
        hexString = hexString.toUpperCase().trim();

        if (hexString.length() % 2 != 0) {
            return null;
        } else {
            byte[] returnBytes = new byte[hexString.length() / 2];
            // Each pass reads two characters, because i advances once inside the body and once in
            // the loop header.
            for (int i = 0; i < hexString.length(); i++) {
                int first = hexString.charAt(i);
                if (first >= '0' && first <= '9') {
                    first -= '0';
                } else if (first >= 'A' && first <= 'F') {
                    first = first - 'A' + 10;
                } else {
                    return null;
                }
                // The first character is the high nibble; for "1F" it gives 1 * 16 = 16.
                first *= 16;
                i++;
                int second = hexString.charAt(i);

                if (second >= '0' && second <= '9') {
                    second -= '0';
                } else if (second >= 'A' && second <= 'F') {
                    second = second - 'A' + 10;
                } else {
                    return null;
                }
                // i now points at the second character, so i / 2 is the byte slot. "1F" yields 16
                // + 15 = 31 at index 0; "A0" yields 160, which the cast stores as -96.
                returnBytes[i / 2] = (byte) (first + second);
            }
            return returnBytes;
        }
    }

    /**
     * Encodes each byte as two uppercase hex digits. Returns null for null input and an empty
     * string for no bytes.
     */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null)
            return null;
        if (bytes.length == 0)
            return "";
        StringBuffer hex = new StringBuffer(bytes.length);
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF turns the signed byte into 0 to 255, so -1 becomes "ff" rather
            // than the eight digits of a negative int.
            String str = Integer.toHexString(0xFF & bytes[i]);
            // Pads one-digit values so every byte takes exactly two characters: 10 gives "a",
            // which is written as "0A". hexToBytes relies on this fixed width.
            if (str.length() < 2)
                hex.append(0);
            hex.append(str.toUpperCase());
        }
        return hex.toString();
    }

    /**
     * Empties only the prefsName file; files written by saveList live under their own names and
     * are left as they are.
     */
    public static void clearDefault(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.apply();
    }

    public static void clearFile(Context context, String fileName) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.apply();
    }

    /**
     * The platform documents that the returned map must not be modified.
     */
    public static Map<String, ?> getAllPrefs(Context context, String fileName) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return sharedPreferences.getAll();
    }


    /**
     * Reads what saveJson stored, Base64 text that decodes to Gson JSON. A missing key, the empty
     * string that saveJson writes for null, and JSON that Gson cannot map to type all give null.
     */
    public static <T> T getObject(Context context, String fileName, String key, Class<T> type) {
        String jsonStr = getStringFromFile(context, fileName, key, null);
        if (TextUtils.isEmpty(jsonStr))
            return null;
        // Only the Gson parse is inside the try; Base64.decode throws IllegalArgumentException for
        // text that is not Base64.
        byte[] decode = Base64.decode(jsonStr, Base64.DEFAULT);
        // new String uses the platform default charset, the same one that getBytes used in
        // saveJson.
        jsonStr = new String(decode);
        Gson gson = new Gson();
        try {
            return gson.fromJson(jsonStr, type);
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Decodes the same way as getObject but reads the prefsName file through the application
     * instance; it pairs with saveDefaultJson.
     */
    public static <T> T getDefaultObject(String key, Class<T> type) {
        String jsonStr = getStringFromFile(BaseApplication.getInstance(), prefsName, key, null);
        if (TextUtils.isEmpty(jsonStr))
            return null;
        byte[] decode = Base64.decode(jsonStr, Base64.DEFAULT);
        jsonStr = new String(decode);
        Gson gson = new Gson();
        try {
            return gson.fromJson(jsonStr, type);
        } catch (Exception ignored) {
        }
        return null;
    }

    public static boolean getBoolean2(Context context, String fileName, String key, boolean defaultValue) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }

    public static boolean getDefaultBoolean(String key, boolean defaultValue) {
        return BaseApplication.getInstance().getSharedPreferences(prefsName, Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }

    /**
     * Reads the JSON that saveList put under itemKey in the file named key, and returns a new
     * empty list when that entry is absent.
     */
    public static <T> List<T> getList(String key, String itemKey, Class<T> itemType) {
        SharedPreferences preferences = BaseApplication.getInstance().getSharedPreferences(key, Context.MODE_PRIVATE);
        preferences.edit();
        Gson gson = new Gson();
        List<T> lstNew = new ArrayList<T>();
        String strJson = preferences.getString(itemKey, null);
        if (strJson == null) {
            return lstNew;
        }
        // The parameterized type makes Gson build itemType elements; with List.class alone it
        // would produce generic maps for object elements.
        lstNew = gson.fromJson(strJson, TypeToken.getParameterized(List.class, itemType).getType());
        return lstNew;
    }

    public static float getFloat2(Context context, String fileName, String key, float defaultValue) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getFloat(key, defaultValue);
    }

    /**
     * Reads from prefsName even though it takes a Context; getIntFromFile reads other files.
     */
    public static int getInt2(Context context, String key, int defaultValue) {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getInt(key, defaultValue);
    }

    public static int getIntFromFile(Context context, String fileName, String key, int defaultValue) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getInt(key, defaultValue);
    }

    public static int getDefaultInt(String key, int defaultValue) {
        return BaseApplication.getInstance().getSharedPreferences(prefsName, Context.MODE_PRIVATE).getInt(key, defaultValue);
    }

    public static long getLong2(Context context, String fileName, String key, long defaultValue) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getLong(key, defaultValue);
    }

    /**
     * Changes made through the returned editor take effect only after the caller calls apply or
     * commit.
     */
    public static SharedPreferences.Editor getEditor(Context context) {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
    }

    /**
     * Reverses saveObject: it turns the hex text back into bytes and then deserializes them with
     * Java serialization. Returns null when the key is absent, when it holds an empty string, or
     * when the stream or class cannot be read.
     */
    public static Object getSerializable(String key) {
        SharedPreferences sharedPreferences = BaseApplication.getInstance().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        if (sharedPreferences.contains(key)) {
            String stringBase64 = sharedPreferences.getString(key, "");
            if (TextUtils.isEmpty(stringBase64)) {
                return null;
            }
            byte[] buff = hexToBytes(stringBase64);
            ByteArrayInputStream bis = new ByteArrayInputStream(buff);
            try {
                ObjectInputStream ois = new ObjectInputStream(bis);
                // The result comes back as Object, and the caller casts it to the type that was
                // given to saveObject.
                return ois.readObject();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Reads from prefsName; getStringFromFile reads other files.
     */
    public static String getString2(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static String getStringFromFile(Context context, String fileName, String key, String defaultValue) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static String getDefaultString(String key, String defaultValue) {
        return BaseApplication.getInstance().getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    /**
     * Returns null when the key is absent; the platform documents that the returned set must not
     * be modified.
     */
    public static Set<String> getDefaultStringSet(String key) {
        return BaseApplication.getInstance().getSharedPreferences(prefsName, Context.MODE_PRIVATE).getStringSet(key, null);
    }

    /**
     * Joins the arguments with underscores: ("a", "b") gives fullKeyPrefix "a_b" and keyPrefix
     * "b_". Only these two fields change, and no stored key is renamed.
     */
    public static void setKeyPrefix(String paramString1, String paramString2) {
        fullKeyPrefix = String.format("%s_%s", paramString1, paramString2);
        keyPrefix = String.format("%s_", paramString2);
    }

    /**
     * Stores object as Gson JSON wrapped in Base64, for getObject to read back. A null object is
     * stored as an empty string, which the readers return as null.
     */
    public static void saveJson(Context context, String fileName, String key, Object object) {
        if (object == null) {
            saveString(context, fileName, key, "");
            return;
        }
        Gson gson = new Gson();
        String str = gson.toJson(object);
        byte[] bytes = str.getBytes();
        // Base64.DEFAULT is the same flag the readers decode with. It inserts line breaks, which
        // decoding accepts.
        str = Base64.encodeToString(bytes, Base64.DEFAULT);
        saveString(context, fileName, key, str);
    }

    /**
     * Encodes the same way as saveJson but writes to the prefsName file, for getDefaultObject.
     */
    public static void saveDefaultJson(String key, Object object) {
        if (object == null) {
            saveString(BaseApplication.getInstance(), prefsName, key, "");
            return;
        }
        Gson gson = new Gson();
        String str = gson.toJson(object);
        byte[] bytes = str.getBytes();
        str = Base64.encodeToString(bytes, Base64.DEFAULT);
        saveString(BaseApplication.getInstance(), prefsName, key, str);
    }

    /**
     * 保存用户名
     */
    public static void saveUserName(String name) {
        // Uses the literal key USER_NAME, which getUserName reads back from the same default file.
        saveStringToDefault("USER_NAME", name);
    }

    /**
     * 保存Authorization
     */
    public static void saveAuthorization(String value) {
        // Writes to the default file under authHeaderKey, where getAuthorization reads it back
        // through getString2.
        saveString(BaseApplication.getInstance(), PreferenceUtils.prefsName, PreferenceUtils.authHeaderKey,
                value);
    }

    /**
     * Returns an empty string when nothing has been saved.
     */
    public static String getAuthorization() {
        return getString2(BaseApplication.getInstance(), PreferenceUtils.authHeaderKey, "");
    }

    /**
     * 获取用户名
     */
    public static String getUserName() {
        return getDefaultString("USER_NAME", "");
    }

}
