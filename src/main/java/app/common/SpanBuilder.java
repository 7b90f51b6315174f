/*
 * Builds styled text for a TextView through chained calls. append adds text and marks it as the
 * current range [spanStart, spanEnd); each style call then attaches one span over that range
 * through attachSpan, and apply puts the finished text on the view. Adding a clickable range sets
 * a flag, so apply installs a shared movement method that toggles press highlights on touch.
 * Nested span classes draw vertically placed images, gradient text, and badges as filled boxes,
 * outlines or drawables. Style calls must come after the append they style; setStart and setEnd
 * can move the range by hand.
 */
package app.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.ReplacementSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.text.style.UpdateAppearance;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

public class SpanBuilder {
            public TextView textView;
            public SpannableStringBuilder builder;
            /**
             * Current target range, start inclusive and end exclusive, read by every attachSpan
             * call.
             */
            public int spanStart;
            public int spanEnd;
            /**
             * Set by appendClickableRange and read by apply to decide whether touch handling is
             * needed.
             */
            public boolean hasClickSpans;

    public SpanBuilder(TextView textView) {
        this.builder = new SpannableStringBuilder();
        this.textView = textView;
    }

    public static SpanBuilder of(TextView textView) {
        return new SpanBuilder(textView);
    }

    /**
     * Call this last: the text is only set on the view here, and later builder changes are not
     * pushed to it by this class.
     */
    public void apply() {
        if (hasClickSpans) {
            // Without a LinkMovementMethod the view does not route touches to ClickableSpans. The
            // transparent highlight colour removes the default selection tint, so only the span's
            // own press colours show.
            textView.setMovementMethod(SpanLinkMovementMethod.sharedInstance());
            textView.setHighlightColor(Color.TRANSPARENT);
        }
        textView.setText(builder);
    }

    public SpanBuilder setStart(int start) {
        this.spanStart = start;
        return this;
    }

    public SpanBuilder setEnd(int end) {
        this.spanEnd = end;
        return this;
    }

    /**
     * Moves the range onto the new text only. For example, if the builder holds "ab", then
     * append("cd") sets start 2 and end 4, so the next style covers just "cd".
     */
    public SpanBuilder append(CharSequence text) {
        spanStart = builder.length();
        this.builder.append(text);
        spanEnd = builder.length();
        return this;
    }

    /**
     * Unlike the other style calls this returns nothing; the bold and italic wrappers return the
     * builder instead.
     */
    public final void appendStyle(int fontStyle) {
        attachSpan(new StyleSpan(fontStyle));
    }

    public SpanBuilder appendBold(){
        appendStyle(Typeface.BOLD);
        return this;
    }

    public SpanBuilder appendItalic(){
        appendStyle(Typeface.ITALIC);
        return this;
    }
    public SpanBuilder appendBoldItalic(){
        appendStyle(Typeface.BOLD_ITALIC);
        return this;
    }
    public SpanBuilder boldIf(boolean shouldBold) {
        return shouldBold ? appendBold() : this;
    }

    public SpanBuilder appendStrikethrough(){
        attachSpan(new StrikethroughSpan());
        return this;
    }

    public SpanBuilder appendUnderline(){
        attachSpan(new UnderlineSpan());
        return this;
    }

    /**
     * A colour of 0 means "leave unchanged": HighlightClickableSpan skips the text colour and
     * creates no press span for zero values.
     */
    public SpanBuilder appendClickableRange(@ColorInt int textColor,@ColorInt int backgroundColor, @ColorInt int foregroundColor,OnSpanClickListener listener){
        hasClickSpans = true;
        attachSpan(new HighlightClickableSpan(listener, backgroundColor, foregroundColor,textColor));
        return this;
    }

    public SpanBuilder appendClickable( @ColorInt int backgroundColor, @ColorInt int foregroundColor,OnSpanClickListener listener){

        // Passing 0 as the text colour keeps the view's normal text colour.
        return appendClickableRange(0,backgroundColor,foregroundColor,listener);
    }

    public SpanBuilder appendClickable(  OnSpanClickListener listener){

        return appendClickable(0, 0,listener);
    }

    public SpanBuilder appendForegroundColor(@ColorInt int color){
        attachSpan(new ForegroundColorSpan(color));
        return this;
    }

    public SpanBuilder appendBackgroundColor(@ColorInt int color){
        attachSpan(new BackgroundColorSpan(color));
        return this;
    }
    
