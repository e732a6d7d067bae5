/*
 * Request for one page of the health list; the page string is sent under the field name page to a
 * fixed path.
 */
package com.tellarix.yuanqi.ui.knowledge.request;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class KnowRequest extends BaseRequest {
    public KnowRequest(String page) {
        this.page=page;
    }

    @FieldName("page")
    public String page;
    @Override
    public String getUrl() {
        return "/api/login/health_lst";
    }
}
