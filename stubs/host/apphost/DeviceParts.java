package apphost;

import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.location.Location;
import android.location.LocationManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Parts of a phone that Robolectric's device lacks, for the app's camera, sound and position: a back
 * camera (its pictures come from {@link DeviceCamera}, so run with {@code @Config(shadows = DeviceCamera.class)}),
 * a media player that can play any sound it is given (the app's short voice prompts), and a last
 * known location from GPS and network, set by {@code -Ddevice.location=longitude,latitude} (default
 * 120.13,30.26, Hangzhou; empty: no position).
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
        String[] at = System.getProperty("device.location", "120.13,30.26").split(",");
        Location here = null;
        if (at.length == 2) {
            here = new Location(LocationManager.GPS_PROVIDER);
            here.setLongitude(Double.parseDouble(at[0].trim()));
            here.setLatitude(Double.parseDouble(at[1].trim()));
            here.setTime(System.currentTimeMillis());
        }
        LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            shadowOf(manager).setProviderEnabled(provider, true);
            shadowOf(manager).setLastKnownLocation(provider, here);
        }
    }
}
