/*
 * Applies ready-made background and text-colour styles to a ShapeTextView. Each method resolves
 * colour resource ids through the context, configures the view's shape drawable builder and
 * commits it with intoBackground. It then sets the text colour through the text-colour builder and
 * commits that with intoTextColor. The methods differ only in fill type, corner radius and stroke.
 */
package app.common;

import android.content.Context;

import androidx.annotation.ColorRes;

import com.hjq.shape.view.ShapeTextView;
import com.yongxinhua.charlies.R;

public class ShapeTextStyler {

    // 通用填充背景样式
    public static void applyPrimaryStyle(Context context, ShapeTextView textView,
                                         @ColorRes int startColor,
                                         @ColorRes int endColor,
                                         @ColorRes int textColor) {
        // The fill is a two-colour gradient from startColor to endColor with a fixed 24 dp radius.
        // The stroke is transparent and zero width, so only the fill shows.
        textView.getShapeDrawableBuilder()
                .setSolidGradientColors(context.getResources().getColor(startColor), context.getResources().getColor(endColor))
                .setRadius(DensityUtils.dp2px(context, 24)) // 圆角
                .setStrokeColor(context.getResources().getColor(R.color.transparent))
                .setStrokeWidth(DensityUtils.dp2px(context, 0))   // 无边框
                .intoBackground();
        // Colour arguments are @ColorRes ids, not ARGB values; each is looked up with getColor
        // before it is used.
        textView.getTextColorBuilder()
                .setTextColor(context.getResources().getColor(textColor))
                .intoTextColor();
    }

    // 角落
    public static void applyCornerStyle(Context context, ShapeTextView textView,
                                        @ColorRes int fillColor,
                                        @ColorRes int textColor,int number) {
        // number goes through DensityUtils.dp2px, so callers pass it in dp.
        textView.getShapeDrawableBuilder()
                .setSolidColor(context.getResources().getColor(fillColor))
                .setRadius(DensityUtils.dp2px(context, number)) // 圆角
                .setStrokeColor(context.getResources().getColor(R.color.transparent))
                .setStrokeWidth(DensityUtils.dp2px(context, 0))   // 无边框
                .intoBackground();
        // Apart from a single fill colour and the caller's radius, this matches
        // applyPrimaryStyle's transparent, zero-width stroke.
        textView.getTextColorBuilder()
                .setTextColor(context.getResources().getColor(textColor))
                .intoTextColor();
    }
    // 纯色填充背景样式
    public static void applySolidStyle(Context context, ShapeTextView textView,
                                       @ColorRes int fillColor,
                                       @ColorRes int strokeColor,
                                       @ColorRes int textColor) {
        // Only the fill and stroke colours are set here; this method leaves radius and stroke
        // width untouched.
        textView.getShapeDrawableBuilder()
                .setSolidColor(context.getResources().getColor(fillColor))
                .setStrokeColor(context.getResources().getColor(strokeColor))
                .intoBackground();
        textView.getTextColorBuilder()
                .setTextColor(context.getResources().getColor(textColor))
                .intoTextColor();
    }
    // 描边样式
    public static void applyOutlineStyle(Context context, ShapeTextView textView,
                                         @ColorRes int strokeColor,
                                         @ColorRes int textColor,
                                         int radiusDp) {
        // Draws a 1 dp stroke in strokeColor around a white fill, given as a gradient of the same
        // white twice, with radiusDp converted to pixels.
        textView.getShapeDrawableBuilder()
                .setStrokeColor(context.getResources().getColor(strokeColor))
                .setStrokeWidth(DensityUtils.dp2px(context, 1)) // 边框宽度
                .setRadius(DensityUtils.dp2px(context, radiusDp)) // 圆角
                .setSolidGradientColors(context.getResources().getColor(com.just.agentweb.R.color.white),
                        context.getResources().getColor(com.just.agentweb.R.color.white))
                .intoBackground();
        textView.getTextColorBuilder()
                .setTextColor(context.getResources().getColor(textColor))
                .intoTextColor();
    }
}
