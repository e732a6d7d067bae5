/*
 * Hosts a WebView that loads one fixed web page and exposes a JsJavaBridge to that page under the
 * name "$App". After each page finishes loading, it passes the account id and name stored in the
 * "sp" preferences to the page's callJsFunction. When the page tries to navigate to a link, the
 * link is handed to another app through an ACTION_VIEW intent. Fullscreen video from the page is
 * moved into mLayout and the screen is forced to landscape, then back to portrait when the video
 * leaves fullscreen. onDestroy removes the cookies, detaches both clients and destroys the
 * WebView.
 */
package com.tellarix.yuanqi.ui.evaluate;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellarix.yuanqi.R;
import com.tellarix.yuanqi.base.BaseActivity;
import com.tellarix.yuanqi.ui.JsJavaBridge;

import org.json.JSONObject;

public class ExeEvaluteActivity extends BaseActivity {

    @BindView(R.id.webview)
    WebView wvContent;
    /**
     * The dialog is shown in onPageStarted and dismissed in onPageFinished and again in onDestroy.
     */
    private ProgressDialog pd;
    @BindView(R.id.fl_video)
    FrameLayout mLayout;
    private WebSettings mWebSettings;
    /**
     * onPageFinished reads "account_id" and "name" from this store, and either one falls back to
     * an empty string when it is not saved.
     */
    private SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exe_evalute);
        ButterKnife.bind(this);
        // This must be set before any page can finish loading, because onPageFinished reads it;
        // getWebView, which starts the load, runs only afterwards.
        sharedPreferences = this.getSharedPreferences("sp", MODE_PRIVATE);
        pd = new ProgressDialog(this);//实例化加载框
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);//设置ProssgressDialog样式
        pd.setMessage("加载中....");//正在加载........
        // getWebView has to run after ButterKnife.bind, because it uses wvContent and mLayout, and
        // both are null until they are bound.
        getWebView();
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView history, except on the start URL, where the activity closes even
        // if the history is not empty.
        if (wvContent.canGoBack()) {
            if (wvContent.getUrl().equals("https://news.example/uploads/test/dist/#/")) {
                super.onBackPressed();

            } else {
                wvContent.goBack();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Configures the settings, installs the bridge and both clients, and calls loadUrl only at the
     * end, so that every handler is in place before the first page callback.
     */
    private void getWebView() {
        mWebSettings = wvContent.getSettings();

        wvContent.setHorizontalScrollBarEnabled(false);//水平滚动条不显示
        wvContent.setVerticalScrollBarEnabled(false); //垂直滚动条不显示
        wvContent.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);


        // Clearing the cache here and using LOAD_NO_CACHE below makes each opening of the screen
        // fetch the page from the network.
        wvContent.clearCache(true);

        //支持js
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);//允许JS自动打开窗口
        mWebSettings.setDomStorageEnabled(true); // 开启 DOM storage API 功能
        mWebSettings.setDefaultTextEncodingName("UTF-8");//设置字符编码
        mWebSettings.setBlockNetworkImage(false);
        mWebSettings.setDisplayZoomControls(false);//隐藏控件缩放提示信息
        mWebSettings.setUseWideViewPort(true);//自适应屏幕
        mWebSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
        mWebSettings.setLoadWithOverviewMode(true);//缩小内容以适应屏幕
        mWebSettings.setAllowFileAccess(true);//设置可以访问文件
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setMixedContentMode exists only from API 21, so older devices keep their default
            // behaviour.
            wvContent.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }


        // Scripts in the page reach the JsJavaBridge object under the global name $App.
        wvContent.addJavascriptInterface(new JsJavaBridge(this, wvContent), "$App");

        wvContent.setWebChromeClient(new WebChromeClient() {
            /**
             * 播放网络视频时全屏会被调用的方法
             */
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                // A second fullscreen request while one view is already shown is refused at once
                // by reporting that view as hidden.
                if (mCustomView != null) {
                    callback.onCustomViewHidden();
                    return;
                }
                mCustomView = view;
                mCustomView.setVisibility(View.VISIBLE);
                mCustomViewCallback = callback;
                // The fullscreen view is placed in mLayout and brought to the front above the
                // WebView.
                mLayout.addView(mCustomView);
                mLayout.setVisibility(View.VISIBLE);
                mLayout.bringToFront();
                //设置横屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }

            /**
             * 视频播放退出全屏会被调用的
             */
            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                // When no fullscreen view is shown, this does nothing and leaves the orientation
                // as it is.
                if (mCustomView == null)// 不是全屏播放状态
                    return;
                mCustomView.setVisibility(View.GONE);
                mLayout.removeView(mCustomView);
                mCustomView = null;
                mLayout.setVisibility(View.GONE);
                // Any exception from the callback is ignored, so the switch back to portrait still
                // happens.
                try {
                    mCustomViewCallback.onCustomViewHidden();
                } catch (Exception ignored) {
                }
                //设置竖屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        });


        wvContent.setWebViewClient(new WebViewClient() {
            @Override

            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                //交给外部应用打开链接
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {

                    e.printStackTrace();

                }

                return true;

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // On any certificate error the load is cancelled and the page is not shown.
                handler.cancel(); //证书校验失败时不加载页面

                super.onReceivedSslError(view, handler, error);

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                // Each page start shows the dialog, and the matching onPageFinished dismisses it.
                pd.show();

            }


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // The values are read again on every finish, so the page gets whatever is stored
                // at that moment.
                final String userId = sharedPreferences.getString("account_id","");
                final String userName = sharedPreferences.getString("name","");

                // Posting defers the script call until this callback has returned;
                // evaluateJavascript must run on the UI thread, and the posted Runnable does.
                wvContent.post(new Runnable() {
                    @Override
                    public void run() {
                        // JSONObject.quote wraps the id and the name in quotes and escapes quotes
                        // and backslashes, so neither can break out of its JS string.
                        wvContent.evaluateJavascript("javascript:callJsFunction(" + JSONObject.quote(userId) + "," + JSONObject.quote(userName) + ")", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                // value is the JSON-encoded return value of callJsFunction, and it
                                // is only logged.
                                Log.d("jsResult = ", "js返回的结果： " + value);

                            }
                        });
                    }
                });

                // This runs straight away and does not wait for the posted script call.
                pd.dismiss();

            }

        });


        // This is the start page, and onBackPressed compares against the same string, so the two
        // must be changed together.
        wvContent.loadUrl("https://news.example/uploads/test/dist/#/");


    }


    /**
     * Not null exactly while a fullscreen video is shown; onShowCustomView and onHideCustomView
     * both decide what to do from it.
     */
    private View mCustomView;
    /**
     * Kept so that leaving fullscreen can tell the WebView that the custom view has been hidden.
     */
    private WebChromeClient.CustomViewCallback mCustomViewCallback;




    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Portrait removes the fullscreen flag and forces a visible status bar, and landscape does
        // the opposite, so landscape video fills the whole screen.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:// 竖屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:// 横屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        pd.dismiss();
        // CookieSyncManager.getInstance throws unless createInstance has been called first.
        // CookieManager is shared by every WebView in the app, so this removes all of their
        // cookies, not only the ones from this page.
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();

        // The clients are detached before destroy so that no late callback reaches the finished
        // activity.
        wvContent.setWebChromeClient(null);
        wvContent.setWebViewClient(null);
        wvContent.getSettings().setJavaScriptEnabled(false);
        wvContent.clearCache(true);
        wvContent.destroy();
    }
}
