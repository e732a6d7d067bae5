/*
 * Opens the consultation page from UrlConfig in an X5 WebView with JavaScript and DOM storage on.
 * JsJavaBridge is exposed to the page as $App, and the back button finishes the screen.
 */
package com.tellarix.yuanqi.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import com.tellarix.yuanqi.R;
import com.tellarix.yuanqi.base.BaseActivity;
import com.tellarix.yuanqi.config.UrlConfig;
import com.tencent.smtt.sdk.WebView;

/**
 * 在线咨询（X5 内核网页）
 */
public class ServiceChat1Activity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_chat1);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebView webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        // The page calls bridge methods through the name $App. The bridge gets this activity so it
        // can finish it and show dialogs on its UI thread.
        webView.addJavascriptInterface(new JsJavaBridge(this, webView), "$App");
        // The URL is BASE_URL, then WEB_PATH, then "/service_chat", joined without added
        // separators.
        webView.loadUrl(UrlConfig.BASE_URL + UrlConfig.WEB_PATH + "/service_chat");
    }
}
