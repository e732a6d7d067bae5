/*
 * Home-page request whose only parameter is account_id, sent to a relative path.
 */
package com.tellarix.yuanqi.ui.fragment.request;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;
import com.tellarix.yuanqi.CmApplication;

public class HomeRequest extends BaseRequest {


    /**
     * Read from CmApplication when the request object is built.
     */
    @FieldName("account_id")
    public String account_id = CmApplication.getInstance().getAccountId();


    @Override
    public String getUrl() {
        return "/api/login/home";
    }
}
