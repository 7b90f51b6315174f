package apphost;

import android.graphics.Matrix;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowLegacyMatrix;

/**
 * The device's graphics matrix for Robolectric's legacy graphics: as on a phone, a matrix set from
 * itself keeps its values (Robolectric's own clears them first, so an image view that hands its
 * own matrix back, as the crop screen's does, loses its scale and position). Run with
 * {@code @Config(shadows = DeviceMatrix.class)}.
 */
@Implements(Matrix.class)
public class DeviceMatrix extends ShadowLegacyMatrix {
    @RealObject
    private Matrix matrix;

    @Implementation
    @Override
    protected void set(Matrix src) {
        if (src != matrix) {
            super.set(src);
        }
    }
}
