/*
 * Keeps a single short Toast built at construction, so setText followed by show reuses it instead
 * of creating another.
 */
package com.tellarix.yuanqi.utils;

import android.content.Context;
import android.widget.Toast;

public class CustomToast {

    private final Toast toast;

    public CustomToast(Context context, String msg) {
        toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
    }

    public void setText(String msg) {
        toast.setText(msg);
    }

    public void show() {
        toast.show();
    }
}
