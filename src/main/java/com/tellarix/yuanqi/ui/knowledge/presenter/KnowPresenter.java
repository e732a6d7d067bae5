/*
 * Sends a request for one page of knowledge entries and reports the outcome to the KnowViewer that
 * was passed in. A failure goes to onError with the raw response. A success hands the response
 * content to onKnowSuccess as a list of CollentBean.
 */
package com.tellarix.yuanqi.ui.knowledge.presenter;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.OnRequestListener;
import com.tellarix.yuanqi.base.BasePresenter;
import com.tellarix.yuanqi.ui.home.bean.CollentBean;
import com.tellarix.yuanqi.ui.knowledge.request.KnowRequest;
import com.tellarix.yuanqi.ui.knowledge.viewer.KnowViewer;

import java.util.List;

public class KnowPresenter extends BasePresenter {


    private static KnowPresenter instance;


    /**
     * Creates the single shared instance on the first call and returns that same instance on every
     * later call.
     */
    public static KnowPresenter getInstance(){
        if (instance==null){
            instance=new KnowPresenter();
        }
        return instance;
    }


    public void goKnow(final KnowViewer viewer,String page){
        KnowRequest request=new KnowRequest(page);
        sendRequest(request, CollentBean.class, true, new OnRequestListener() {
            @Override
            public void onRequestError(BaseRequest baseRequest, BaseResponse baseResponse) {
                viewer.onError(baseResponse);
            }

            @Override
            public void onRequestSuccessful(BaseRequest baseRequest, BaseResponse baseResponse) {
                // The cast is unchecked, so content that is not a List throws ClassCastException
                // here.
                viewer.onKnowSuccess((List<CollentBean>) baseResponse.getContent());
            }
        });
    }
}
