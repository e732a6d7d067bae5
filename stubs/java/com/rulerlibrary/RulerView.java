// Replacement for the RulerView library: a ruler the user drags to choose a value between rulerMin and rulerMax in rulerStep steps.
package com.rulerlibrary;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.tellarix.yuanqi.R;

import java.math.BigDecimal;

public class RulerView extends View {

    public interface OnValueChangeListener {
        void onValueChange(float value);
    }

    private final float min, step;
    private final int count;
    private int index;
    private final float gap;
    private float downX;
    private int downIndex;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnValueChangeListener listener;

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RulerView);
        min = a.getFloat(R.styleable.RulerView_rulerMin, 0f);
        float max = a.getFloat(R.styleable.RulerView_rulerMax, 100f);
        step = a.getFloat(R.styleable.RulerView_rulerStep, 1f);
        float start = a.getFloat(R.styleable.RulerView_rulerStart, min);
        a.recycle();
        count = Math.round((max - min) / step);
        index = Math.max(0, Math.min(count, Math.round((start - min) / step)));
        gap = 8 * getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().density);
    }

    /** The chosen value, min + index * step without float drift (170.5, not 170.50002). */
    private float value() {
        return new BigDecimal(Float.toString(min))
                .add(new BigDecimal(Float.toString(step)).multiply(BigDecimal.valueOf(index))).floatValue();
    }

    public void notifyView() {
        invalidate();
    }

    /** The listener hears the current value at once, so a ruler never touched still has one. */
    public void setValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
        listener.onValueChange(value());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downIndex = index;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging left moves larger values under the centre mark.
                int newIndex = Math.max(0, Math.min(count, downIndex + Math.round((downX - event.getX()) / gap)));
                if (newIndex != index) {
                    index = newIndex;
                    invalidate();
                    if (listener != null) {
                        listener.onValueChange(value());
                    }
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, h = getHeight();
        paint.setColor(Color.GRAY);
        for (int i = 0; i <= count; i++) {
            float x = cx + (i - index) * gap;
            if (x < 0 || x > getWidth()) continue;
            canvas.drawLine(x, h, x, h - (i % 10 == 0 ? h / 3 : h / 6), paint);
        }
        paint.setColor(Color.RED);
        canvas.drawLine(cx, h, cx, h / 2, paint);
        paint.setColor(Color.BLACK);
        canvas.drawText(String.valueOf(value()), cx, h / 2 - paint.descent(), paint);
    }
}
