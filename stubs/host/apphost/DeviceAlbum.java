/*
 * Acts as the "media" content provider for Robolectric. put() writes two 64x64 PNGs of seeded
 * noise (seeds 1 and 2) into the app's external DCIM folder, then attaches and registers this
 * provider. Later queries, paged or not, describe those same two files by their index in the
 * static array, so put() must run before the picker reads the album.
 */
package apphost;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Random;

import javax.imageio.ImageIO;

/**
 * The device's photo album, which Robolectric's phone lacks: two pictures in the media store that
 * the app's picker (PictureSelector) reads. {@link #put()} fills it; the app host calls it at start.
 */
public class DeviceAlbum extends ContentProvider {
    private static final int SIZE = 64;
    private static final File[] pictures = new File[2];

    /** A noisy 64×64 PNG, as a camera picture (over the picker's 1 KB minimum). */
    public static byte[] png() throws IOException {
        return png(1);
    }

    private static byte[] png(int seed) throws IOException {
        BufferedImage image = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(seed);
        for (int x = 0; x < SIZE; x++) {
            for (int y = 0; y < SIZE; y++) {
                image.setRGB(x, y, random.nextInt());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** Puts the pictures in the album and the album in the media store. */
    public static void put() throws IOException {
        File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "DCIM");
        dir.mkdirs();
        for (int i = 0; i < pictures.length; i++) {
            pictures[i] = new File(dir, "IMG_000" + (i + 1) + ".png");
            java.nio.file.Files.write(pictures[i].toPath(), png(i + 1));
        }
        DeviceAlbum album = new DeviceAlbum();
        ProviderInfo info = new ProviderInfo();
        info.authority = "media";
        album.attachInfo(RuntimeEnvironment.getApplication(), info);
        ShadowContentResolver.registerProviderInternal("media", album);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle queryArgs, CancellationSignal signal) {
        // one page: the pictures are on the first ("60 offset 0")
        String limit = queryArgs == null ? null : queryArgs.getString(ContentResolver.QUERY_ARG_SQL_LIMIT);
        if (limit != null && !limit.endsWith(" 0")) {
            return new MatrixCursor(projection);
        }
        return query(uri, projection, (String) null, null, null);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        for (int n = 0; n < pictures.length; n++) {
            File picture = pictures[n];
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                switch (projection[i]) {
                    case "_id": row[i] = n + 1L; break;
                    case "_data": row[i] = picture.getAbsolutePath(); break;
                    case "mime_type": row[i] = "image/png"; break;
                    case "width": case "height": row[i] = SIZE; break;
                    case "duration": row[i] = 0L; break;
                    case "_size": row[i] = picture.length(); break;
                    case "bucket_id": row[i] = 7L; break;
                    case "bucket_display_name": row[i] = "Camera"; break;
                    case "_display_name": row[i] = picture.getName(); break;
                    case "date_added": row[i] = picture.lastModified() / 1000; break;
                    case "count": row[i] = pictures.length; break;
                    default: row[i] = null;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        long id = uri.getLastPathSegment() == null || !uri.getLastPathSegment().matches("\\d+") ? 1 : Long.parseLong(uri.getLastPathSegment());
        return ParcelFileDescriptor.open(pictures[(int) Math.max(0, Math.min(pictures.length - 1, id - 1))],
                ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return "image/png";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
