package permission;

/**
 * One permission's answer from {@link PermissionHelper#requestEach}.
 */
public class PermissionResult {

    public final String permission;

    public final boolean granted;

    /**
     * Denied, but Android would show a rationale: the user did not choose "don't ask again".
     */
    public final boolean rationale;

    public PermissionResult(String permission, boolean granted, boolean rationale) {
        this.permission = permission;
        this.granted = granted;
        this.rationale = rationale;
    }
}
