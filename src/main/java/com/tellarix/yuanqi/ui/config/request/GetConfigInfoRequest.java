/*
 * Carries school name, school id and grade id, under those field names, to the school-class
 * endpoint. ConfigPresenter reads the reply as a list of AppConfigInfo.
 */
package com.tellarix.yuanqi.ui.config.request;

import com.tellarix.requestlib.BaseRequest;
import com.tellarix.requestlib.FieldName;

public class GetConfigInfoRequest extends BaseRequest {
    @FieldName("school_name")
    public String school_name;
    @FieldName("school_id")
    public String school_id;
    @FieldName("grade_id")
    public String grade_id;

    public GetConfigInfoRequest(String school_name,String school_id,String grade_id) {
        this.school_name = school_name;
        this.school_id = school_id;
        this.grade_id = grade_id;
    }

    @Override
    public String getUrl() {
        return "/api/student/get_school_class";
    }
}
