/*
 * Reads the app's own versionCode from the package manager, returning 0 if the package lookup
 * fails.
 */
package com.tellarix.yuanqi.utils;

import android.content.pm.PackageManager;

import com.tellarix.yuanqi.CmApplication;

public class Utils {

    /**
     * 当前版本号（versionCode）
     */
    public static int getVersionCode() {
        CmApplication app = CmApplication.getInstance();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
