/*
 * Shows the app version and opens the user agreement or the privacy policy in MyWebViewActivity.
 * onCreate attaches this one listener to three views, and onClick switches on the view id to pick
 * a page or close the screen. The page title and address travel to the web screen as intent
 * extras.
 */
package com.tellarix.yuanqi.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.tellarix.yuanqi.R;
import com.tellarix.yuanqi.base.BaseActivity;
import com.tellarix.yuanqi.config.AppConfig;
import com.tellarix.yuanqi.config.UrlConfig;
import com.tellarix.yuanqi.ui.config.MyWebViewActivity;
import com.tellarix.yuanqi.utils.Utils;

/**
 * 关于我们：版本号、用户协议、隐私协议
 */
public class RegardsActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regards);
        TextView tvVersion = findViewById(R.id.tv_version);
        // The value from Utils.getVersionCode() is concatenated as text after the label, so
        // whatever it returns is shown as is.
        tvVersion.setText("版本号：" + Utils.getVersionCode());
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.rel_agreement).setOnClickListener(this);
        findViewById(R.id.rel_privacy).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_agreement:
                openWeb("用户协议", UrlConfig.USER_AGGREMENT);
                break;
            case R.id.rel_privacy:
                openWeb("隐私协议", UrlConfig.PRIVACY);
                break;
            // Only the back view reaches this branch, because only three views are given this
            // listener.
            default:
                finish();
                break;
        }
    }

    /**
     * Packs the title and address under the AppConfig.WV_TITLE and AppConfig.WV_URL keys for the
     * generic web screen.
     */
    private void openWeb(String title, String url) {
        Intent intent = new Intent(this, MyWebViewActivity.class);
        intent.putExtra(AppConfig.WV_TITLE, title);
        intent.putExtra(AppConfig.WV_URL, url);
        startActivity(intent);
    }
}
