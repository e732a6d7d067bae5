/*
 * Collects body measurements after the age step. Once height, weight and rate all have text, it
 * starts ExerciseNewActivity31 and finishes itself.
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

/**
 * Second step. It turns height and weight into a whole-number BMI stored in CmApplication.bmi.
 */
public class ExerciseNewActivity2 extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.et_height)
    EditText etHeight;
    @BindView(R.id.et_weight)
    EditText etWeight;
    @BindView(R.id.et_rate)
    EditText etRate;
    @BindView(R.id.et_waistline)
    EditText etWaistline;
    @BindView(R.id.et_hipline)
    EditText etHipline;
    @BindView(R.id.login_btn)
    TextView loginBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_new2);
        ButterKnife.bind(this);

    }

    @OnClick({R.id.back, R.id.login_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.login_btn:
                // Each empty check shows a toast and returns early, so nothing is stored until all
                // three fields have text. Waistline and hipline are not checked.
                if (TextUtils.isEmpty(etHeight.getText().toString())) {
                    showToast("身高未填写");
                    return;
                }
                if (TextUtils.isEmpty(etWeight.getText().toString())) {
                    showToast("体重未填写");
                    return;
                }
                if (TextUtils.isEmpty(etRate.getText().toString())) {
                    showToast("心率未填写");
                    return;
                }
                // parseDouble throws NumberFormatException on text that is not a number.
                double shengao = Double.parseDouble(etHeight.getText().toString());
                double tizhong = Double.parseDouble(etWeight.getText().toString());
                // The factor 10000 fits height in centimetres: 170 and 65 give 65 / 28900 * 10000
                // ≈ 22.49, and the int cast then truncates this to "22". A height of 0 gives
                // Infinity instead of throwing, and the cast turns Infinity into
                // Integer.MAX_VALUE.
                double bmi = tizhong / (shengao * shengao) * 10000;
                // The later steps compare this whole-number BMI with 28.
                CmApplication.bmi = String.valueOf((int) bmi);
                startActivity(new Intent(this, ExerciseNewActivity31.class));
                finish();
                break;
        }
    }
}