    /**
     * Mode 1 selects a horizontal gradient in GradientSpan, and mode 0 selects a vertical one.
     */
    public SpanBuilder appendHorizontalGradient(int... colors){
        return appendGradient(1,colors);
    }
    public SpanBuilder appendVerticalGradient(int... colors){
        return appendGradient(0,colors);
    }
    public SpanBuilder appendGradient(int mode, int... colors){
        // The text is copied now, so GradientSpan measures the range as it stands at this call.
        // Later edits to that text do not resize the gradient.
        String text = builder.subSequence(spanStart, spanEnd).toString();
        attachSpan(new GradientSpan(text,mode,colors));
        return this;
    }

    public SpanBuilder appendAbsoluteSize(int sp){
        // The sp value is scaled by the display's font scaling and then truncated. For example, 14
        // sp with a scaled density of 3 gives 42 px.
        int size = spToPx(sp);
        attachSpan(new AbsoluteSizeSpan(size));
        return this;
    }

    public SpanBuilder appendImage(Drawable drawable, int align){
        attachSpan(new VerticalImageSpan(drawable, align));
        return this;
    }

    /**
     * Radius and padding are converted from dp and the text size from sp. A text size of 0 stays
     * 0, which BadgeSpan reads as "use the line's own paint".
     */
    public final BadgeSpan createBadgeSpan(int fillColor, int textColor, int radius, int style,int padding,int textSize,Drawable drawable){
    return new BadgeSpan(fillColor, textColor, dpToPx(radius), style,dpToPx(padding),spToPx(textSize),drawable);
    }

    /**
     * The parameter order is text colour first, but createBadgeSpan takes the fill colour first,
     * so the arguments are swapped here.
     */
    public SpanBuilder appendBadge(@ColorInt int textColor, @ColorInt int fillColor, int rxdp,int padding){
        attachSpan(createBadgeSpan(fillColor,textColor,rxdp,BadgeSpan.FILL,padding,0,null));
        return this;
    }

    public SpanBuilder appendBadgeWithPadding(@ColorInt int textColor, int textSizeSp, @ColorInt int fillColor, int rxdp, int padding){
        attachSpan(createBadgeSpan(fillColor,textColor,rxdp,BadgeSpan.FILL,padding,textSizeSp,null));
        return this;
    }

    public SpanBuilder appendOutlinedBadgeWithPadding(@ColorInt int textColor, int textSizeSp, @ColorInt int fillColor, int rxdp, int padding){
        attachSpan(createBadgeSpan(fillColor,textColor,rxdp,BadgeSpan.OUTLINED,padding,textSizeSp,null));
        return this;
    }

    public SpanBuilder appendDrawableBadgeWithPadding(@ColorInt int textColor, int textSizeSp,  @NonNull Drawable drawable, int rxdp, int padding){
        // Fill colour is 0 because the DRAWABLE style draws the drawable instead of a filled box.
        attachSpan(createBadgeSpan(0,textColor,rxdp,BadgeSpan.DRAWABLE,padding,textSizeSp,drawable));
        return this;
    }

    public SpanBuilder appendDrawableBadge(@ColorInt int textColor, @NonNull Drawable drawable, int rxdp, int padding){
        attachSpan(createBadgeSpan(0,textColor,rxdp,BadgeSpan.DRAWABLE,padding,0,drawable));
        return this;
    }

    public SpanBuilder appendOutlinedBadge(@ColorInt int textColor, @ColorInt int strokeColor, int rxdp,int padding){
        // strokeColor travels in the fill-colour slot; the OUTLINED style draws that colour as a
        // stroke.
        attachSpan(createBadgeSpan(strokeColor,textColor,rxdp,BadgeSpan.OUTLINED,padding,0,null));
        return this;
    }

    public SpanBuilder appendCenteredImage(Drawable drawable){
        return appendImage(drawable,VerticalImageSpan.CENTER_ALIGN_MODE);
    }
    /**
     * ImageSpan that can centre its drawable in the line as well as align it to the bottom or
     * baseline.
     */
    public static class VerticalImageSpan extends ImageSpan {
        /**
         * Value checked in draw to centre the drawable vertically within the line.
         */
        public static final int CENTER_ALIGN_MODE = 2;
        public WeakReference<Drawable> cachedDrawable;

        public VerticalImageSpan(@NonNull Drawable d) {
            super(d);
        }

        public VerticalImageSpan(@NonNull Drawable d, int verticalAlignment) {
            super(d, verticalAlignment);
        }

        public VerticalImageSpan(@NonNull Drawable d, @NonNull String source) {
            super(d, source);
        }

