/*
 * Shows a screen with a back button and a button that opens ResultActivity. Both buttons close
 * this screen, and ButterKnife binds the views and routes the clicks to onClick.
 */
package com.tellarix.yuanqi.ui.exercise;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellarix.yuanqi.R;
import com.tellarix.yuanqi.base.BaseActivity;

public class EndActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.progress_horizontal)
    ProgressBar progressHorizontal;
    @BindView(R.id.login_btn)
    TextView loginBtn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_end);
        ButterKnife.bind(this);
        // Only the progress bar's drawable is set here, and this class sets none of its progress
        // values.
        progressHorizontal.setProgressDrawable(getResources().getDrawable(R.drawable.personal_ok_level_progress_bg));
    }

    @OnClick({R.id.back, R.id.login_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.login_btn:
                // finish comes after startActivity, so Back from ResultActivity does not return
                // here.
                startActivity(new Intent(EndActivity.this, ResultActivity.class));
                finish();
                break;
            default:
                break;
        }
    }
}
