package app.common;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * All loaders start with the same option chain; when changing one, keep the variants in step.
 */
public class ImageLoader {
    /**
     * Each "...WithError" variant differs only by an extra error call that takes the given resource
     * id.
     */
    public static void loadImage(Context context, String avatarUrl, ImageView avatar) {
        Glide.with(context)
                .load(avatarUrl)
                .dontAnimate()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(new RequestOptions().centerCrop())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(avatar);
    }


    public static void loadImageWithError(Context context, String imageUrl, ImageView view, int errorId) {
        Glide.with(context)
                .load(imageUrl)
                .dontAnimate()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(new RequestOptions().centerCrop())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .error(errorId)
                .into(view);

    }

    /**
     * 加载圆角图像
     *
     * @param url     图像Url
     * @param view    需显示图像的控件
     * @param lt      左上角圆弧半径
     * @param rt      右上角圆弧半径
     * @param rb      右下角圆弧半径
     * @param lb      左下角圆弧半径
     */
    public static void loadCornerImage(Context context, String url, ImageView view, int lt, int rt, int rb, int lb) {
        // Corner radii go to CornerTransform as given, in lt, rt, rb, lb order, without dp
        // conversion.
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CornerTransform(lt, rt, rb, lb));
        // Here the options are built as one object and applied with apply(), instead of being
        // chained on the request.
        Glide.with(context).load(url).apply(options).into(view);
    }

    public static void loadCornerImageWithError(Context context, String url,
                                                ImageView view, int lt, int rt, int rb, int lb,
                                                int defaultRes) {
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CornerTransform(lt, rt, rb, lb));
        Glide.with(context).load(url)
                .apply(options)
                .error(defaultRes)
                .into(view);
    }


    /**
     * 加载圆形图像
     *
     * @param avatarUrl 图像Url
     * @param avatar    需显示图像的控件
     */
    public static void loadCircleImage(Context context, String avatarUrl, ImageView avatar) {
        Glide.with(context)
                .load(avatarUrl)
                .dontAnimate()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(new RequestOptions().circleCrop())
                .into(avatar);
    }

    public static void loadCircleImageWithError(Context context, String avatarUrl, ImageView avatar, int defaultRes) {
        Glide.with(context)
                .load(avatarUrl)
                .dontAnimate()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(new RequestOptions().circleCrop())
                .error(defaultRes)
                .into(avatar);
    }

    /**
     * 加载圆角图像
     *
     * @param resId   图像Resource
     * @param view    需显示图像的控件
     * @param radius  圆角半径
     */
    public static void loadResImage(Context context, int resId,
                                    ImageView view, int radius) {
        // Loads a drawable resource id, not a URL. The radius is in dp and is converted with
        // dp2px: 8 on a 3x screen becomes 24 px.
        Glide.with(context)
                .load(resId)
                .dontAnimate()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(new RequestOptions().centerCrop())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtils.dp2px(context,radius))))
                .into(view);
    }

    /**
     * 加载圆角图像
     *
     * @param avatarUrl 图像Url
     * @param avatar    需显示图像的控件
     */
    public static void loadRoundedImage(Context context, String avatarUrl,
                                        ImageView avatar, int radius) {
        Glide.with(context)
                .load(avatarUrl)
                .dontAnimate()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(new RequestOptions().centerCrop())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtils.dp2px(context, radius))))
                .into(avatar);
    }

    /**
     * 加载圆角图像
     *
     * @param avatarUrl 图像Url
     * @param avatar    需显示图像的控件
     */
    public static void loadRoundedImageWithError(Context context, String avatarUrl, ImageView avatar, int radius, int defaultResId) {
        Glide.with(context)
                .load(avatarUrl)
                .dontAnimate()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(new RequestOptions().centerCrop())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtils.dp2px(context, radius))))
                .error(defaultResId)
                .into(avatar);
    }
}
