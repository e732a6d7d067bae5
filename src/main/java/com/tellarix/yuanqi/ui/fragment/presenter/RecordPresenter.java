/*
 * Loads the health record for the current account and reports it to a RecordViewer. getInstance
 * lazily creates one shared presenter. goRecord sends a new RecordRequest and forwards the reply,
 * parsed as RecordBean, to onRecordSuccess, or forwards the response to onError.
 */
package com.tellarix.yuanqi.ui.fragment.presenter;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.OnRequestListener;
import com.tellarix.yuanqi.base.BasePresenter;
import com.tellarix.yuanqi.ui.fragment.bean.RecordBean;
import com.tellarix.yuanqi.ui.fragment.request.RecordRequest;
import com.tellarix.yuanqi.ui.fragment.viewer.RecordViewer;

public class RecordPresenter extends BasePresenter {

    private static RecordPresenter instance;

    public static RecordPresenter getInstance() {
        if (null == instance) {
            instance = new RecordPresenter();
        }
        return instance;
    }

    /**
     * 健康记录
     *
     * @param viewer 接口对象
     */
    public void goRecord(final RecordViewer viewer) {
        // A new request is built per call, so the account id is read again each time.
        sendRequest(new RecordRequest(), RecordBean.class, new OnRequestListener() {
            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.onRecordSuccess((RecordBean) response.getContent());
            }

            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }
        });
    }
}
