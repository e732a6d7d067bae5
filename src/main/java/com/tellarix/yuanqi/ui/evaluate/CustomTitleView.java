/*
 * Draws one line of text whose string, colour and pixel size come from the CustomTitleView
 * styleable attributes. The constructor reads those attributes and measures the text into mRect.
 * onMeasure sizes any non-exact dimension to that text plus padding. onDraw centres the text using
 * the same mRect bounds.
 */
package com.tellarix.yuanqi.ui.evaluate;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.tellarix.yuanqi.R;

public class CustomTitleView extends View {

    private String mTitleText;
    private int mTitleTextColor;
    private int mTitleTextSize;

    private Paint mPaint;

    private Rect mRect;

    public CustomTitleView(Context context) {
        this(context, null);
    }

    public CustomTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        /**
         * 获取自定义属性值
         * 第一步：获取值
         * 第二步：回收资源
         */
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTitleView, defStyleAttr, 0);

        mTitleText = typedArray.getString(R.styleable.CustomTitleView_customTitleText);
        // Without the title attribute the view shows an empty title.
        if (mTitleText == null) {
            mTitleText = "";
        }

        mTitleTextColor = typedArray.getColor(R.styleable.CustomTitleView_customTitleTextColor, Color.BLACK);
        // Without the size attribute the text is 2 pixels; a given dimension is converted to whole
        // pixels.
        mTitleTextSize = typedArray.getDimensionPixelSize(R.styleable.CustomTitleView_customTitleTextSize, 2);

        // All values must be read before recycling, as the array must not be used afterwards.
        typedArray.recycle();

        mPaint = new Paint();
        mPaint.setAntiAlias(true);//去除锯齿

        mRect = new Rect();
        // Size and bounds are set here too, for a view whose width and height are both exact and
        // so never measure the text.
        mPaint.setTextSize(mTitleTextSize);
        mPaint.getTextBounds(mTitleText,0,mTitleText.length(),mRect);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //最终还通过setMeasureDimension设置宽、高
        int widthMode;
        int width;
        int height;
        int heightMode;
        int heightSize;

        //获取设置的模式和父View传递进来的宽高
        widthMode = MeasureSpec.getMode(widthMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);
        heightMode = MeasureSpec.getMode(heightMeasureSpec);
        heightSize = MeasureSpec.getSize(heightMeasureSpec);

        //非精确模式时按文字大小加内边距计算
        if(widthMode != MeasureSpec.EXACTLY){
            //获取文字宽
            mPaint.setTextSize(mTitleTextSize);
            mPaint.getTextBounds(mTitleText,0,mTitleText.length(),mRect);
            float textWidth = mRect.width();

            // For text bounds 120 wide with padding 10 on each side, width is 140; the spec size
            // is not consulted, even under AT_MOST.
            width = (int)(getPaddingLeft() + getPaddingRight() + textWidth);

        }
        if(heightMode == MeasureSpec.EXACTLY){
            height = heightSize;
        } else {
            //获取文字高
            mPaint.setTextSize(mTitleTextSize);
            mPaint.getTextBounds(mTitleText,0,mTitleText.length(),mRect);
            float textHeight = mRect.height();

            // For example, text bounds 30 high with top and bottom padding of 5 give a height of
            // 40.
            height = (int)(getPaddingTop() + getPaddingBottom() + textHeight);
        }

        // Under EXACTLY the width stays the spec size read above; setMeasuredDimension must be
        // called before onMeasure returns.
        setMeasuredDimension(width,height);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        mPaint.setColor(Color.TRANSPARENT);
        canvas.drawRect(0, 0, this.getMeasuredWidth(), this.getMeasuredHeight(), mPaint);

        mPaint.setColor(mTitleTextColor);

        // Centres the text using mRect, the text bounds. For example, a view width of 200 and
        // text width of 100 give x = 50.
        canvas.drawText(mTitleText,getWidth()/2-mRect.width()/2,getHeight()/2 + mRect.height()/2,mPaint);
    }
}
