package com.tellarix.yuanqi.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same bar as IndexProgressView in the app's main colour.
 */
public class NewIndexProgressView extends IndexProgressView {

    public NewIndexProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillColor = 0xff2FB48C;
    }
}
