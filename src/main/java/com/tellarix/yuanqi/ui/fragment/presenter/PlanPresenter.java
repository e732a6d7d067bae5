/*
 * Fetches the training plan for a root value and reports it to a PlanViewer. getInstance lazily
 * creates one shared presenter. goPlan wraps the root in a PlanRequest and has the reply parsed as
 * PlanWaiBean for onPlanSuccess, or passes the response to onError.
 */
package com.tellarix.yuanqi.ui.fragment.presenter;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.OnRequestListener;
import com.tellarix.yuanqi.base.BasePresenter;
import com.tellarix.yuanqi.ui.fragment.bean.PlanWaiBean;
import com.tellarix.yuanqi.ui.fragment.request.PlanRequest;
import com.tellarix.yuanqi.ui.fragment.viewer.PlanViewer;

public class PlanPresenter extends BasePresenter {

    private static PlanPresenter instance;

    public static PlanPresenter getInstance() {
        if (null == instance) {
            instance = new PlanPresenter();
        }
        return instance;
    }

    /**
     * 训练计划
     *
     * @param viewer 接口对象
     */
    public void goPlan(final PlanViewer viewer,String root) {
        // Uses the sendRequest overload with an extra true argument, which the home and record
        // presenters do not pass.
        sendRequest(new PlanRequest(root), PlanWaiBean.class, true, new OnRequestListener() {
            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.onPlanSuccess((PlanWaiBean) response.getContent());
            }

            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }
        });
    }
}
