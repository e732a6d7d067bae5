/*
 * Sends the home-page request and routes the answer to a HomeViewer. getInstance lazily creates
 * one shared presenter. goHome builds a fresh HomeRequest and has sendRequest parse the reply as
 * HomeBean. It then hands the content to onHomeSuccess or the response to onError, logging both
 * under respResult.
 */
package com.tellarix.yuanqi.ui.fragment.presenter;

import android.util.Log;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.OnRequestListener;
import com.tellarix.yuanqi.base.BasePresenter;
import com.tellarix.yuanqi.ui.fragment.bean.HomeBean;
import com.tellarix.yuanqi.ui.fragment.request.HomeRequest;
import com.tellarix.yuanqi.ui.fragment.viewer.HomeViewer;

public class HomePresenter extends BasePresenter {

    private static HomePresenter instance;

    public static HomePresenter getInstance() {
        if (null == instance) {
            instance = new HomePresenter();
        }
        return instance;
    }

    /**
     * 首页
     *
     * @param viewer 接口对象
     */
    public void goHome(final HomeViewer viewer) {
        sendRequest(new HomeRequest(), HomeBean.class, new OnRequestListener() {
            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                Log.d("respResult", "onRequestSuccessful: " + response);
                // The cast holds because HomeBean.class, given to sendRequest, is the type the
                // content is parsed into.
                viewer.onHomeSuccess((HomeBean) response.getContent());
            }

            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                Log.d("respResult", "onRequestError: " + response);
                viewer.onError(response);
            }
        });
    }
}
