/*
 * Shows an evaluation web page in a WebView and links it to native screens. onCreate binds views,
 * opens preferences and builds a spinner dialog. getWebView then configures the WebView, registers
 * JavaScript objects named $App and js, and shows the dialog while a page loads. It loads the page
 * with the stored mobile value in the query. When the page calls js.eval, PainExerciseActivity
 * starts with that position and this screen closes.
 */
package com.tellarix.yuanqi.ui.evaluate;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellarix.yuanqi.R;
import com.tellarix.yuanqi.base.BaseActivity;
import com.tellarix.yuanqi.ui.JsJavaBridge;
import com.tellarix.yuanqi.ui.exercise.PainExerciseActivity;

/**
 * 评估
 */
public class EvalActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.webview)
    WebView wvContent;
    private WebSettings mWebSettings;
    private SharedPreferences sharedPreferences;// 偏好设置
    private ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eval);
        ButterKnife.bind(this);
        // The "mobile" value read before loading the page comes from this "sp" file.
        sharedPreferences = getSharedPreferences("sp", MODE_PRIVATE);
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage("加载中....");
        // getWebView must run after the preferences and dialog are created, since it reads the
        // former and its client shows the latter.
        getWebView();


    }

    private void getWebView() {
        mWebSettings = wvContent.getSettings();

        wvContent.setHorizontalScrollBarEnabled(false); //滚动条水平不显示
        wvContent.setVerticalScrollBarEnabled(false); //垂直不显示
        wvContent.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);//滚动条风格，为0就是不给滚动条留空间，滚动条覆盖在网页上
        // clearCache(true) also removes cached files on disk, and with LOAD_NO_CACHE below every
        // load comes from the network.
        wvContent.clearCache(true);
        //开启JavaScript支持
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);//设置js可以直接打开窗口，如window.open()，默认为false
        mWebSettings.setDomStorageEnabled(true);//开启DOM存储
        mWebSettings.setDefaultTextEncodingName("UTF-8");     //默认编码UTF-8


        mWebSettings.setBlockNetworkImage(false);// 不阻塞网络图片
        mWebSettings.setDisplayZoomControls(false);//是否显示缩放控制
        mWebSettings.setUseWideViewPort(true);// 支持viewport
        mWebSettings.setLoadsImagesAutomatically(true);// 加载图片
        mWebSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        //设置可以访问文件
        mWebSettings.setAllowFileAccess(true);
        // setMixedContentMode exists only from API 21, hence the version check; compatibility mode
        // lets the secure page load some insecure content such as images.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wvContent.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Both objects are reachable from any page this WebView loads, and only methods marked
        // @JavascriptInterface can be called from script.
        wvContent.addJavascriptInterface(new JsJavaBridge(this, wvContent), "$App");// js回调
        wvContent.addJavascriptInterface(new js(this), "js");// 页面调 js.eval(position) 打开疼痛评估

        wvContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links to other sites open outside the app, away from this page's bridges; the
                // page's own links load here, so navigation stays inside this screen.
                if (!"app.health-portal.example".equals(Uri.parse(url).getHost())) {
                    // If no app can open the URL, startActivity throws; the exception is caught
                    // and the link is still treated as handled.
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
                // The default handling cancels the load on a certificate error, so such a page
                // does not display.
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                //开始加载网页执行
                super.onPageStarted(view, url, favicon);

                pd.show();

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                pd.dismiss();
            }
        });

        String mobile = sharedPreferences.getString("mobile", "");
        wvContent.loadUrl("https://app.health-portal.example/?mobile=" + mobile + "&appName=yuanqinew");


    }

    @OnClick({R.id.back})
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing keeps a still-showing dialog from outliving the activity's window; after
        // destroy the WebView must not be used.
        pd.dismiss();
        wvContent.destroy();
    }

    /**
     * Its methods are called on a WebView background thread, not the UI thread; the constructor
     * argument is not stored, since the inner class already reaches EvalActivity.this.
     */
    private class js {
        public js(EvalActivity evalActivity) {

        }


        @JavascriptInterface
        public void eval(String position) {

            Intent intent = new Intent(EvalActivity.this, PainExerciseActivity.class);
            intent.putExtra("position", position);
            startActivity(intent);
            // finish removes this screen, so returning from the exercise screen skips the
            // evaluation page.
            finish();

        }




    }


}
