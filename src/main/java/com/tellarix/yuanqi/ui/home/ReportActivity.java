/*
 * Loads the daily report web page with JavaScript on and closes on either back or the train
 * button. Before closing, the train button sets result code 1, so the caller can tell the two
 * exits apart.
 */
package com.tellarix.yuanqi.ui.home;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tellarix.yuanqi.R;
import com.tellarix.yuanqi.base.BaseActivity;
import com.tellarix.yuanqi.config.UrlConfig;

/**
 * 今日康复，“去训练”返回结果 1，首页切到训练
 */
public class ReportActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        WebView webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes links open inside this WebView instead of being handed to an
        // outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(UrlConfig.BASE_URL + UrlConfig.WEB_PATH + "/report");
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.btn_train).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_train) {
            // This must run before finish(). Back leaves the default result, RESULT_CANCELED (0).
            setResult(1);
        }
        finish();
    }
}
