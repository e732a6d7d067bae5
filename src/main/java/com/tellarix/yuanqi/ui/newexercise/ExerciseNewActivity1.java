/*
 * First step of a multi-step exercise questionnaire whose answers live in static CmApplication
 * fields. It resets those answers, then asks for an age. A valid age is stored in
 * CmApplication.nianling, the second step starts, and this screen finishes so Back does not return
 * to it.
 */
package com.tellarix.yuanqi.ui.newexercise;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellarix.yuanqi.CmApplication;
import com.tellarix.yuanqi.R;
import com.tellarix.yuanqi.base.BaseActivity;

public class ExerciseNewActivity1 extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.login_btn)
    TextView loginBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_new1);
        ButterKnife.bind(this);
        // Clearing here gives every run empty answers, because later steps set flags to true and
        // append to listHlther without resetting them first.
        CmApplication.listHlther.clear();
        CmApplication.hongqizheng=false;
        CmApplication.yinsu1=false;
        CmApplication.yinsu2=false;
        CmApplication.yinsu3=false;
        CmApplication.canshu1=false;
        CmApplication.canshu2=false;
        CmApplication.bmi="";
        CmApplication.nianling="";
    }


    @OnClick({R.id.back, R.id.login_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.login_btn:
                if (TextUtils.isEmpty(editPassword.getText().toString())){
                    showToast("年龄未填写");
                    return;
                }
                // Example: "19" shows a toast and stays on this screen, while "35" passes. Text
                // that is not an integer makes parseInt throw NumberFormatException.
                if (Integer.parseInt(editPassword.getText().toString())<20){
                    showToast("年龄小于20");
                    return;
                }
                CmApplication.nianling=editPassword.getText().toString();
                startActivity(new Intent(this, ExerciseNewActivity2.class));
                finish();
                break;
        }
    }
}
