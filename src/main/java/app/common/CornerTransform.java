/*
 * Glide bitmap transformation that redraws the source through a rounded-rect path in which each of
 * the four corners takes its own radius in pixels. equals, hashCode and updateDiskCacheKey all
 * build on the same four radii. Because of that, Glide's memory and disk caches keep the results
 * of transforms with different radii apart and reuse those with equal ones.
 */
package app.common;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds each corner with its own radius (px): left-top, right-top,
 * right-bottom, left-bottom. A radius of 0 leaves that corner square.
 */
public class CornerTransform extends BitmapTransformation {

    public static final String ID = "app.common.CornerTransform";

    public final int leftTop;
    public final int rightTop;
    public final int rightBottom;
    public final int leftBottom;

    public CornerTransform(int leftTop, int rightTop, int rightBottom, int leftBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.rightBottom = rightBottom;
        this.leftBottom = leftBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The result has the source's size, not outWidth by outHeight. ARGB_8888 keeps an alpha
        // channel so the cut corners can be transparent.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader fills the path with the source pixels at matching positions.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Path path = new Path();
        // Eight values give an x and a y radius per corner, clockwise from the top-left. Equal
        // pairs make each corner a circular arc; for example, leftTop=20 and leftBottom=20 with
        // the others 0 gives (20,20,0,0,0,0,20,20) and rounds only the left side.
        path.addRoundRect(new RectF(0, 0, width, height), new float[]{
                leftTop, leftTop, rightTop, rightTop,
                rightBottom, rightBottom, leftBottom, leftBottom}, Path.Direction.CW);
        new Canvas(result).drawPath(path, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CornerTransform)) {
            return false;
        }
        CornerTransform other = (CornerTransform) o;
        return leftTop == other.leftTop && rightTop == other.rightTop
                && rightBottom == other.rightBottom && leftBottom == other.leftBottom;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + 31 * (leftTop + 31 * (rightTop + 31 * (rightBottom + 31 * leftBottom)));
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
        // Sixteen bytes hold the four 4-byte ints in field order, after the ID bytes.
        messageDigest.update(ByteBuffer.allocate(16).putInt(leftTop).putInt(rightTop)
                .putInt(rightBottom).putInt(leftBottom).array());
    }
}
