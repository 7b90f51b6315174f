/*
 * Static helpers for the running app and other installed apps. Lookups of this app's version code,
 * version name, label and package name go through PackageManager; on any exception they print the
 * stack trace and return 0 or null instead of throwing. Other apps count as present, and are
 * launched, only through their launch intents. allowClick keeps its state in the shared static
 * lastClickTime. compareVersions orders dotted numeric strings, and two getters read system
 * properties that fall back to fixed defaults when unset.
 */
package app.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

public class AppInfoUtils {
    public static final String PACKAGE_THIRD_APP = "com.example.third";
    public static final String PACKAGE_FIFTH_APP = "com.example.fifth";
    public static final String PACKAGE_SECOND_APP = "com.example.second";
    public static final String PACKAGE_FIRST_APP = "com.example.first";
    public static final String PACKAGE_FOURTH_APP = "com.example.fourth";
    /**
     * Wall-clock time in ms of the last allowClick call. Starting at 0 makes the very first call
     * pass.
     */
    public static long lastClickTime = 0;
    public static final int CLICK_INTERVAL_MS = 1000;

    public static Boolean getDisabledFlag() {
        return false;
    }

    public static String getAppSecret() {
        return System.getProperty("loan.app.secret", "APP_SECRET_PLACEHOLDER");
    }

    /**
     * Reads this app's own PackageInfo. Any failure is logged and gives 0, so callers cannot tell
     * a failure from a real code of 0.
     */
    public static synchronized int getVersionCode(Context context) {
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Same lookup as getVersionCode, but a failure gives null.
     */
    public static synchronized String getVersionName(Context context) {
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Tests for a launch intent, not for installation as such, so an installed package with no
     * launcher activity reports false.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        return context.getPackageManager().getLaunchIntentForPackage(packageName) != null;
    }

    // Returns false when called again within a second of the previous call.
    public static boolean allowClick() {
        long now = System.currentTimeMillis();
        // The timestamp is updated even when the click is refused, so steady tapping keeps being
        // refused. Taps at t, t+600 and t+1200 ms give true, false, false, because each gap is 600
        // ms from the previous tap.
        boolean allow = now - lastClickTime >= 1000;
        lastClickTime = now;
        return allow;
    }

    public static void launchApp(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        Intent intent = pm.getLaunchIntentForPackage(packageName);
        if (intent != null) {
            context.startActivity(intent);
        } else {
            // The literal 0 is Toast.LENGTH_SHORT.
            Toast.makeText(context, "未找到需要启动的应用", 0).show();
        }
    }

    public static synchronized String getAppName(Context context) {
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            // labelRes is resolved against this app's resources. If the label is not a resource,
            // labelRes is 0, getString throws, and the method returns null.
            int labelRes = info.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static synchronized String getPackageName(Context context) {
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            return info.packageName;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getDeviceModel() {
        return Build.BRAND + " " + Build.MODEL;
    }

    // Compares dotted numeric version strings; returns 1, -1 or 0.
    public static int compareVersions(String v1, String v2) {
        // An empty or null v1 gives 0 whatever v2 is. Once v1 is non-empty, v2 must be non-null,
        // and every part must parse as an int or NumberFormatException is thrown.
        if (TextUtils.isEmpty(v1)) return 0;
        if (v1.equals(v2)) return 0;
        int result = 0, i;
        String[] versions1 = v1.split("\\.");
        String[] versions2 = v2.split("\\.");
        int minLen = Math.min(versions1.length,versions2.length);
        // Compares the shared leading parts in turn and stops at the first difference. For
        // "1.2.10" against "1.2.9", 10 - 9 = 1, so the result is 1.
        for(i= 0; i < minLen; i++){
            result = Integer.parseInt(versions1[i])- Integer.parseInt(versions2[i]);
            if(result!=0){
                break;
            }
        }
        // If no difference was found, i equals the shorter length, and only a positive extra part
        // decides. "1.2.0" against "1.2" gives 0, while "1.2" against "1.2.1" gives -1.
        if(result == 0){
            for(int j = i; j < versions1.length; j++){
                if(Integer.parseInt(versions1[j])>0){
                    return 1;
                }
            }
            for(int j = i; j < versions2.length; j++){
                if(Integer.parseInt(versions2[j])>0){
                    return -1;
                }
            }
            return 0;
        }else{
            return result>0 ? 1 : -1;
        }
    }

    public static String getApiBaseUrl() {
        return System.getProperty("loan.api.base", "https://api.example");
    }

    /**
     * An instance method, unlike the rest. NEW_TASK lets a non-activity context start the app's
     * system details screen.
     */
    public void openAppSettings(Context context) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getPackageName(context), null));
        context.startActivity(intent);
    }

    /**
     * Substrings are tested in order, first to fifth, and the first match wins. No match gives "",
     * and a null value throws.
     */
    public static String getPackageByAppName(String value) {
        if (value.contains("示例一")) {
            return PACKAGE_FIRST_APP;
        }
        if (value.contains("示例二")) {
            return PACKAGE_SECOND_APP;
        }
        if (value.contains("示例三")) {
            return PACKAGE_THIRD_APP;
        }
        if (value.contains("示例四")) {
            return PACKAGE_FOURTH_APP;
        }
        if (value.contains("示例五")) {
            return PACKAGE_FIFTH_APP;
        }
        return "";
    }
}
