/*
 * Declares an empty class with no fields or methods.
 */
package com.tellarix.yuanqi.wx.util;

public class SharedPreferencesUtils {
}
