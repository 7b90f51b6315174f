package apphost;

import android.hardware.Camera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

/**
 * The device's back camera (android.hardware.Camera) for Robolectric, whose own camera has none and
 * takes empty pictures: a picture taken is a JPEG of a card on a table (640x400), as the phone held
 * over an ID card would take. {@link DeviceParts#install()} puts the camera into the device.
 */
@Implements(Camera.class)
public class DeviceCamera extends ShadowCamera {
    private static byte[] photo;

    @RealObject
    private Camera camera;

    @Implementation
    @Override
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        if (shutter != null) {
            shutter.onShutter();
        }
        if (jpeg != null) {
            jpeg.onPictureTaken(picture(), camera);
        }
    }

    /** The JPEG the camera takes (a new copy each time). */
    public static synchronized byte[] picture() {
        if (photo == null) {
            BufferedImage image = new BufferedImage(640, 400, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(new Color(0x8a8f98));
            g.fillRect(0, 0, 640, 400);
            g.setColor(new Color(0xdce8f2));
            g.fillRoundRect(40, 40, 560, 320, 24, 24);
            g.setColor(new Color(0x5b6b7b));
            g.fillRect(400, 90, 150, 190);
            for (int y = 110; y < 300; y += 40) {
                g.fillRect(80, y, 260, 14);
            }
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "jpg", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            photo = out.toByteArray();
        }
        return photo.clone();
    }
}
