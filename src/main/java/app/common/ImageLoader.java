package app.common;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import i0.i_2;

import r.j_2;

import z.e0_2;
import z.n_2;

/**
 * All loaders start with the same option chain; when changing one, keep the variants in step.
 */
public class ImageLoader {
    /**
     * Each "...WithError" variant differs only by an extra x0 call that takes the given resource
     * id.
     */
    public static void loadImage(Context context, String avatarUrl, ImageView avatar) {
        Glide.with(context)
                .load(avatarUrl)
                .C()
                .H0(false)
                .q(j_2.a)
                .a(new i_2().d())
                .a(i_2.T0(new n_2()))
                .into(avatar);
    }


    public static void loadImageWithError(Context context, String imageUrl, ImageView view, int errorId) {
        Glide.with(context)
                .load(imageUrl)
                .C()
                .H0(false)
                .q(j_2.a)
                .a(new i_2().d())
                .a(i_2.T0(new n_2()))
                .x0(errorId)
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
        i_2 options = new i_2()
                .C()
                .H0(false)
                .q(j_2.a)
                .M0(new CornerTransform(lt, rt, rb, lb));
        // Here the options are built as one object and applied with a(), instead of being chained
        // on the request.
        Glide.with(context).load(url).a(options).into(view);
    }

    public static void loadCornerImageWithError(Context context, String url,
                                                ImageView view, int lt, int rt, int rb, int lb,
                                                int defaultRes) {
        i_2 options = new i_2()
                .C()
                .H0(false)
                .q(j_2.a)
                .M0(new CornerTransform(lt, rt, rb, lb));
        Glide.with(context).load(url)
                .a(options)
                .x0(defaultRes)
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
                .C()
                .H0(false)
                .q(j_2.a)
                .a(new i_2().h())
                .into(avatar);
    }

    public static void loadCircleImageWithError(Context context, String avatarUrl, ImageView avatar, int defaultRes) {
        Glide.with(context)
                .load(avatarUrl)
                .C()
                .H0(false)
                .q(j_2.a)
                .a(new i_2().h())
                .x0(defaultRes)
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
        // dpToPx: 8 on a 3x screen becomes 24 px.
        Glide.with(context)
                .load(resId)
                .C()
                .H0(false)
                .q(j_2.a)
                .a(new i_2().d())
                .a(i_2.T0(new e0_2(DensityUtils.dpToPx(context,radius))))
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
                .C()
                .H0(false)
                .q(j_2.a)
                .a(new i_2().d())
                .a(i_2.T0(new e0_2(DensityUtils.dpToPx(context, radius))))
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
                .C()
                .H0(false)
                .q(j_2.a)
                .a(new i_2().d())
                .a(i_2.T0(new e0_2(DensityUtils.dpToPx(context, radius))))
                .x0(defaultResId)
                .into(avatar);
    }
}
