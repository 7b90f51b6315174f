/*
 * Measures and empties the app's cache directories: the internal one and, only while external
 * storage reports mounted, the external one. Sizes come from the recursive getFolderSize and are
 * turned into text by formatSize. Clearing uses deleteContents, which removes what is inside but
 * keeps the directories themselves.
 */
package app.common;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Size and clearing of the app's cache: the internal cache dir and, when external storage is
 * mounted, the external cache dir.
 */
public class CacheManager {

    /**
     * 缓存大小, formatted like "0B", "512B", "12.5KB", "3.27MB", "1.02GB".
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // getExternalCacheDir may return null; getFolderSize counts that as 0.
            size += getFolderSize(context.getExternalCacheDir());
        }
        return formatSize(size);
    }

    /**
     * 清除缓存：deletes everything inside the cache dirs (the dirs themselves stay).
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    public static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    public static void deleteContents(File dir) {
        if (dir == null) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteContents(child);
                // Runs after the recursive call, so each directory is already empty when its own
                // delete runs; delete fails on a non-empty directory.
                child.delete();
            }
        }
    }

    public static String formatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size;
        int unit = -1;
        // The unit index stops at TB, so larger values print above 1024, like "2048TB".
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Example: 5,000,000 bytes divides twice to 4.768…, rounds to 4.77 and prints "4.77MB".
        // For 10,485,760 bytes the value is 10.00, which stripTrailingZeros turns into 1E+1, so
        // toPlainString is needed to print "10MB".
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + units[unit];
    }
}
