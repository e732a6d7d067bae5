/*
 * Static logger that writes under the tag "JX-" plus the module name, prefixing the message with
 * tag and method. For example, d(network, "Svc", "start", "ok") logs "Svc.start: ok" under
 * JX-network.
 */
package com.quavenia.im.util.log;

import android.util.Log;

/**
 * SDK 日志：d 只在调试模式下输出
 */
public class JXLog {

    public enum Module {
        network, config
    }

    /**
     * Off until setDebug(true). Both e methods log whatever this value is.
     */
    private static boolean debug = false;

    public static void setDebug(boolean debug) {
        JXLog.debug = debug;
    }

    public static void d(Module module, String tag, String method, String msg) {
        if (debug) {
            Log.d("JX-" + module, tag + "." + method + ": " + msg);
        }
    }

    public static void e(Module module, String tag, String method, String msg) {
        Log.e("JX-" + module, tag + "." + method + ": " + msg);
    }

    public static void e(Module module, String tag, String method, String msg, Throwable t) {
        Log.e("JX-" + module, tag + "." + method + ": " + msg, t);
    }
}
