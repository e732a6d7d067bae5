/*
 * Carries the mobile number, new password and verification code to the find-pass endpoint, each
 * under its FieldName.
 */
package com.tellarix.yuanqi.ui.config.request;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class ForgetRequest extends BaseRequest {
    @FieldName("mobile")
    public String mobile;
    @FieldName("pass")
    public String pass;
    @FieldName("re_pass")
    public String re_pass;
    @FieldName("code")
    public String code;

    public ForgetRequest(String mobile, String pass, String code) {
        this.mobile = mobile;
        this.pass = pass;
        // The confirmation field always equals pass, because callers supply only one password.
        this.re_pass = pass;
        this.code = code;

    }

    @Override
    public String getUrl() {
        return "/api/login/find_pass";
    }
}
