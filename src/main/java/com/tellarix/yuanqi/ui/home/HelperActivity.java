/*
 * Overrides the two hooks of MyWebViewActivity, returning a title from the home_helper string
 * resource and a page address built from UrlConfig.BASE_URL, UrlConfig.WEB_PATH and /helper.
 */
package com.tellarix.yuanqi.ui.home;

import com.tellarix.yuanqi.R;
import com.tellarix.yuanqi.config.UrlConfig;
import com.tellarix.yuanqi.ui.config.MyWebViewActivity;

/**
 * 康复助手（网页）
 */
public class HelperActivity extends MyWebViewActivity {

    @Override
    protected String getWebTitle() {
        return getString(R.string.home_helper);
    }

    @Override
    protected String getWebUrl() {
        return UrlConfig.BASE_URL + UrlConfig.WEB_PATH + "/helper";
    }
}
