/*
 * Request to the /api/login/t_assess path carrying one string, tagged with the field name position
 * through the FieldName annotation.
 */
package com.tellarix.yuanqi.ui.exercise.request;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class PainExerciseRequest extends BaseRequest {
    @FieldName("position")
    public String position;

    public PainExerciseRequest(String position) {
        this.position = position;
    }

    @Override
    public String getUrl() {
        return "/api/login/t_assess";
    }
}
