package apphost;

import android.hardware.Camera;

import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Parts of a phone that Robolectric's device lacks, for the app's camera and sound: a back camera
 * (its pictures come from {@link DeviceCamera}, so run with {@code @Config(shadows = DeviceCamera.class)})
 * and a media player that can play any sound it is given (the app's short voice prompts).
 * Call {@link #install()} in each run before the app starts.
 */
public final class DeviceParts {
    private DeviceParts() {
    }

    public static void install() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }
}
