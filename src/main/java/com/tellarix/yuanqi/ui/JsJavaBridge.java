package com.tellarix.yuanqi.ui;

import android.app.Activity;
import android.webkit.WebView;

/**
 * des :处理js交互，方法与JsJavaBridge1相同
 */

public class JsJavaBridge extends JsJavaBridge1 {

    public JsJavaBridge(Activity activity, WebView webView) {
        super(activity, webView);
    }
}
