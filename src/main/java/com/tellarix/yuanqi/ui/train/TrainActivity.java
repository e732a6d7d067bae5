/*
 * Opens a web page titled with the name extra. Its address puts the id and type extras, unencoded,
 * into the train path's query, and a missing extra appears as the text null.
 */
package com.tellarix.yuanqi.ui.train;

import com.tellarix.yuanqi.config.UrlConfig;
import com.tellarix.yuanqi.ui.config.MyWebViewActivity;

/**
 * 训练方案（网页），extras: name 标题, id 方案id, type 方案类型
 */
public class TrainActivity extends MyWebViewActivity {

    @Override
    protected String getWebTitle() {
        return getIntent().getStringExtra("name");
    }

    @Override
    protected String getWebUrl() {
        return UrlConfig.BASE_URL + UrlConfig.WEB_PATH + "/train?id=" + getIntent().getStringExtra("id")
                + "&type=" + getIntent().getStringExtra("type");
    }
}
