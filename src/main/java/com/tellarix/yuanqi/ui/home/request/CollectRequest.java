/*
 * Request for the favourites list: it sends account_id under that field name to
 * UrlConfig.LOGIN_COLLENT.
 */
package com.tellarix.yuanqi.ui.home.request;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;
import com.tellarix.yuanqi.CmApplication;
import com.tellarix.yuanqi.config.UrlConfig;

/**
 * 我的收藏
 */
public class CollectRequest extends BaseRequest {

    /**
     * The field is read once when the request object is built, so a request made before an account
     * change still carries the old id.
     */
    @FieldName("account_id")
    public String account_id = CmApplication.getInstance().getAccountId();

    @Override
    public String getUrl() {
        return UrlConfig.LOGIN_COLLENT;
    }
}
