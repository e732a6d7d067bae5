/*
 * Submits a set of health readings for the current account and reports the outcome to an
 * EssentialViewer. goEssential passes its thirteen string arguments to an EssentialRequest in the
 * same order. It sends that request through the inherited sendRequest with String.class as the
 * content type. The content string then goes to onEssentialSuccess, or the whole response goes to
 * onError.
 */
package com.tellarix.yuanqi.ui.essential.presenter;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.OnRequestListener;
import com.tellarix.yuanqi.base.BasePresenter;
import com.tellarix.yuanqi.ui.essential.request.EssentialRequest;
import com.tellarix.yuanqi.ui.essential.viewer.EssentialViewer;

public class EssentialPresenter extends BasePresenter {

    private static EssentialPresenter instance;

    /**
     * Creates one shared presenter on the first call and returns that same object afterwards.
     */
    public static EssentialPresenter getInstance() {
        if (instance == null) {
            instance = new EssentialPresenter();
        }

        return instance;
    }

    public void goEssential(String dq_length,String dq_weight,String mb_weight,String g_rate,String d_rate,String shousuo_ya,String shuzhang_ya,
                            String q_sleep,String z_sleep,String s_sleep,String oxygenSaturation,String bloodSugar,String uricAcid,
                            final EssentialViewer viewer){

        // The arguments are matched by position only, so reordering them here or in the
        // constructor still compiles but sends values under the wrong names.
        sendRequest(new EssentialRequest(dq_length,dq_weight,mb_weight,g_rate,d_rate,shousuo_ya,shuzhang_ya,
                        q_sleep,z_sleep,s_sleep,oxygenSaturation,bloodSugar,uricAcid), String.class, new OnRequestListener() {
            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                viewer.onEssentialSuccess((String) response.getContent());
            }

            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }
        });
    }


}
