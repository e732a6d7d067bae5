/*
 * Fetches the current account's favourites list and hands it to a KnowViewer. A shared instance
 * sends a CollectRequest through BasePresenter.sendRequest, naming CollentBean as the item class.
 * It forwards success to onKnowSuccess and failure to onError.
 */
package com.tellarix.yuanqi.ui.home.presenter;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.OnRequestListener;
import com.tellarix.yuanqi.base.BasePresenter;
import com.tellarix.yuanqi.ui.home.bean.CollentBean;
import com.tellarix.yuanqi.ui.home.request.CollectRequest;
import com.tellarix.yuanqi.ui.knowledge.viewer.KnowViewer;

import java.util.List;

public class CollectPresenter extends BasePresenter {

    private static CollectPresenter instance;

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static CollectPresenter getInstance() {
        if (instance == null) {
            instance = new CollectPresenter();
        }
        return instance;
    }

    /**
     * 我的收藏列表
     */
    public void goCollect(final KnowViewer viewer) {
        sendRequest(new CollectRequest(), CollentBean.class, true, new OnRequestListener() {
            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                // The unchecked cast to List<CollentBean> depends on the response being parsed
                // with the CollentBean class passed to sendRequest above.
                viewer.onKnowSuccess((List<CollentBean>) response.getContent());
            }

            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }
        });
    }
}
