package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.CheckBox;

import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the one-key login SDK's OneKeyLoginManager (com.chuanglan.shanyan_sdk): sign-in
 * with the SIM's own phone number. There is no carrier here: the SIM's number is the system
 * property "onekey.phone" (none, or empty: no SIM number). No sign-in page is shown. Each result
 * comes on the main thread:
 * - init: 1022 (ready).
 * - getPhoneInfo: 1022 with {"number": the masked number}, or 1023 without a number.
 * - openLoginAuth: with a number, the open listener gets 1000 and the login listener 1000 with
 *   {"token": "onekey-<phone>"} (the token the app's server turns into a login for that number);
 *   without one, the open listener gets 1023 and the login listener is not called.
 */
public class OneKeyLoginManager {
    public static final String PHONE_PROPERTY = "onekey.phone";

    private static OneKeyLoginManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized OneKeyLoginManager getInstance() {
        if (instance == null) {
            instance = new OneKeyLoginManager();
        }
        return instance;
    }

    /** The SDK's own logging; this stand-in logs nothing. */
    public void setDebug(boolean debug) {
    }

    public void init(Context context, String appId, InitListener listener) {
        mainHandler.post(() -> listener.getInitStatus(1022, "初始化成功"));
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        String phone = simPhone();
        if (phone == null) {
            mainHandler.post(() -> listener.getPhoneInfoStatus(1023, "无可用的本机号码"));
            return;
        }
        String masked = phone.length() > 7 ? phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4) : phone;
        String result = json("number", masked);
        mainHandler.post(() -> listener.getPhoneInfoStatus(1022, result));
    }

    /** The sign-in page's look; no page is shown here. */
    public void setAuthThemeConfig(ShanYanUIConfig portraitConfig, ShanYanUIConfig landscapeConfig) {
    }

    public void openLoginAuth(boolean isFinish, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        String phone = simPhone();
        if (phone == null) {
            mainHandler.post(() -> openListener.getOpenLoginAuthStatus(1023, "无可用的本机号码"));
            return;
        }
        String result = json("token", "onekey-" + phone);
        mainHandler.post(() -> {
            openListener.getOpenLoginAuthStatus(1000, "授权页拉起成功");
            loginListener.getOneKeyLoginStatus(1000, result);
        });
    }

    /** The sign-in page's loading spinner; no page is shown here. */
    public void setLoadingVisibility(boolean visible) {
    }

    /** Closes the sign-in page; no page is shown here. */
    public void finishAuthActivity() {
    }

    /** The sign-in page's privacy box: null, as no page is shown here. */
    public CheckBox getPrivacyCheckBox() {
        return null;
    }

    /** Taps on the sign-in page; no page is shown here, so it is never called. */
    public void setActionListener(ActionListener listener) {
    }

    private static String simPhone() {
        String phone = System.getProperty(PHONE_PROPERTY);
        return phone == null || phone.trim().isEmpty() ? null : phone.trim();
    }

    private static String json(String key, String value) {
        try {
            return new JSONObject().put(key, value).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
