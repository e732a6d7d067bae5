/*
 * Feeds MyWebViewActivity the home_hut string as its title and BASE_URL + WEB_PATH + /hut as the
 * page address.
 */
package com.tellarix.yuanqi.ui.hut;

import com.tellarix.yuanqi.R;
import com.tellarix.yuanqi.config.UrlConfig;
import com.tellarix.yuanqi.ui.config.MyWebViewActivity;

/**
 * 康复小屋（网页）
 */
public class HutActivity extends MyWebViewActivity {

    @Override
    protected String getWebTitle() {
        return getString(R.string.home_hut);
    }

    @Override
    protected String getWebUrl() {
        return UrlConfig.BASE_URL + UrlConfig.WEB_PATH + "/hut";
    }
}
