/*
 * Shows the headline page in MyWebViewActivity, with its title taken from the home_headline
 * string.
 */
package com.tellarix.yuanqi.ui.headline;

import com.tellarix.yuanqi.R;
import com.tellarix.yuanqi.config.UrlConfig;
import com.tellarix.yuanqi.ui.config.MyWebViewActivity;

/**
 * 健康头条（网页）
 */
public class HeadLineActivity extends MyWebViewActivity {

    @Override
    protected String getWebTitle() {
        return getString(R.string.home_headline);
    }

    @Override
    protected String getWebUrl() {
        // Plain concatenation: any slash between the parts must already be in BASE_URL or
        // WEB_PATH.
        return UrlConfig.BASE_URL + UrlConfig.WEB_PATH + "/headline";
    }
}
