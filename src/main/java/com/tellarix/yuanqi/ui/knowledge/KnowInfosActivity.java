/*
 * Shows one knowledge article in a WebView and offers a share action. The address is built once in
 * onCreate and kept in url, so the share text can reuse it.
 */
package com.tellarix.yuanqi.ui.knowledge;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellarix.yuanqi.R;
import com.tellarix.yuanqi.base.BaseActivity;
import com.tellarix.yuanqi.config.UrlConfig;

/**
 * 知识/头条详情，extras: health_id, title
 */
public class KnowInfosActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.fenxiang)
    ImageView fenxiang;

    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_know_infos);
        ButterKnife.bind(this);
        // health_id is appended without URL encoding. A missing extra puts the text null into the
        // address, because Java string concatenation turns null into "null".
        url = UrlConfig.BASE_URL + UrlConfig.WEB_PATH + "/detail?id=" + getIntent().getStringExtra("health_id");
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl(url);
    }

    @OnClick({R.id.back, R.id.fenxiang})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.fenxiang:
                // Uses ACTION_SEND with text/plain. The intent is wrapped in a chooser, so the
                // system asks every time which app to share with. The text is the title, a space,
                // then the page address.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, getIntent().getStringExtra("title"));
                share.putExtra(Intent.EXTRA_TEXT, getIntent().getStringExtra("title") + " " + url);
                startActivity(Intent.createChooser(share, "分享"));
                break;
        }
    }
}
