/*
 * Reads and writes strings in the private "sp" preferences of the application instance, fetched
 * anew on each call.
 */
package com.tellarix.yuanqi.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.tellarix.yuanqi.CmApplication;

/**
 * "sp" 文件，页面也直接读取它
 */
public class SpUtils {

    private static SharedPreferences sp() {
        return CmApplication.getInstance().getSharedPreferences("sp", Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        // apply updates memory at once and writes to disk later, so a getString right after sees
        // the new value.
        sp().edit().putString(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
