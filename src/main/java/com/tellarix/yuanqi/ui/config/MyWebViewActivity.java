/*
 * Generic web page screen. It binds the web view and title with Butter Knife, shows the title, and
 * loads the URL with JavaScript and DOM storage on. The back button finishes it.
 */
package com.tellarix.yuanqi.ui.config;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellarix.yuanqi.R;
import com.tellarix.yuanqi.base.BaseActivity;
import com.tellarix.yuanqi.config.AppConfig;

/**
 * 网页：标题和地址取自 AppConfig.WV_TITLE / WV_URL，子类可自带标题和地址
 */
public class MyWebViewActivity extends BaseActivity {

    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.titleText)
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_web_view);
        // Must run after setContentView so the bound ids exist in the layout.
        ButterKnife.bind(this);
        title.setText(getWebTitle());
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient makes tapped links load in this view instead of an outside
        // browser.
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl(getWebUrl());
    }

    protected String getWebTitle() {
        // Null when the extra is absent, and setText then shows an empty title.
        return getIntent().getStringExtra(AppConfig.WV_TITLE);
    }

    protected String getWebUrl() {
        // Subclasses override this to supply a fixed address instead of the extra.
        return getIntent().getStringExtra(AppConfig.WV_URL);
    }

    @OnClick({R.id.back})
    public void onClick(View v) {
        finish();
    }
}
