/*
 * Wraps PermissionRequester.launch in an Observable. Nothing is asked until subscription; each
 * subscription launches its own request, and when everything is already granted the results arrive
 * at once.
 */
package permission;

import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import io.reactivex.Observable;

/**
 * Permission requests as an Observable: requestEach emits one {@link PermissionResult} per
 * permission, in the order asked, once Android has answered.
 */
public class PermissionHelper {

    public final ComponentActivity activity;

    public PermissionHelper(ComponentActivity activity) {
        this.activity = activity;
    }

    public boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<PermissionResult> requestEach(String... permissions) {
        return Observable.create(emitter -> PermissionRequester.launch(activity, permissions, result -> {
            for (String permission : permissions) {
                // A permission missing from the map counts as denied; rationale is checked only
                // for denied ones, so a granted result always has rationale false.
                boolean granted = Boolean.TRUE.equals(result.get(permission));
                emitter.onNext(new PermissionResult(permission, granted,
                        !granted && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)));
            }
            emitter.onComplete();
        }));
    }
}