        public VerticalImageSpan(@NonNull Drawable d, @NonNull String source, int verticalAlignment) {
            super(d, source, verticalAlignment);
        }

        public VerticalImageSpan(@NonNull Context context, @NonNull Bitmap b) {
            super(context, b);
        }

        public VerticalImageSpan(@NonNull Context context, @NonNull Bitmap b, int verticalAlignment) {
            super(context, b, verticalAlignment);
        }

        public VerticalImageSpan(@NonNull Context context, @NonNull Uri uri) {
            super(context, uri);
        }

        public VerticalImageSpan(@NonNull Context context, @NonNull Uri uri, int verticalAlignment) {
            super(context, uri, verticalAlignment);
        }

        public VerticalImageSpan(@NonNull Context context, @DrawableRes int resourceId) {
            super(context, resourceId);
        }

        public VerticalImageSpan(@NonNull Context context, @DrawableRes int resourceId, int verticalAlignment) {
            super(context, resourceId, verticalAlignment);
        }


        /**
         * Reuses the drawable while the weak reference still holds it; otherwise it calls
         * getDrawable again and caches the new instance.
         */
        public final Drawable resolveDrawable() {
            Drawable drawable;
            if (cachedDrawable != null) {
                drawable = cachedDrawable.get();
            } else {
                drawable = null;
            }
            if (drawable == null) {
                drawable = getDrawable();
                cachedDrawable = new WeakReference<>(drawable);
            }
            return drawable;
        }


        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text,
                         int start, int end, float x, int top, int y, int bottom,
                         @NonNull Paint paint) {

            Drawable drawable = resolveDrawable();

            // Saving and restoring around the translation keeps the shift from affecting later
            // drawing on the canvas.
            canvas.save();

            // 获取文字的高度测量尺寸
            Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();

            // The default case places the drawable's bottom on the line bottom. Baseline alignment
            // lifts it further by the font descent.
            int transY = (bottom - drawable.getBounds().bottom);
            if (mVerticalAlignment == ALIGN_BASELINE) {
                transY -= fontMetricsInt.descent;
            } else if (mVerticalAlignment == CENTER_ALIGN_MODE) {
                int fontHeight = bottom - top;
                // Centres the drawable in the line. For example, with top 0, bottom 60 and a 40 px
                // drawable, transY = 0 + 30 − 20 = 10.
                transY = top + fontHeight / 2 - drawable.getBounds().height() / 2;
            }
            canvas.translate(x, transY);
            drawable.draw(canvas);

            canvas.restore();
        }


