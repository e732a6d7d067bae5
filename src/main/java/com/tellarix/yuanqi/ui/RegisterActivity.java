/*
 * Shows the registration page in a WebView. onCreate prepares a spinner dialog, then getWebView
 * enables scripts and DOM storage, turns off caching, exposes a JsJavaBridge to page scripts as
 * "$App" and loads the register route under BASE_URLS. Links to another host leave the view
 * through an ACTION_VIEW intent, and the dialog shows while a page loads.
 */
package com.tellarix.yuanqi.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellarix.yuanqi.R;
import com.tellarix.yuanqi.base.BaseActivity;
import com.tellarix.yuanqi.config.UrlConfig;

public class RegisterActivity extends BaseActivity  {

    private ProgressDialog pd;
    private SharedPreferences sharedPreferences;

    @BindView(R.id.webview)
    WebView wvContent;
    private WebSettings mWebSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        // The dialog is built before getWebView so the page callbacks can show and dismiss it.
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage("加载中....");

        getWebView();
    }



    private void getWebView() {
        mWebSettings = wvContent.getSettings();
        wvContent.setHorizontalScrollBarEnabled(false);
        wvContent.setVerticalScrollBarEnabled(false);
        wvContent.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Together with LOAD_NO_CACHE below, pages are fetched from the network instead of a
        // stored copy.
        wvContent.clearCache(true);
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setDefaultTextEncodingName("UTF-8");
        mWebSettings.setBlockNetworkImage(false);
        mWebSettings.setDisplayZoomControls(false);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadsImagesAutomatically(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setAllowFileAccess(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wvContent.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        wvContent.addJavascriptInterface(new JsJavaBridge(this, wvContent), "$App");

        wvContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 其他网站的链接交给外部应用打开，不带 $App
                if (!Uri.parse(UrlConfig.BASE_URLS).getHost().equals(Uri.parse(url).getHost())) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 默认处理：证书有误时取消加载
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                pd.show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                pd.dismiss();
            }
        });
        // The part after "#" is a client-side route: the request stops at dist/ and the page
        // itself selects the Register view.
        wvContent.loadUrl(UrlConfig.BASE_URLS+"/uploads/test/dist/#/Register");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the spinner if a page was still loading when the activity ends.
        pd.dismiss();
    }
}
