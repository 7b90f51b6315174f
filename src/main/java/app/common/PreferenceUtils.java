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
 * Mode 0 passed below equals Context.MODE_PRIVATE. Methods without a file-name parameter read and
 * write the prefsName file.
 */
public class PreferenceUtils {
    public static String fullKeyPrefix = "";

    public static String keyPrefix = "";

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

    public static void saveBoolean(Context paramContext, String paramString1, String paramString2, boolean paramBoolean) {
        SharedPreferences.Editor editor = paramContext.getSharedPreferences(paramString1, 0).edit();
        editor.putBoolean(paramString2, paramBoolean);
        editor.apply();
    }

    public static void saveBooleanToFile(String paramString1, String paramString2, boolean paramBoolean) {
        SharedPreferences.Editor editor = BaseApplication.getInstance().getSharedPreferences(paramString1, 0).edit();
        editor.putBoolean(paramString2, paramBoolean);
        editor.apply();
    }

    public static void saveBooleanToDefault(String paramString, boolean paramBoolean) {
        SharedPreferences.Editor editor = BaseApplication.getInstance().getSharedPreferences(prefsName, 0).edit();
        editor.putBoolean(paramString, paramBoolean);
        editor.apply();
    }

    public static void saveFloat(Context paramContext, String paramString1, String paramString2, float paramFloat) {
        SharedPreferences.Editor editor = paramContext.getSharedPreferences(paramString1, 0).edit();
        editor.putFloat(paramString2, paramFloat);
        editor.apply();
    }

    public static void saveInt(Context paramContext, String paramString, int paramInt) {
        SharedPreferences.Editor editor = paramContext.getSharedPreferences(prefsName, 0).edit();
        editor.putInt(paramString, paramInt);
        editor.apply();
    }

    public static void saveIntToFile(Context paramContext, String paramString1, String paramString2, int paramInt) {
        SharedPreferences.Editor editor = paramContext.getSharedPreferences(paramString1, 0).edit();
        editor.putInt(paramString2, paramInt);
        editor.apply();
    }

    public static void saveIntToDefault(String paramString, int paramInt) {
        SharedPreferences.Editor editor = BaseApplication.getInstance().getSharedPreferences(prefsName, 0).edit();
        editor.putInt(paramString, paramInt);
        editor.apply();
    }

    public static void saveLong(Context paramContext, String paramString1, String paramString2, long paramLong) {
        SharedPreferences.Editor editor = paramContext.getSharedPreferences(paramString1, 0).edit();
        editor.putLong(paramString2, paramLong);
        editor.apply();
    }

    public static void saveString(Context paramContext, String paramString1, String paramString2, String paramString3) {
        SharedPreferences.Editor editor = paramContext.getSharedPreferences(paramString1, 0).edit();
        editor.putString(paramString2, paramString3);
        editor.apply();
    }

    public static void saveStringToDefault(String paramString1, String paramString2) {
        SharedPreferences.Editor editor = BaseApplication.getInstance().getSharedPreferences(prefsName, 0).edit();
        editor.putString(paramString1, paramString2);
        editor.apply();
    }

    public static void saveStringSet(String paramString, Set<String> paramSet) {
        SharedPreferences.Editor editor = BaseApplication.getInstance().getSharedPreferences(prefsName, 0).edit();
        editor.putStringSet(paramString, paramSet);
        editor.apply();
    }

    public static void removeKey(Context paramContext, String paramString) {
        SharedPreferences.Editor editor = paramContext.getSharedPreferences(prefsName, 0).edit();
        editor.remove(paramString);
        editor.apply();
    }

    public static void removeKeyFromFile(Context paramContext, String paramString1, String paramString2) {
        SharedPreferences.Editor editor = paramContext.getSharedPreferences(paramString1, 0).edit();
        editor.remove(paramString2);
        editor.apply();
    }

