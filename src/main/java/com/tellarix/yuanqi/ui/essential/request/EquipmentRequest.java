/*
 * Describes the device-data request: the current account id, read when the request object is built
 * and tagged account_id, plus the API path from getUrl.
 */
package com.tellarix.yuanqi.ui.essential.request;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;
import com.tellarix.yuanqi.CmApplication;

public class EquipmentRequest extends BaseRequest {

    @FieldName("account_id")
    public String account_id = CmApplication.getInstance().getAccountId();

    @Override
    public String getUrl() {
        return "/api/login/get_device_data";
    }
}
