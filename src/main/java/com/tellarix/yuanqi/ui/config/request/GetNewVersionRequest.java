/*
 * Version-check request with no fields; it overrides isGetType to return true.
 */
package com.tellarix.yuanqi.ui.config.request;

import com.tellarix.requestlib.BaseRequest;

public class GetNewVersionRequest extends BaseRequest {

    @Override
    public String getUrl() {
        return "/api/student/version_sj";
    }

    @Override
    public boolean isGetType() {
        return true;
    }
}
