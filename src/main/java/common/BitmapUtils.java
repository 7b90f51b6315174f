package common;

import android.graphics.Bitmap;

import com.renvotro.loan.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap helpers.
 */
public class BitmapUtils {

    /**
     * Saves the bitmap as a JPEG in the app's cache dir.
     *
     * @return the file, or null if it could not be written
     */
    public static File saveBitmap(Bitmap bitmap) {
        File file = new File(BaseApplication.getInstance().getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
