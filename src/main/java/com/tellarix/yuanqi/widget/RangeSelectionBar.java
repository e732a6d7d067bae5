/*
 * Draws a grey rounded track and over it a green segment from low to high, each scaled by width /
 * max. max defaults to 100, and low and high to 0.
 */
package com.tellarix.yuanqi.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A bar from 0 to max with the range low..high marked on it.
 */
public class RangeSelectionBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int max = 100, low, high;

    public RangeSelectionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setHigh(int high) {
        this.high = high;
        invalidate();
    }

    public void setLow(int low) {
        this.low = low;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), r = h / 2;
        paint.setColor(0xffEEEEEE);
        canvas.drawRoundRect(0, 0, w, h, r, r, paint);
        if (max > 0) {
            paint.setColor(0xff2FB48C);
            // w is a float, so the scaling is not truncated: width 300, low 20, high 60 and max
            // 100 draw from 60 to 180 px.
            canvas.drawRoundRect(w * low / max, 0, w * high / max, h, r, r, paint);
        }
    }
}
