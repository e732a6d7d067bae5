/*
 * Fetches the current account's device data and passes it to an EquipmentViewer. goEquipment sends
 * an EquipmentRequest through the inherited sendRequest with EquipmentBean.class as the content
 * type. It then routes the result to the viewer's success or error callback.
 */
package com.tellarix.yuanqi.ui.essential.presenter;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.BaseResponse;
import com.tellarix.requestlib.OnRequestListener;
import com.tellarix.yuanqi.base.BasePresenter;
import com.tellarix.yuanqi.ui.essential.bean.EquipmentBean;
import com.tellarix.yuanqi.ui.essential.request.EquipmentRequest;
import com.tellarix.yuanqi.ui.essential.viewer.EquipmentViewer;

public class EquipmentPresenter extends BasePresenter {

    private static EquipmentPresenter instance;

    /**
     * Creates one shared presenter on the first call and returns that same object on later calls.
     */
    public static EquipmentPresenter getInstance() {
        if (instance == null) {
            instance = new EquipmentPresenter();
        }

        return instance;
    }

    public void goEquipment(final EquipmentViewer viewer){

        sendRequest(new EquipmentRequest(), EquipmentBean.class, new OnRequestListener() {
            @Override
            public void onRequestSuccessful(BaseRequest request, BaseResponse response) {
                // This cast depends on the EquipmentBean.class passed to sendRequest above; the
                // two must change together.
                viewer.onEquipmentSuccess((EquipmentBean) response.getContent());
            }

            @Override
            public void onRequestError(BaseRequest request, BaseResponse response) {
                viewer.onError(response);
            }
        });
    }


}
