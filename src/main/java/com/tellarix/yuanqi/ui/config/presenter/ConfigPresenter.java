/*
 * Single shared presenter that sends the version-check and school config requests through
 * sendRequest and hands each result to the viewer passed in. On success, the response content is
 * cast to the type that matches the class given to sendRequest. Failures pass the raw response to
 * viewer.onError. WelcomeActivity uses getNewVersion at startup.
 */
package com.tellarix.yuanqi.ui.config.presenter;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.OnRequestListener;
import com.tellarix.yuanqi.base.BasePresenter;
import com.tellarix.yuanqi.ui.config.bean.AppConfigInfo;
import com.tellarix.yuanqi.ui.config.bean.VersionInfo;
import com.tellarix.yuanqi.ui.config.request.GetConfigInfoRequest;
import com.tellarix.yuanqi.ui.config.request.GetNewVersionRequest;
import com.tellarix.yuanqi.ui.config.viewer.ConfigViewer;
import com.tellarix.yuanqi.ui.config.viewer.VersionViewer;

import java.util.List;

public class ConfigPresenter extends BasePresenter {
    private static ConfigPresenter instance;

    /**
     * Created on first call; the null check has no locking, so callers are expected on one thread.
     */
    public static ConfigPresenter getInstance() {
        if (instance == null) {
            instance = new ConfigPresenter();
        }
        return instance;
    }

    public void getNewVersion(final VersionViewer viewer) {
        sendRequest(new GetNewVersionRequest(), VersionInfo.class, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.onGetVersion((VersionInfo) response.getContent());
            }
        });
    }

    public void getConfigInfo(String school_name,String school_id,String grade_id,final ConfigViewer viewer) {
        // Unlike getNewVersion, this passes true to sendRequest and reads the content as a list of
        // AppConfigInfo rather than a single object.
        sendRequest(new GetConfigInfoRequest(school_name,school_id,grade_id), AppConfigInfo.class, true, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }

            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.onGetConfigInfo((List<AppConfigInfo>)response.getContent());
            }
        });
    }
}