    /**
     * 存储对象序列化内容
     */
    public static void saveObject(String key, Object object) {
        // The object is stored as uppercase hex of Java serialization, so only getSerializable
        // reads it back. The JSON readers below expect Base64 instead.
        SharedPreferences.Editor sharedPreferences = BaseApplication.getInstance().getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(object);
            sharedPreferences.putString(key, bytesToHex(baos.toByteArray()));
            // commit writes synchronously, unlike apply elsewhere. On IOException nothing is
            // stored.
            sharedPreferences.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static <T> void saveList(String key, String itemKey, List<T> dataList) {
        // A null or empty list leaves the previously stored list untouched rather than clearing
        // it.
        if (dataList != null && dataList.size() > 0) {
            SharedPreferences preferences = BaseApplication.getInstance().getSharedPreferences(key, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            Gson gson = new Gson();
            //转换成json数据，再保存
            String strJson = gson.toJson(dataList);
            // clear wipes every key in the file named by key, not just itemKey, so each list needs
            // its own file.
            editor.clear();
            editor.putString(itemKey, strJson);
            editor.commit();
        }
    }

    public static byte[] hexToBytes(String hexString) {
        // Lowercase input is accepted because of the uppercasing here. An odd length or any
        // non-hex character returns null.
        hexString = hexString.toUpperCase().trim();

        if (hexString.length() % 2 != 0) {
            return null;
        } else {
            byte[] returnBytes = new byte[hexString.length() / 2];
            for (int i = 0; i < hexString.length(); i++) {
                int first = hexString.charAt(i);
                if (first >= '0' && first <= '9') {
                    first -= '0';
                } else if (first >= 'A' && first <= 'F') {
                    first = first - 'A' + 10;
                } else {
                    return null;
                }
                first *= 16;
                // Each pass consumes two characters, so after this increment i/2 is the byte
                // index. For "1F", i becomes 1 and byte 0 is 1*16 + 15 = 31.
                i++;
                int second = hexString.charAt(i);

                if (second >= '0' && second <= '9') {
                    second -= '0';
                } else if (second >= 'A' && second <= 'F') {
                    second = second - 'A' + 10;
                } else {
                    return null;
                }
                // The cast keeps the low 8 bits, so "FF" gives 255 stored as byte -1.
                returnBytes[i / 2] = (byte) (first + second);
            }
            return returnBytes;
        }
    }

    public static String bytesToHex(byte[] paramArrayOfByte) {
        if (paramArrayOfByte == null)
            return null;
        // Null maps to null and an empty array to "".
        if (paramArrayOfByte.length == 0)
            return "";
        StringBuffer localStringBuffer = new StringBuffer(paramArrayOfByte.length);
        for (int i = 0; i < paramArrayOfByte.length; i++) {
            // The mask maps signed bytes to 0..255, so -1 gives "ff". One-digit results are
            // zero-padded, so 10 gives "0A" and every byte takes exactly two characters.
            String str = Integer.toHexString(0xFF & paramArrayOfByte[i]);
            if (str.length() < 2)
                localStringBuffer.append(0);
            localStringBuffer.append(str.toUpperCase());
        }
        return localStringBuffer.toString();
    }

    /**
     * Wipes every key in the prefsName file, including the Authorization value and the user name.
     */
    public static void clearDefault(Context paramContext) {
        SharedPreferences.Editor editor = paramContext.getSharedPreferences(prefsName, 0).edit();
        editor.clear();
        editor.apply();
    }

    public static void clearFile(Context paramContext, String paramString) {
        SharedPreferences.Editor editor = paramContext.getSharedPreferences(paramString, 0).edit();
        editor.clear();
        editor.apply();
    }

    public static Map<String, ?> getAllPrefs(Context paramContext, String paramString) {
        SharedPreferences sharedPreferences = paramContext.getSharedPreferences(paramString, 0);
        return sharedPreferences.getAll();
    }


    public static <T> T getObject(Context paramContext, String paramString1, String paramString2, Class<T> paramClass) {
        // This expects the Base64-of-JSON format that saveJson writes. The "" stored for a null
        // object reads back as null.
        String jsonStr = getStringFromFile(paramContext, paramString1, paramString2, null);
        if (TextUtils.isEmpty(jsonStr))
            return null;
        byte[] decode = Base64.decode(jsonStr, Base64.DEFAULT);
        // Decoded with the platform default charset, matching getBytes() in saveJson.
        jsonStr = new String(decode);
        Gson gson = new Gson();
        try {
            T result = gson.fromJson(jsonStr, paramClass);
            return result;
        } catch (Exception localException) {
        }
        return null;
    }

    public static <T> T getDefaultObject(String paramString, Class<T> paramClass) {
        String jsonStr = getStringFromFile(BaseApplication.getInstance(), prefsName, paramString, null);
        if (TextUtils.isEmpty(jsonStr))
            return null;
        byte[] arrayOfByte = Base64.decode(jsonStr, Base64.DEFAULT);
        jsonStr = new String(arrayOfByte);
        Gson gson = new Gson();
        try {
            T result = gson.fromJson(jsonStr, paramClass);
            return result;
        } catch (Exception localException) {
        }
        return null;
    }

    public static boolean getBoolean2(Context paramContext, String paramString1, String paramString2, boolean paramBoolean) {
        return paramContext.getSharedPreferences(paramString1, 0).getBoolean(paramString2, paramBoolean);
    }

    public static boolean getDefaultBoolean(String paramString, boolean paramBoolean) {
        return BaseApplication.getInstance().getSharedPreferences(prefsName, 0).getBoolean(paramString, paramBoolean);
    }

    public static <T> List<T> getList(String key, String itemKey) {
        SharedPreferences preferences = BaseApplication.getInstance().getSharedPreferences(key, Context.MODE_PRIVATE);
        preferences.edit();
        Gson gson = new Gson();
        List<T> lstNew = new ArrayList<T>();
        // A missing entry yields an empty list, never null.
        String strJson = preferences.getString(itemKey, null);
        if (strJson == null) {
            return lstNew;
        }
        lstNew = gson.fromJson(strJson, new TypeToken<List<T>>() {
        }.getType());
        return lstNew;
    }

    public static float getFloat2(Context paramContext, String paramString1, String paramString2, float paramFloat) {
        return paramContext.getSharedPreferences(paramString1, 0).getFloat(paramString2, paramFloat);
    }

    public static int getInt2(Context paramContext, String paramString, int paramInt) {
        return paramContext.getSharedPreferences(prefsName, 0).getInt(paramString, paramInt);
    }

    public static int getIntFromFile(Context paramContext, String paramString1, String paramString2, int paramInt) {
        return paramContext.getSharedPreferences(paramString1, 0).getInt(paramString2, paramInt);
    }

    public static int getDefaultInt(String paramString, int paramInt) {
        return BaseApplication.getInstance().getSharedPreferences(prefsName, 0).getInt(paramString, paramInt);
    }

    public static long getLong2(Context paramContext, String paramString1, String paramString2, long paramLong1) {
        return paramContext.getSharedPreferences(paramString1, 0).getLong(paramString2, paramLong1);
    }

    public static SharedPreferences.Editor getEditor(Context paramContext) {
        return paramContext.getSharedPreferences(prefsName, 0).edit();
    }

    public static Object getSerializable(String key) {
        SharedPreferences sharedPreferences = BaseApplication.getInstance().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        if (sharedPreferences.contains(key)) {
            // The value is the hex text that saveObject wrote.
            String stringBase64 = sharedPreferences.getString(key, "");
            if (TextUtils.isEmpty(stringBase64)) {
                return null;
            }
            byte[] buff = hexToBytes(stringBase64);
            ByteArrayInputStream bis = new ByteArrayInputStream(buff);
            try {
                ObjectInputStream ois = new ObjectInputStream(bis);
                return ois.readObject();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static String getString2(Context paramContext, String paramString1, String paramString2) {
        // This always reads the prefsName file, and its parameters are key then default.
        // getAuthorization relies on it to find what saveAuthorization wrote there.
        return paramContext.getSharedPreferences(prefsName, 0).getString(paramString1, paramString2);
    }

    public static String getStringFromFile(Context paramContext, String paramString1, String paramString2, String paramString3) {
        return paramContext.getSharedPreferences(paramString1, 0).getString(paramString2, paramString3);
    }

    public static String getDefaultString(String paramString1, String paramString2) {
        return BaseApplication.getInstance().getSharedPreferences(prefsName, 0).getString(paramString1, paramString2);
    }

    public static Set<String> getDefaultStringSet(String paramString) {
        // Returns null, not an empty set, when the key is absent.
        return BaseApplication.getInstance().getSharedPreferences(prefsName, 0).getStringSet(paramString, null);
    }

    public static void setKeyPrefix(String paramString1, String paramString2) {
        // For ("a", "b") this gives fullKeyPrefix "a_b" and keyPrefix "b_".
        fullKeyPrefix = String.format("%s_%s", paramString1, paramString2);
        keyPrefix = String.format("%s_", paramString2);
    }

    public static void saveJson(Context paramContext, String paramString1, String paramString2, Object paramObject) {
        if (paramObject == null) {
            // A null object is stored as "" rather than removed, so the key still exists in the
            // file.
            saveString(paramContext, paramString1, paramString2, "");
            return;
        }
        Gson gson = new Gson();
        String str = gson.toJson(paramObject);
        byte[] arrayOfByte = str.getBytes();
        // Flag 0 is Base64.DEFAULT, the same flag the readers decode with. It inserts line breaks,
        // which decoding accepts.
        str = Base64.encodeToString(arrayOfByte, 0);
        saveString(paramContext, paramString1, paramString2, str);
    }

    public static void saveDefaultJson(String paramString, Object paramObject) {
        if (paramObject == null) {
            saveString(BaseApplication.getInstance(), prefsName, paramString, "");
            return;
        }
        Gson gson = new Gson();
        String str = gson.toJson(paramObject);
        byte[] arrayOfByte = str.getBytes();
        str = Base64.encodeToString(arrayOfByte, 0);
        saveString(BaseApplication.getInstance(), prefsName, paramString, str);
    }

    /**
     * 保存用户名
     */
    public static void saveUserName(String paramString) {
        saveStringToDefault("USER_NAME", paramString);
    }

    /**
     * 保存Authorization
     */
    public static void saveAuthorization(String value) {
        // Writes to the prefsName file under authHeaderKey, the same place getAuthorization reads.
        saveString(BaseApplication.getInstance(), PreferenceUtils.prefsName, PreferenceUtils.authHeaderKey,
                value);
    }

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
