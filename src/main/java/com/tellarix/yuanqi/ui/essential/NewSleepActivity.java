package com.tellarix.yuanqi.ui.essential;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellarix.yuanqi.R;
import com.tellarix.yuanqi.base.BaseActivity;
import com.tellarix.yuanqi.ui.essential.presenter.EssentialPresenter;
import com.tellarix.yuanqi.ui.essential.viewer.EssentialViewer;

/**
 * Screen for entering three sleep durations in hours and saving it through EssentialPresenter, like HeartActivity.
 */
public class NewSleepActivity extends BaseActivity implements EssentialViewer {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.q_sleep)
    EditText qSleep;
    @BindView(R.id.z_sleep)
    EditText zSleep;
    @BindView(R.id.s_sleep)
    EditText sSleep;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_sleep);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back, R.id.save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.save:

                // The three durations (hours) fill the eighth to tenth positions of goEssential;
                // every other argument is an empty string. The text goes as typed.
                EssentialPresenter.getInstance().goEssential("", "", "",
                        "", "", "", "",
                        qSleep.getText().toString(), zSleep.getText().toString(), sSleep.getText().toString(),
                        "", "", "", this);

                break;
        }
    }

    @Override
    public void onEssentialSuccess(String message) {
        finish();
    }
}
