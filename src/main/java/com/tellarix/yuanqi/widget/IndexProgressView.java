/*
 * Draws a rounded grey track across the full width. When max is positive, it adds a fill over
 * progress / max of that width, capped at the full width.
 */
package com.tellarix.yuanqi.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal bar filled to progress / max.
 */
public class IndexProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress, max;
    protected int fillColor = 0xffF8DF7D;

    public IndexProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(float progress, float max) {
        this.progress = progress;
        this.max = max;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A radius of half the height gives round ends. Example: width 200, progress 30 and max 60
        // fill 100 px; progress 90 is capped at 200.
        float h = getHeight(), r = h / 2;
        paint.setColor(0xffEEEEEE);
        canvas.drawRoundRect(0, 0, getWidth(), h, r, r, paint);
        if (max > 0) {
            paint.setColor(fillColor);
            canvas.drawRoundRect(0, 0, getWidth() * Math.min(progress / max, 1f), h, r, r, paint);
        }
    }
}
