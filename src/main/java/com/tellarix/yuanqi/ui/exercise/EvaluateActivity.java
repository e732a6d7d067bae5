/*
 * Shows one choice row, rel_taitou, and tapping it shows its check image and colours its label and
 * background. A further tap leaves it marked, since nothing clears it. The next button opens
 * EvalShiPinActivity and closes this screen, and back only closes it.
 */
package com.tellarix.yuanqi.ui.exercise;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tellarix.yuanqi.R;
import com.tellarix.yuanqi.base.BaseActivity;

public class EvaluateActivity extends BaseActivity implements View.OnClickListener{

    ImageView back;
    TextView loginBtn;
    RadioButton Radio1;
    ProgressBar progressHorizontal;
    private RelativeLayout relTaitou;
    RadioGroup sexRg;

    private ImageView gou1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate);
        back = findViewById(R.id.back);
        loginBtn = findViewById(R.id.login_btn);
        Radio1 = findViewById(R.id.Radio_1);
        gou1 = findViewById(R.id.gou1);
        progressHorizontal = findViewById(R.id.progress_horizontal);
        relTaitou = findViewById(R.id.rel_taitou);

        // Only these three views get click listeners, and onClick tells them apart by id.
        loginBtn.setOnClickListener(this);
        back.setOnClickListener(this);
        relTaitou.setOnClickListener(this);

        progressHorizontal.setProgressDrawable(getResources().getDrawable(R.drawable.personal_ok_level_progress_bg));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.login_btn:
                // finish comes after startActivity, so Back from EvalShiPinActivity skips this
                // screen.
                startActivity(new Intent(EvaluateActivity.this, EvalShiPinActivity.class));
                finish();
                break;
            // The marked state is only visual: nothing records it, and moving on does not read it.
            case R.id.rel_taitou:
                gou1.setVisibility(View.VISIBLE);
                Radio1.setTextColor(getResources().getColor(R.color.color_7D));
                relTaitou.setBackgroundResource(R.color.color_0F);
                break;

        }
    }
}
