/*
 * Shows a screen with four choice rows and a continue button, with every view looked up by hand in
 * onCreate and every click handled by one onClick switch. Tapping a row shows that row's check
 * image, recolors its label and changes its background. No branch hides a check image or restores
 * a color, so several rows can be marked at once and they stay marked. The continue button opens
 * EndActivity and closes this screen, and back only closes it.
 */
package com.tellarix.yuanqi.ui.exercise;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tellarix.yuanqi.R;
import com.tellarix.yuanqi.base.BaseActivity;

public class IllActivity extends BaseActivity implements View.OnClickListener {


    ProgressBar progressHorizontal;
    TextView Radio1;
    TextView Radio2;
    TextView Radio3;
    TextView Radio4;
    ImageView back;
    TextView loginBtn;
    RadioGroup sexRg;
    private ImageView gou1;
    private ImageView gou2;
    private ImageView gou3;
    private ImageView gou4;
    private RelativeLayout relTaitou;
    private RelativeLayout rel_1;
    private RelativeLayout rel_2;
    private RelativeLayout rel_3;
    private RelativeLayout rel_4;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ill);

        back = (ImageView) findViewById(R.id.back);
        loginBtn = (TextView) findViewById(R.id.login_btn);

        // The Radio_ ids resolve to plain TextViews, not radio buttons. They are only recolored
        // when their row is tapped.
        Radio1 = (TextView) findViewById(R.id.Radio_1);
        Radio2 = (TextView) findViewById(R.id.Radio_2);
        Radio3 = (TextView) findViewById(R.id.Radio_3);
        Radio4 = (TextView) findViewById(R.id.Radio_4);


        gou1 = (ImageView) findViewById(R.id.gou1);
        gou2 = (ImageView) findViewById(R.id.gou2);
        gou3 = (ImageView) findViewById(R.id.gou3);
        gou4 = (ImageView) findViewById(R.id.gou4);

        progressHorizontal = (ProgressBar) findViewById(R.id.progress_horizontal);


        rel_1 = (RelativeLayout) findViewById(R.id.rel_1);
        rel_2 = (RelativeLayout) findViewById(R.id.rel_2);
        rel_3 = (RelativeLayout) findViewById(R.id.rel_3);
        rel_4 = (RelativeLayout) findViewById(R.id.rel_4);

        // Only these six views get this activity as their listener, so a selection comes from
        // tapping the row containers rel_1 to rel_4, not the texts or check images.
        loginBtn.setOnClickListener(this);
        back.setOnClickListener(this);
        rel_1.setOnClickListener(this);
        rel_2.setOnClickListener(this);
        rel_3.setOnClickListener(this);
        rel_4.setOnClickListener(this);

        // Replaces the bar's progress drawable with the app's styled drawable. No progress value
        // is set anywhere in this class.
        progressHorizontal.setProgressDrawable(getResources().getDrawable(R.drawable.personal_ok_level_progress_bg));

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.back:
                finish();
                break;
            // Finishing right after starting EndActivity means back from EndActivity does not
            // return to this screen.
            case R.id.login_btn:
                startActivity(new Intent(this, EndActivity.class));
                finish();

                break;
            // The four row cases are the same except for which row they touch. Each one shows that
            // row's check image, sets its label to color_7D and sets its background to color_0F.
            case R.id.rel_1:
                gou1.setVisibility(View.VISIBLE);

                Radio1.setTextColor(getResources().getColor(R.color.color_7D));
                rel_1.setBackgroundResource(R.color.color_0F);

                break;
            case R.id.rel_2:
                gou2.setVisibility(View.VISIBLE);

                Radio2.setTextColor(getResources().getColor(R.color.color_7D));
                rel_2.setBackgroundResource(R.color.color_0F);
                break;
            case R.id.rel_3:
                gou3.setVisibility(View.VISIBLE);

                Radio3.setTextColor(getResources().getColor(R.color.color_7D));
                rel_3.setBackgroundResource(R.color.color_0F);
                break;
            case R.id.rel_4:
                gou4.setVisibility(View.VISIBLE);

                Radio4.setTextColor(getResources().getColor(R.color.color_7D));
                rel_4.setBackgroundResource(R.color.color_0F);
                break;
        }
    }
}
