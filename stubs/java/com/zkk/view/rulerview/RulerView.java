/*
 * This stub draws only a base line and one marker at the value, and a touch or drag jumps the
 * value straight to the finger's x position, with no scrolling or fling; the published ruler
 * widget draws ticks and labels and scrolls under the finger.
 */
package com.zkk.view.rulerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for a ruler picker widget (com.zkk.view.rulerview), which no registry serves here.
 * setValue(selected, min, max, step) lays the ruler out; a touch or drag along it picks the value
 * (rounded to the step, kept between min and max) and reports it to the listener.
 */
public class RulerView extends View {
    public interface OnValueChangeListener {
        void onValueChange(float value);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float value;
    private float min;
    private float max;
    private float step = 1;
    private OnValueChangeListener listener;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#2547EC"));
        paint.setStrokeWidth(3f);
    }

    public void setValue(float selectorValue, float minValue, float maxValue, float perValue) {
        min = Math.min(minValue, maxValue);
        max = Math.max(minValue, maxValue);
        step = perValue > 0 ? perValue : 1;
        value = Math.max(min, Math.min(max, selectorValue));
        invalidate();
    }

    public float getValue() {
        return value;
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() == 0 || max <= min) {
            return false;
        }
        float share = Math.max(0f, Math.min(1f, event.getX() / getWidth()));
        float picked = min + Math.round(share * (max - min) / step) * step;
        picked = Math.min(max, picked);
        if (picked != value) {
            value = picked;
            invalidate();
            if (listener != null) {
                listener.onValueChange(value);
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        canvas.drawLine(0, y, getWidth(), y, paint);
        if (max > min) {
            float x = (value - min) / (max - min) * getWidth();
            canvas.drawLine(x, 0, x, getHeight(), paint);
        }
    }
}
