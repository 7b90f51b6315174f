/*
 * Resolves file locations: the constructor builds a yyx folder under the external storage root and
 * creates it when it is missing, getFile resolves names inside that folder, and getPicturesDir
 * returns the app's external pictures folder.
 */
package app.common;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class AppStorage {
    public String storageDir;

    public AppStorage() {
        File EXTERNAL_STORAGE_BASE_DIR = Environment.getExternalStorageDirectory();
        this.storageDir = EXTERNAL_STORAGE_BASE_DIR.toString() + "/yyx";
        File baseDir = new File(storageDir);
        if (!baseDir.exists()) {
            baseDir.mkdirs();
        }
    }

    public File getFile(String fileName) {
        return new File(storageDir,fileName);
    }

    public static File getPicturesDir(final Context context) {
        File fileDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (fileDir != null) {
            // mkdirs also returns false for a folder that already exists, so null comes back only
            // when the path is not an existing directory.
            if (!fileDir.mkdirs()) {
                if (!fileDir.exists() || !fileDir.isDirectory()) {
                    return null;
                }
            }
        }
        return fileDir;
    }
}
