/*
 * Carries a mobile number, under the field name mobile, to the message endpoint used to request a
 * verification code.
 */
package com.tellarix.yuanqi.ui.config.request;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class CodeRequest extends BaseRequest {
    @FieldName("mobile")
    public String mobile;

    public CodeRequest(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public String getUrl() {
        return "/api/login/message_new";
    }
}
