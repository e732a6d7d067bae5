/*
 * Presenter for password recovery. getCode asks the server to send a verification code for a
 * mobile number. goSubmitPassword then sends the number, the new password and that code. Both read
 * the response content as a String and pass it to the matching ForgetViewer callback, or pass the
 * failing response to onError.
 */
package com.tellarix.yuanqi.ui.config.presenter;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.OnRequestListener;
import com.tellarix.yuanqi.base.BasePresenter;
import com.tellarix.yuanqi.ui.config.request.CodeRequest;
import com.tellarix.yuanqi.ui.config.request.ForgetRequest;
import com.tellarix.yuanqi.ui.config.viewer.ForgetViewer;

public class ForgetPresenter extends BasePresenter {
    private static ForgetPresenter instance;

    /**
     * One shared instance, made on first use.
     */
    public static ForgetPresenter getInstance() {
        if (instance == null) {
            instance = new ForgetPresenter();
        }
        return instance;
    }

    public void getCode(String mobile, final ForgetViewer viewer) {
        sendRequest(new CodeRequest(mobile), String.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.onCodeRequest((String) response.getContent());
            }
        });
    }

    public void goSubmitPassword(String mobile, String pass, String code, final ForgetViewer viewer) {
        // ForgetRequest copies pass into re_pass, so one password is sent as both the password and
        // its confirmation.
        sendRequest(new ForgetRequest(mobile, pass, code), String.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.onForgetRequest((String) response.getContent());
            }
        });
    }
}
