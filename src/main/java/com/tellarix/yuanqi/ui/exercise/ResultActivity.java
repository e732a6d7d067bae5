/*
 * Shows a results screen with a custom round progress bar fixed at 75 out of 100 and a back button
 * that closes the activity. ButterKnife binds the back image, and the progress bar is found by id
 * in onCreate.
 */
package com.tellarix.yuanqi.ui.exercise;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellarix.yuanqi.R;
import com.tellarix.yuanqi.base.BaseActivity;
import com.tellarix.yuanqi.ui.evaluate.CustomRoundProgressBar;

public class ResultActivity extends BaseActivity {
    private CustomRoundProgressBar customRoundProgressBar;//自定义圆形进度条

    int currentProgress = 0;
    private int maxProgress = 100;

    @BindView(R.id.back)
    ImageView back;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        ButterKnife.bind(this);

        customRoundProgressBar = (CustomRoundProgressBar) findViewById(R.id.customprogressbar);
        // A fixed value of 75 against the maximum of 100 from maxProgress, so the ring shows three
        // quarters.
        customRoundProgressBar.setCurrentProgress(75);
        customRoundProgressBar.setMaxProgress(maxProgress);

    }


    /**
     * Called through ResultActivity_ViewBinding's listener on the back image, which closes the
     * screen.
     */
    @OnClick({R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.back:
                finish();
                break;
        }
    }

}
