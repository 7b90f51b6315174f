package permission;

import java.util.List;

/**
 * Result of a {@link PermissionRequester} request.
 */
public interface PermissionCallback {

    /**
     * @param permissions the granted permissions
     * @param allGranted  whether every requested permission was granted
     */
    void onGranted(List<String> permissions, boolean allGranted);

    /**
     * @param permissions   the denied permissions
     * @param doNotAskAgain whether one of them was denied for good ("don't ask again"), so only
     *                      the settings screen can grant it
     */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
