/*
 * Smoking follow-up step that shares questionnaire state through static fields of CmApplication.
 * On submit it requires the text field to be non-empty, then either opens the screen for the code
 * at the head of listHlther and removes that code, or, with an empty queue, picks a prescription
 * message from nianling, bmi and the risk flags. After any accepted submit the screen finishes.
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
 * 吸烟随访：填每天吸烟支数，再按 listHlther 队首进入下一题，队列空时给出运动处方
 */
public class ExerciseNewActivity341 extends BaseActivity {


    @BindView(R.id.back)
    ImageView back;
    /**
     * On submit, this field is only checked for emptiness; the count typed in is neither parsed
     * nor saved.
     */
    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.login_btn)
    TextView loginBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_new341);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.back, R.id.login_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.login_btn:
                if (TextUtils.isEmpty(editPassword.getText().toString())){
                    showToast("吸烟量未填写");
                    return;
                }

                // When this screen is opened from ExerciseNewActivity314, the "6" that led here
                // has already been removed, so the head holds a later code.
                if (CmApplication.listHlther.size()>0){
                    // Only "7" and "9" open a screen here; any other head code is skipped and
                    // removed all the same.
                    switch (CmApplication.listHlther.get(0)){
                        case "7":
                            startActivity(new Intent(this,ExerciseNewActivity421.class));
                            break;
                        case "9":
                            startActivity(new Intent(this,ExerciseNewActivity441.class));
                            break;
                        default:
                            break;
                    }
                    // Dropping the head means each accepted submit shortens the queue by exactly
                    // one.
                    CmApplication.listHlther.remove(0);
                }else{
                    // Age bands: under 40 gives message set 1, 40 to 59 gives set 2, and 60 or
                    // more gives set 3. For example, nianling "62" goes to set 3. Non-numeric or
                    // empty text makes parseInt throw.
                    if (Integer.parseInt(CmApplication.nianling)<40){
                        // bmi of 28 or more gives the parameter message. Below 28, hongqizheng
                        // blocks the prescription, any yinsu flag gives the parameter message, and
                        // no flag gives the plain prescription. For example, bmi "30" gives the
                        // parameter message whatever the flags. A decimal bmi makes parseInt
                        // throw.
                        if (Integer.parseInt(CmApplication.bmi)<28){
                           if (CmApplication.hongqizheng || CmApplication.yinsu1 || CmApplication.yinsu2 || CmApplication.yinsu3){
                               if (CmApplication.hongqizheng){
                                   showToast("不出运动处方1");
                               }else{
                                   showToast("根据所选“参数”和“风险因素”出现进行处方设置1");
                               }
                           }else{
                               showToast("处方1");
                           }
                        }else{
                            showToast("根据所选“参数”和“风险因素”出现进行处方设置1");
                        }
                    }else if (Integer.parseInt(CmApplication.nianling)>=40 && Integer.parseInt(CmApplication.nianling)<60){
                        if (Integer.parseInt(CmApplication.bmi)<28){
                            if (CmApplication.hongqizheng || CmApplication.yinsu1 || CmApplication.yinsu2 || CmApplication.yinsu3){
                                if (CmApplication.hongqizheng){
                                    showToast("不出运动处方2");
                                }else{
                                    showToast("根据所选“参数”和“风险因素”出现进行处方设置2");
                                }
                            }else{
                                showToast("处方2");
                            }
                        }else{
                            showToast("根据所选“参数”和“风险因素”出现进行处方设置2");
                        }
                    }else{
                        if (Integer.parseInt(CmApplication.bmi)<28){
                            if (CmApplication.hongqizheng || CmApplication.yinsu1 || CmApplication.yinsu2 || CmApplication.yinsu3){
                                if (CmApplication.hongqizheng){
                                    showToast("不出运动处方3");
                                }else{
                                    showToast("根据所选“参数”和“风险因素”出现进行处方设置3");
                                }
                            }else{
                                showToast("处方3");
                            }
                        }else{
                            showToast("根据所选“参数”和“风险因素”出现进行处方设置3");
                        }
                    }

                    // Follows the prescription message once no queued question remains.
                    showToast("答题完成");
                }
                // Both branches reach this line, so an accepted answer always removes this screen
                // from the back stack.
                finish();
                break;
        }
    }
}
