/*
 * Request with no fields whose endpoint path is /api/login/r_assess.
 */
package com.tellarix.yuanqi.ui.exercise.request;

import com.tellarix.requestlib.BaseRequest;

public class ExerciseRequest extends BaseRequest {

    @Override
    public String getUrl() {
        return "/api/login/r_assess";
    }
}
