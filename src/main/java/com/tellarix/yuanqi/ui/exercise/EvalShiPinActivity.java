/*
 * Shows three choice rows, and tapping a row marks it as the chosen one by showing its check
 * image, colouring its text with color_7D and its background with color_0F, while the other two
 * rows return to black text on white. The choice changes only the look of the rows, and nothing
 * reads it. The next button opens IllActivity and closes this screen, and back only closes it.
 * EvaluateActivity opens this screen in the same way.
 */
package com.tellarix.yuanqi.ui.exercise;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tellarix.yuanqi.R;
import com.tellarix.yuanqi.base.BaseActivity;

public class EvalShiPinActivity extends BaseActivity implements View.OnClickListener{

    ImageView back;
    TextView loginBtn;
    /**
     * Radio1 to Radio3 are the text labels of rows rel_1 to rel_3, and gou1 to gou3 are their
     * check images, matched by their number.
     */
    TextView Radio1,Radio2,Radio3;
    private ImageView gou1,gou2,gou3;
    ProgressBar progressHorizontal;
    private RelativeLayout rel_1,rel_2,rel_3;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eval_shi_pin);
        back = findViewById(R.id.back);
        loginBtn = findViewById(R.id.login_btn);
        Radio1 = findViewById(R.id.Radio_1);
        Radio2 = findViewById(R.id.Radio_2);
        Radio3 = findViewById(R.id.Radio_3);
        gou1 = findViewById(R.id.gou1);
        gou2 = findViewById(R.id.gou2);
        gou3 = findViewById(R.id.gou3);
        progressHorizontal = findViewById(R.id.progress_horizontal);
        rel_1 = findViewById(R.id.rel_1);
        rel_2 = findViewById(R.id.rel_2);
        rel_3 = findViewById(R.id.rel_3);

        // Clicks go to the row containers rather than to the labels, so a tap anywhere on a row
        // selects it.
        loginBtn.setOnClickListener(this);
        back.setOnClickListener(this);
        rel_1.setOnClickListener(this);
        rel_2.setOnClickListener(this);
        rel_3.setOnClickListener(this);

        // Only the progress bar's drawable is replaced here, and its values come from the layout.
        progressHorizontal.setProgressDrawable(getResources().getDrawable(R.drawable.personal_ok_level_progress_bg));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.login_btn:
                // finish comes after startActivity, so Back from IllActivity does not return to
                // this screen.
                startActivity(new Intent(EvalShiPinActivity.this, IllActivity.class));
                finish();
                break;
            // Each row case sets all three rows, so at most one row looks selected however many
            // taps come before it; for example, tapping rel_1 and then rel_3 leaves only rel_3
            // marked.
            case R.id.rel_1:
                gou1.setVisibility(View.VISIBLE);
                gou2.setVisibility(View.GONE);
                gou3.setVisibility(View.GONE);
                Radio1.setTextColor(getResources().getColor(R.color.color_7D));
                Radio2.setTextColor(getResources().getColor(R.color.colorBlack));
                Radio3.setTextColor(getResources().getColor(R.color.colorBlack));
                rel_1.setBackgroundResource(R.color.color_0F);
                rel_2.setBackgroundResource(R.color.colorWhite);
                rel_3.setBackgroundResource(R.color.colorWhite);
                break;
            case R.id.rel_2:
                gou1.setVisibility(View.GONE);
                gou2.setVisibility(View.VISIBLE);
                gou3.setVisibility(View.GONE);
                Radio1.setTextColor(getResources().getColor(R.color.colorBlack));
                Radio2.setTextColor(getResources().getColor(R.color.color_7D));
                Radio3.setTextColor(getResources().getColor(R.color.colorBlack));
                rel_1.setBackgroundResource(R.color.colorWhite);
                rel_2.setBackgroundResource(R.color.color_0F);
                rel_3.setBackgroundResource(R.color.colorWhite);
                break;
            case R.id.rel_3:
                gou1.setVisibility(View.GONE);
                gou2.setVisibility(View.GONE);
                gou3.setVisibility(View.VISIBLE);
                Radio1.setTextColor(getResources().getColor(R.color.colorBlack));
                Radio2.setTextColor(getResources().getColor(R.color.colorBlack));
                Radio3.setTextColor(getResources().getColor(R.color.color_7D));
                rel_1.setBackgroundResource(R.color.colorWhite);
                rel_2.setBackgroundResource(R.color.colorWhite);
                rel_3.setBackgroundResource(R.color.color_0F);
                break;

        }
    }
}
