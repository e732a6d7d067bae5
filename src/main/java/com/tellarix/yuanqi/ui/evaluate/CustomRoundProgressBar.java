/*
 * Each setter stores its value and calls invalidate so the ring redraws. onDraw recomputes the
 * stroke, radius and oval from the current size on every pass, so the ring follows any resize.
 */
package com.tellarix.yuanqi.ui.evaluate;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.tellarix.yuanqi.R;

/**
 * 圆形进度条：灰色圆环上从顶部顺时针画出 currentProgress / maxProgress 的弧
 */
public class CustomRoundProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int currentProgress;
    private int maxProgress = 100;

    public CustomRoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setCurrentProgress(int currentProgress) {
        this.currentProgress = currentProgress;
        invalidate();
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        // Half the stroke is taken off because a stroke straddles its path: for a 200x100 view the
        // stroke is 10 and the radius 45, so the oval spans 55,5 to 145,95 and the ring's outer
        // edge meets the short sides.
        float radius = Math.min(getWidth(), getHeight()) / 2f - stroke / 2;
        oval.set(getWidth() / 2f - radius, getHeight() / 2f - radius, getWidth() / 2f + radius, getHeight() / 2f + radius);
        paint.setStrokeWidth(stroke);
        paint.setColor(0xFFEEEEEE);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        // Float maths keeps fractions: progress 25 of 100 sweeps 90 degrees, from the top to three
        // o'clock. A sweep of 360 or more draws the full oval.
        canvas.drawArc(oval, -90, 360f * currentProgress / maxProgress, false, paint);
    }
}
