// Replacement for the lwb PieChartView library: draws the items' shares as a coloured ring.
package com.lwb.piechart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

public class PieChartView extends View {

    public static class ItemType {
        final String type;
        final int widget;
        final int color;

        public ItemType(String type, int widget, int color) {
            this.type = type;
            this.widget = widget;
            this.color = color;
        }
    }

    // Keyed by type, so an item added again (on each data load) replaces the earlier one.
    private final Map<String, ItemType> items = new LinkedHashMap<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int cell;
    private float innerRadius = 0.5f;
    private int pieCell;
    private int backGroundColor = Color.WHITE;

    public PieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The text is not drawn: the screens show the shares in their own views. */
    public void addItemType(ItemType itemType, String text) {
        items.put(itemType.type, itemType);
    }

    /** Gap in degrees between two items. */
    public void setCell(int cell) {
        this.cell = cell;
    }

    /** Inner radius as a fraction of the outer one. */
    public void setInnerRadius(float innerRadius) {
        this.innerRadius = innerRadius;
    }

    /** Padding in pixels around the ring. */
    public void setPieCell(int pieCell) {
        this.pieCell = pieCell;
    }

    public void setBackGroundColor(int color) {
        this.backGroundColor = color;
    }

    /** Labels are not drawn (see addItemType). */
    public void setItemTextSize(int size) {
    }

    /** Labels are not drawn (see addItemType). */
    public void setTextPadding(int padding) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f - pieCell;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        int total = 0;
        for (ItemType item : items.values()) {
            total += item.widget;
        }
        if (r <= 0 || total <= 0) {
            return;
        }
        oval.set(cx - r, cy - r, cx + r, cy + r);
        float angle = -90;
        for (ItemType item : items.values()) {
            float sweep = 360f * item.widget / total;
            paint.setColor(item.color);
            canvas.drawArc(oval, angle, Math.max(0, sweep - cell), true, paint);
            angle += sweep;
        }
        paint.setColor(backGroundColor);
        canvas.drawCircle(cx, cy, r * innerRadius, paint);
    }
}
