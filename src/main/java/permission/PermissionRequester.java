package permission;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 权限申请：with(context).permission(p)...request(callback) asks Android for the permissions
 * through the activity's result registry and calls back granted and/or denied. Already granted
 * permissions are answered at once.
 */
public class PermissionRequester {

    public static final AtomicInteger nextKey = new AtomicInteger();

    public final ComponentActivity activity;

    public final List<String> permissions = new ArrayList<>();

    public PermissionRequester(ComponentActivity activity) {
        this.activity = activity;
    }

    /**
     * @param context an activity, or a context that wraps one (e.g. a popup's context)
     */
    public static PermissionRequester with(Context context) {
        while (!(context instanceof ComponentActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return new PermissionRequester((ComponentActivity) context);
    }

    public PermissionRequester permission(String permission) {
        permissions.add(permission);
        return this;
    }

    public void request(PermissionCallback callback) {
        launch(activity, permissions.toArray(new String[0]), result -> {
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean doNotAskAgain = false;
            for (String permission : permissions) {
                if (Boolean.TRUE.equals(result.get(permission))) {
                    granted.add(permission);
                } else {
                    denied.add(permission);
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                        doNotAskAgain = true;
                    }
                }
            }
            if (!granted.isEmpty()) {
                callback.onGranted(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                callback.onDenied(denied, doNotAskAgain);
            }
        });
    }

    /**
     * Whether every given permission is granted.
     */
    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Opens the app's page in the system settings, where the user can grant the permissions.
     */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    /**
     * Requests the permissions through the activity's ActivityResultRegistry (usable at any time,
     * unlike registerForActivityResult) and hands the grant map to the callback once. When all
     * are granted already, the callback runs at once without asking.
     */
    static void launch(ComponentActivity activity, String[] permissions,
                       ActivityResultCallback<Map<String, Boolean>> callback) {
        if (isGranted(activity, permissions)) {
            Map<String, Boolean> result = new HashMap<>();
            for (String permission : permissions) {
                result.put(permission, true);
            }
            callback.onActivityResult(result);
            return;
        }
        ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
        holder[0] = activity.getActivityResultRegistry().register(
                "PermissionRequester#" + nextKey.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    holder[0].unregister();
                    callback.onActivityResult(result);
                });
        holder[0].launch(permissions);
    }
}
