/*
 * A seek bar that ignores touch until enabled, and on each draw reports where an external
 * indicator should start along the bar. An internal platform listener forwards tracking start and
 * stop to an `IndicatorChangeListener` set through the overloaded `setOnSeekBarChangeListener`,
 * while `onDraw` computes the indicator offset from the progress fraction. Horizontal padding of
 * half of `sidePadding` on each side leaves room for that indicator.
 */
package com.renvotro.loan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.flayone.oaid.R;

public class IndicatorSeekBar extends AppCompatSeekBar {
    private Paint textPaint;
    private Rect textBounds = new Rect();
    /**
     * 50 dp, applied half on each side as padding and also used in the indicator offset.
     */
    private int sidePadding = dpToPx( 50);
    private IndicatorChangeListener listener;
    /**
     * Width used to centre the external indicator over the thumb.
     */
    private int indicatorWidth = dpToPx( 50);
    /**
     * While false, `onTouchEvent` returns false, so drags are ignored until `setTouch(true)`.
     */
    private boolean touchEnabled = false;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.seekBarStyle);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    /**
     * Instance initializers run after the super constructor and before `initPaint`, so this array
     * and the dp fields are set when `initPaint` uses them.
     */
    private int[] gradientColors = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.DKGRAY};
    int dpToPx(float dp){
        // The cast truncates; for example, 50 dp at density 2.75 is 137.5, which becomes 137.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                getResources().getDisplayMetrics()
        );
    }

    private void initPaint() {
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(spToPx( 16));
        Shader gradient = new LinearGradient(0, 0, getMeasuredWidth(), 0, gradientColors, null, Shader.TileMode.CLAMP);
        textPaint.setShader(gradient);
        // For example, 50 dp at density 3 is 150 px, giving 75 px of padding on each side.
        setPadding(sidePadding / 2, 0, sidePadding / 2, 0);
        // Registered through the platform method; replacing it through the
        // `OnSeekBarChangeListener` overload would stop forwarding to `listener`.
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // 更新指示器的位置的逻辑在 onDraw 方法中
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStartTrackingTouch(seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStopTrackingTouch(seekBar);
                }
            }
        });

    }

    private int spToPx(float sp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                sp,
                getResources().getDisplayMetrics()
        );
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String progressText = getProgress() + "%";
        textPaint.getTextBounds(progressText, 0, progressText.length(), textBounds);

        // Progress as a fraction of the maximum; for example, 30 of 100 gives 0.3.
        float translationX = (float) getProgress() / getMax();
        int xOffset = (sidePadding - textBounds.width()) / 2; // 计算水平偏移量
        int xPosition = (int) (getWidth() * translationX) - xOffset; // 计算文本的水平位置
        int yPosition = (getHeight() + textBounds.height()) / 2; // 计算文本的垂直位置
        if (listener!=null){
            float thumbX=getWidth()* translationX;
            // For example, at width 1000 and fraction 0.3 the thumb is at 300; with both widths at
            // 150 px the centring term is 0 and 150 × 0.3 = 45 is subtracted, so `startX` is 255.
            float startX = thumbX - (indicatorWidth - sidePadding) / 2 - sidePadding * translationX;
            // Called on every redraw, so progress changes made from code reach the listener too.
            listener.onIndicatorUpdate(this, getProgress(), startX);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchEnabled) {
            return super.onTouchEvent(event);
        }
        return false;
    }

    /**
     * Overload taking the custom interface; it keeps the internal platform listener in place.
     */
    public void setOnSeekBarChangeListener(IndicatorChangeListener listener) {
        this.listener = listener;
    }

    public void setTouch(boolean touch) {
        this.touchEnabled = touch;
    }


    public interface IndicatorChangeListener {
        void onIndicatorUpdate(SeekBar seekBar, int progress, float startX);

        void onStartTrackingTouch(SeekBar seekBar);

        void onStopTrackingTouch(SeekBar seekBar);
    }
}
