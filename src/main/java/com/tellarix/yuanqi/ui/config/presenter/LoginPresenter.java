/*
 * Sends the mobile and password login request and hands the UserBean in the response to
 * onLoginSuccess. A failing response goes to onError instead. Each outcome is also written to the
 * debug log under a different tag.
 */
package com.tellarix.yuanqi.ui.config.presenter;

import android.util.Log;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.OnRequestListener;
import com.tellarix.yuanqi.base.BasePresenter;
import com.tellarix.yuanqi.ui.config.bean.UserBean;
import com.tellarix.yuanqi.ui.config.request.LoginRequest;
import com.tellarix.yuanqi.ui.config.viewer.ILoginViewer;

public class LoginPresenter extends BasePresenter {
    private static LoginPresenter instance;

    public static LoginPresenter getInstance() {
        if (instance == null)
            instance = new LoginPresenter();
        return instance;
    }

    public void goToLogin(String mobile, String pass, final ILoginViewer viewer) {
        sendRequest(new LoginRequest(mobile, pass), UserBean.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
                // Logged after the viewer has already handled the error.
                Log.d("yuanqi","onRequestError: "+response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                Log.d("respResult","onRequestSuccessful: "+response);
                viewer.onLoginSuccess((UserBean) response.getContent());
            }
        });
    }
}