        @Override
        public Drawable getDrawable() {
            Drawable drawable = super.getDrawable();
            if (drawable != null) {
                Rect rect = drawable.getBounds();
                // A drawable whose bounds were never set has zero width or height. Giving it its
                // intrinsic size makes it visible instead of drawn at 0×0.
                if (rect.right == 0 || rect.bottom == 0) {
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                }
            }
            return drawable;
        }
    }


    /**
     * EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span, so text from the
     * next append is not covered by this style.
     */
    public SpanBuilder attachSpan(Object span) {
        builder.setSpan(span, spanStart, spanEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * Uses the view's display metrics, and the cast truncates. For example, 3 dp at density 2.625
     * gives 7.875, which becomes 7 px.
     */
    public final int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, textView.getResources().getDisplayMetrics());
    }

    public final int spToPx(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, textView.getResources().getDisplayMetrics());
    }

    /**
     * Clickable span that sets a fixed text colour whenever drawn and adds background and
     * foreground colour spans only while pressed. SpanLinkMovementMethod drives the press state.
     */
    public static class HighlightClickableSpan extends ClickableSpan{

        public OnSpanClickListener listener;
        public int textColor;
        public BackgroundColorSpan backgroundSpan;
        public ForegroundColorSpan foregroundSpan;
        public HighlightClickableSpan(OnSpanClickListener listener,@ColorInt int backgroundColor, @ColorInt int foregroundColor,@ColorInt int textColor) {
            this.listener = listener;
            this.textColor = textColor;
            // Zero means no press span is created, so a fully transparent colour (value 0) cannot
            // be used as a press colour.
            if(backgroundColor!=0)backgroundSpan= new BackgroundColorSpan(backgroundColor);
            if(foregroundColor!=0)foregroundSpan=new ForegroundColorSpan(foregroundColor);
        }

        /**
         * Reads its own range from the spannable, so the span must already be attached. While
         * enabled, the press spans cover the same range; disabling removes them.
         */
        public void applyHighlight(Spannable spannable,boolean enable){
            int spanStart = spannable.getSpanStart(this);
            int spanEnd = spannable.getSpanEnd(this);
            if(enable){

                if (backgroundSpan != null) {
                    spannable.setSpan(backgroundSpan, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (foregroundSpan != null) {
                    spannable.setSpan(foregroundSpan, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }else{
                if (foregroundSpan != null) {
                    spannable.removeSpan(foregroundSpan);
                }
                if (backgroundSpan != null) {
                    spannable.removeSpan(backgroundSpan);
                }
            }
        }
        @Override
        public void onClick(@NonNull View widget) {
            // The click goes to the listener's onClick2 only when a listener was given.
            if (listener != null) listener.onClick2(widget);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // No super call, so the default link colour and underline are not applied. Shadow and
            // underline are explicitly cleared.
            ds.clearShadowLayer();
            ds.setUnderlineText(false);
            //覆盖了TextView本身的Color
            if(textColor!=0)ds.setColor(textColor);
        }
    }

    public interface OnSpanClickListener {
        void onClick2(View widget);
    }

    public static class SpanLinkMovementMethod extends LinkMovementMethod {


        public static SpanLinkMovementMethod sharedInstance;

        /**
         * Created on first use and then shared by every apply call that needs click handling.
         */
        public static SpanLinkMovementMethod sharedInstance() {
            if (sharedInstance == null) sharedInstance = new SpanLinkMovementMethod();
            return sharedInstance;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            // Up and cancel clear every highlight in the text. This way a press that ends off the
            // span, or is cancelled, still loses its colour.
            if (event.getAction() == MotionEvent.ACTION_UP ||
                    event.getAction() == MotionEvent.ACTION_CANCEL) {
                for (HighlightClickableSpan span : buffer.getSpans(0, buffer.length(), HighlightClickableSpan.class)) {
                    span.applyHighlight(buffer, false);
                }
            }
            if (event.getAction() == MotionEvent.ACTION_UP ||
                    event.getAction() == MotionEvent.ACTION_DOWN) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                // Converts the touch point to layout coordinates by removing padding and adding
                // scroll. For example, x = 100 with 16 px left padding and no scroll gives 84.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                // A zero-length query returns spans covering that character offset. Only the first
                // match is highlighted.
                HighlightClickableSpan[] links = buffer.getSpans(off, off, HighlightClickableSpan.class);
                if (links.length != 0) {
                    HighlightClickableSpan link = links[0];
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        link.applyHighlight(buffer,false);
                    } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        link.applyHighlight(buffer,true);
                    }

                }
            }

            // The parent method still handles the touch itself, including calling the span's
            // onClick on release.
            return super.onTouchEvent(widget, buffer, event);
        }

    }

    public SpannableStringBuilder getBuilder() {
        return builder;
    }

    /**
     * Implementing UpdateAppearance lets the paint change apply on redraw without a new text
     * layout.
     */
    public static class GradientSpan extends CharacterStyle implements UpdateAppearance{
        public int[] colors;
        public int mode;
        public String text;

        public GradientSpan(String text ,int... colors) {
            this(text,0,colors);
        }

        public GradientSpan(String text ,int mode, int... colors) {
            this.colors = colors;
            this.mode = mode;
            this.text = text;
        }

        @Override
        public void updateDrawState(TextPaint tp) {
            tp.setStyle(Paint.Style.FILL);
            // The stored text is measured with the current paint so that a horizontal gradient
            // spans exactly its width.
            int width = Math.round(tp.measureText(text));
            Shader shader;
            // mode 为 0 时纵向渐变，否则横向渐变
            if(mode==0){
                // The vertical gradient runs from y equal to the text height up to 0, so the first
                // colour sits at the larger y. Callers pass two or three colours: three get stops
                // at 0, 0.5 and 1, any other count gets two stops.
                shader = new LinearGradient(0, tp.descent()-tp.ascent(), 0, 0, colors,colors.length==3?new float[] { 0.0F, 0.5F, 1.0F }:new float[] { 0.0F, 1.0F }, Shader.TileMode.CLAMP);
            }else{
                // The horizontal gradient runs from 0 to the measured width with CLAMP, so points
                // beyond either end keep the end colours.
                shader = new LinearGradient(0, 0, width, 0, colors,colors.length==3?new float[] { 0.0F, 0.5F, 1.0F }:new float[] { 0.0F, 1.0F }, Shader.TileMode.CLAMP);
            }
            tp.setShader(shader);
        }
    }

    /**
     * 自定义BadgeSpan
     * 1、支持绘制 文字背景圆角填充、描边 或图片
     * 2、支持自定义padding值
     * 3、可自定义字体大小
     * */
    public static class BadgeSpan extends ReplacementSpan {

        /**
         * Style codes for draw. Any other value falls to the default branch and draws a filled
         * box.
         */
        public static final int FILL = 2;
        public static final int DRAWABLE = 3;
        public static final int OUTLINED = 1;

        public int fillColor, textColor, radius;
        /**
         * width is computed in getSize and read in draw, so draw relies on a previous getSize
         * call.
         */
        public int width, style;
        public int padding,textSize;
        public Drawable drawable;
        public WeakReference<Drawable> cachedDrawable;

        public BadgeSpan(int fillColor, int textColor, int radius, int style, int padding, int textSize,Drawable drawable) {
            this.fillColor = fillColor;
            this.textColor = textColor;
            this.radius = radius;
            this.style = style;
            this.padding = padding;
            this.textSize = textSize;
            this.drawable = drawable;
        }

        /**
         * Returns the drawable given at construction, through a weak-reference cache.
         */
        public final Drawable resolveDrawable() {
            Drawable drawable;
            if (cachedDrawable != null) {
                drawable = cachedDrawable.get();
            } else {
                drawable = null;
            }
            if (drawable == null) {
                drawable = this.drawable;
                cachedDrawable = new WeakReference<>(drawable);
            }
            return drawable;
        }

        /**
         * Works on a copy, so the custom size does not change the paint used for the rest of the
         * line.
         */
        public final Paint createTextPaint(Paint paint) {
            TextPaint textPaint = new TextPaint(paint);
            textPaint.setTextSize(textSize);
            return textPaint;
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                         int top, int y, int bottom, @NonNull Paint paint) {
            // A textSize of 0 draws with the line's own paint; otherwise a copy with the custom
            // size is used.
            Paint mPaint = textSize==0?paint:createTextPaint(paint);
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            int lineHeight = bottom - top;
            // Centres the font box vertically in the line and truncates the result. For example,
            // with top 0, bottom 60, fm.top −40 and fm.bottom 10: (60 − 10 − 40)/2 = 5, and 5 + 40
            // = 45 is the baseline, so the box spans 5 to 55.
            float baseline = (float) ((int) (top + (lineHeight - fm.bottom + fm.top) / 2 - fm.top));

            // The box is width − padding wide, so padding is a trailing gap after the badge. For
            // example, 50 px text with radius 8 and padding 6 gives width 72 and a 66 px box.
            RectF frame = new RectF(x, baseline + fm.top, x + width - padding, baseline + fm.bottom);
            switch (style) {
                case DRAWABLE:
                    Drawable cachedDrawable = resolveDrawable();
                    //按 Span 宽度设置图片边界
                    cachedDrawable.setBounds(0, 0, width - padding, Math.round(frame.height()));
                    canvas.save();
                    canvas.translate(x, top + lineHeight / 2 - cachedDrawable.getBounds().height() / 2);
                    cachedDrawable.draw(canvas);
                    canvas.restore();
                    break;
                // OUTLINED deliberately falls through: it switches to a stroke, then the FILL
                // branch draws the rounded box in fillColor as an outline.
                case OUTLINED:
                    mPaint.setStyle(Paint.Style.STROKE);
                case FILL:
                default:
                    mPaint.setColor(fillColor);
                    canvas.drawRoundRect(frame, radius, radius, mPaint);
                    break;

            }

            // The paint is reset to fill so the text is drawn solid after an outline.
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(textColor);
            // Text starts at the radius inset. Since fm.top ≤ fm.ascent, the y offset raises it by
            // half the gap between the two.
            canvas.drawText(text, start, end, x + radius, baseline + (fm.top - fm.ascent) / 2f, mPaint);
        }


        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
            // Width is the text measured with the badge's paint, plus a radius on each side, plus
            // the trailing padding.
            width = Math.round(textSize==0?paint.measureText(text,start,end)+2*radius+padding:createTextPaint(paint).measureText(text,start,end)+2*radius+padding);
            // For drawable badges, the line metrics make the span reserve height equal to the
            // drawable's current bounds above the baseline. The first measure sees the bounds the
            // drawable came with, because draw sets them only later.
            if (style == BadgeSpan.DRAWABLE) {
                Rect bounds = resolveDrawable().getBounds();
                if (fm != null) {
                    fm.ascent = -bounds.bottom;
                    fm.descent = 0;
                    fm.top = -bounds.bottom;
                    fm.bottom = 0;
                }
            }
            return width;
        }
    }
            }
