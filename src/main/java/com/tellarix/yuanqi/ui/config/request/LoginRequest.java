/*
 * Carries a mobile number and password, under the field names mobile and pass, to the
 * account-password login endpoint. LoginPresenter reads the reply as a UserBean.
 */
package com.tellarix.yuanqi.ui.config.request;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class LoginRequest extends BaseRequest {
    @FieldName("mobile")
    public String mobile;
    @FieldName("pass")
    public String pass;

    public LoginRequest(String mobile, String pass) {
        this.mobile = mobile;
        this.pass = pass;
    }

    @Override
    public String getUrl() {
        return "/api/login/acc_pass_login";
    }
}
