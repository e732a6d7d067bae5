/*
 * Plan request carrying only the caller's root value, sent to a full URL rather than a relative
 * path like the other requests.
 */
package com.tellarix.yuanqi.ui.fragment.request;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class PlanRequest extends BaseRequest {


    @FieldName("root")
    public String root;

    public PlanRequest(String root) {
        this.root = root;
    }

    @Override
    public boolean isPostForm() {
        return false;
    }

    @Override
    public String getUrl() {
        return "https://plan.example/webapi";
    }
}
