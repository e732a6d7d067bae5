/*
 * Health-record request whose only parameter is the account id, read from CmApplication when the
 * object is built.
 */
package com.tellarix.yuanqi.ui.fragment.request;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;
import com.tellarix.yuanqi.CmApplication;

public class RecordRequest extends BaseRequest {


    @FieldName("account_id")
    public String account_id = CmApplication.getInstance().getAccountId();


    @Override
    public String getUrl() {
        return "/api/login/show_healthinfo";
    }
}
