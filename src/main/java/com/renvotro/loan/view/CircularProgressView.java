/*
 * Draws a ring progress indicator: a full background circle, a progress arc swept clockwise from
 * the bottom in proportion to a 0–100 value, and a text string centred in the view. `onMeasure`
 * computes the square arc bounds and re-applies any gradient shader, and `onDraw` relies on those
 * bounds, so drawing needs a measure pass first. Progress can be set at once or animated with an
 * overshoot, and paints can be restyled after construction, with each setter triggering a redraw.
 */
package com.renvotro.loan.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.renvotro.loan.AppResources;

public class CircularProgressView extends View {
    private Paint backPaint;
    private Paint progPaint;
    private Paint textPaint;
    /**
     * Null until `onMeasure` runs.
     */
    private RectF arcBounds;
    /**
     * May briefly pass the animation target, because `OvershootInterpolator` goes beyond its end
     * value before settling.
     */
    private int progress;
    /**
     * Filled once at construction from the attribute, or from the initial progress; `setProgress`
     * and animation do not change it, only `setProgressText` does.
     */
    private String progressText;
    /**
     * Null means the progress arc uses its plain colour.
     */
    private int[] gradientColors;
    /**
     * Kept so that a new animation can cancel the one still running.
     */
    private ValueAnimator progressAnimator;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.Styleable.CircularProgressView);

        backPaint = new Paint();
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeCap(Paint.Cap.ROUND);
        backPaint.setAntiAlias(true);
        backPaint.setDither(true);
        // `getDimension` returns pixels, so the defaults of 5 and 10 are pixel widths, not dp.
        backPaint.setStrokeWidth(typedArray.getDimension(1, 5f));
        backPaint.setColor(typedArray.getColor(0, Color.LTGRAY));

        progPaint = new Paint();
        progPaint.setStyle(Paint.Style.STROKE);
        progPaint.setStrokeCap(Paint.Cap.ROUND);
        progPaint.setAntiAlias(true);
        progPaint.setDither(true);
        progPaint.setStrokeWidth(typedArray.getDimension(8, 10f));
        progPaint.setColor(typedArray.getColor(5, Color.BLUE));

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(typedArray.getDimension(4, 12f));
        textPaint.setColor(typedArray.getColor(3, Color.BLUE));

        progressText = typedArray.getString(2);

        final int gradient_end_color = typedArray.getColor(7, Color.WHITE);
        final int gradient_start_color = typedArray.getColor(6, Color.WHITE);
        // White serves as the "unset" value: if either end is explicitly white, `gradientColors`
        // stays null and no gradient is built.
        if (gradient_start_color != Color.WHITE && gradient_end_color != Color.WHITE) {
            gradientColors = new int[]{gradient_start_color, gradient_end_color};
        } else {
            gradientColors = null;
        }

        progress = typedArray.getInteger(9, 0);
        if (TextUtils.isEmpty(progressText)) {
            // For example, an initial progress of 40 gives `"40%"`.
            progressText = progress + "%";
        }
        typedArray.recycle();

    }

    /**
     * 滑动设置进度
     *
     * @param progress 百分比0~100
     * @param time     动画时间
     */
    public void animateProgress(int progress, long time) {
        // Cancelling stops two animators from writing `progress` at the same time; the cancelled
        // one leaves `progress` at its last value.
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        // A zero or negative duration jumps straight to the value without animating.
        if (time <= 0) {
            setProgress(progress);
        } else {
            ValueAnimator mValueAnimator;
            // Starts from the current value, which may be mid-way through a cancelled animation.
            mValueAnimator = ValueAnimator.ofInt(this.progress, progress);
            mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    CircularProgressView.this.progress = (int) animation.getAnimatedValue();
                    invalidate();
                }
            });
            mValueAnimator.setInterpolator(new OvershootInterpolator());
            mValueAnimator.setDuration(time);
            mValueAnimator.start();
            progressAnimator = mValueAnimator;
        }
    }

    /**
     * @param canvas 绘制背景->画进度->画文字
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float startArc = 0;
        // Uses integer arithmetic before the float conversion; for example, 25 gives 90 degrees
        // and 33 gives 11880 / 100 = 118.
        float progArc = progress * 360 / 100;
        canvas.drawArc(arcBounds, startArc, 360, false, backPaint);
        // Android measures angles clockwise from three o'clock, so a start of 90 puts the arc's
        // beginning at the bottom of the ring.
        canvas.drawArc(arcBounds, startArc + 90, progArc, false, progPaint);

        Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
        textPaint.getFontMetrics(fontMetrics);
        // `Align.CENTER` centres the text horizontally; the baseline sits on the vertical centre.
        canvas.drawText(progressText, getWidth() / 2, getHeight() / 2, textPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int maxWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int maxHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // The smaller side is used so the arc fits in a square.
        int maxBound = maxWidth > maxHeight ? maxHeight : maxWidth;
        Paint paint = (backPaint.getStrokeWidth() > progPaint.getStrokeWidth()) ? backPaint : progPaint;

        // A stroke straddles its path, so shrinking by the wider stroke keeps it inside the view.
        // For example, at 200×200 with strokes of 5 and 10, `maxBound` is 190 and the rect spans
        // 5–195, and the 10 px stroke reaches 0–200.
        maxBound -= paint.getStrokeWidth(); // backPaint 和 progPaint哪个进度条宽 这里就按哪个来

        int left = (maxWidth - maxBound) / 2 + getPaddingLeft();
        int top = (maxHeight - maxBound) / 2 + getPaddingTop();
        int right = left + maxBound;
        int bottom = top + maxBound;

        arcBounds = new RectF(left, top, right, bottom);
        if (gradientColors != null && gradientColors.length > 1) { // 两个以上颜色才设置渐变色
            // Rebuilt on every measure from `gradientColors`, so the gradient follows the current
            // size and returns even after `setProgColor(int)` cleared the shader.
            LinearGradient linearGradient = new LinearGradient(0, 0, 0, getMeasuredWidth(), gradientColors, null, Shader.TileMode.MIRROR);
            progPaint.setShader(linearGradient);
        }
    }


    /**
     * Takes a colour resource id, resolved through `ContextCompat`.
     */
    public void setBackColor(@ColorRes int color) {
        backPaint.setColor(ContextCompat.getColor(getContext(), color));
        invalidate();
    }

    public void setBackWidth(int width) {
        backPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setProgColor(@ColorRes int color) {
        progPaint.setColor(ContextCompat.getColor(getContext(), color));
        progPaint.setShader(null);
        invalidate();
    }

    /**
     * Arrays that are null or hold fewer than two ids are ignored and leave the paint unchanged.
     */
    public void setProgColor(@ColorRes int[] colors) {
        if (colors != null && colors.length >= 2) {
            int[] newColors = new int[colors.length];
            for (int i = 0; i < colors.length; i++) {
                newColors[i] = ContextCompat.getColor(getContext(), colors[i]);
            }
            gradientColors = newColors;
            // Sized from the current measured width; the next `onMeasure` rebuilds it at the final
            // size.
            LinearGradient linearGradient = new LinearGradient(0, 0, 0, getMeasuredWidth(), gradientColors, null, Shader.TileMode.MIRROR);
            progPaint.setShader(linearGradient);
            invalidate();
        }
    }

    public void setGradientColors(@ColorRes int startColor, @ColorRes int endColor) {
        gradientColors = new int[]{ContextCompat.getColor(getContext(), startColor), ContextCompat.getColor(getContext(), endColor)};
        LinearGradient linearGradient = new LinearGradient(0, 0, 0, getMeasuredWidth(), gradientColors, null, Shader.TileMode.MIRROR);
        progPaint.setShader(linearGradient);
        invalidate();
    }

    public void setProgWidth(int width) {
        progPaint.setStrokeWidth(width);
        invalidate();
    }

    /**
     * Does not cancel a running animation, whose next frame overwrites this value.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgressText(String text) {
        this.progressText = text;
        invalidate();
    }

    /**
     * Although unannotated, `color` is resolved as a colour resource id, not used as a colour int.
     */
    public void setProgressTextColor(int color) {
        textPaint.setColor(ContextCompat.getColor(getContext(), color));
        invalidate();
    }
}
