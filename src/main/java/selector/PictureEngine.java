/*
 * Loads images for the picture selector through Glide: folder and grid thumbnails are decoded at a
 * fixed size and centre-cropped, GIFs load as animations, and a plain load goes straight into the
 * ImageView. Both preview overloads lead into loadPreview, which decodes a Bitmap and, in
 * setResource, uses the bitmap's width and height to decide whether the subsampling long-image
 * view or the ImageView shows it, hiding the other. The optional callback hears when a preview
 * load starts and ends, so a loading indicator can be shown and hidden. The engine keeps no state
 * of its own, and a shared instance is offered through instance and getInstance.
 */
package selector;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector's image loading, done with Glide. In the preview a long image goes to the
 * long-image view, any other to the ImageView.
 */
public class PictureEngine implements ImageEngine {

    public static final PictureEngine instance = new PictureEngine();

    public static PictureEngine getInstance() {
        return instance;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // Passes the caller's callback through; the overload below passes null, so loadPreview
        // checks the callback before each use.
        loadPreview(context, url, imageView, longImageView, callback);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView) {
        loadPreview(context, url, imageView, longImageView, null);
    }

    /**
     * Both views must be non-null once a bitmap arrives, since setResource touches each of them;
     * the callback may be null.
     */
    public void loadPreview(Context context, String url, ImageView imageView,
                            SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // asBitmap makes Glide decode a Bitmap rather than a Drawable, which setResource needs in
        // order to read the dimensions and hand the pixels to the long-image view.
        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                super.onLoadStarted(placeholder);
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // Failure hides the indicator shown in onLoadStarted, as success does below.
                super.onLoadFailed(errorDrawable);
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                super.onResourceReady(resource, transition);
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            // ImageViewTarget also calls this with null when a load starts, fails or is cleared;
            // returning then leaves both views and their visibility as they were.
            @Override
            protected void setResource(@Nullable Bitmap resource) {
                if (resource == null) {
                    return;
                }
                boolean longImage = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                // Exactly one of the two views is visible after a bitmap arrives, so the new image
                // never sits behind an older bitmap left in the other view.
                longImageView.setVisibility(longImage ? View.VISIBLE : View.GONE);
                imageView.setVisibility(longImage ? View.GONE : View.VISIBLE);
                if (longImage) {
                    longImageView.setQuickScaleEnabled(true);
                    longImageView.setZoomEnabled(true);
                    longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                    // cachedBitmap marks the bitmap as owned elsewhere, here by Glide, so the view
                    // does not recycle it; the starting state points at (0,0), and centre-crop,
                    // set above, is the smallest scale that zooming out can reach.
                    longImageView.setImage(ImageSource.cachedBitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                } else {
                    imageView.setImageBitmap(resource);
                }
            }
        });
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Folder covers are decoded at 180 by 180 and centre-cropped, so a large photo is not
        // decoded at full size for a small thumbnail.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView);
    }

    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // asGif makes the load fail, rather than show a still frame, when the source is not a GIF.
        Glide.with(context).asGif().load(url).into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Without asBitmap, the grid takes whatever Drawable Glide decodes, so an animated GIF
        // plays in its 200 by 200 cell.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }
}
