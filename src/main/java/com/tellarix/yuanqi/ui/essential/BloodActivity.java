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
 * Screen for entering systolic and diastolic pressure and saving it through EssentialPresenter, like HeartActivity.
 */
public class BloodActivity extends BaseActivity implements EssentialViewer {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.shousuo_ya)
    EditText shousuoYa;
    @BindView(R.id.shuzhang_ya)
    EditText shuzhangYa;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blood);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back, R.id.save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.save:

                // shousuoYa and shuzhangYa fill the sixth and seventh positions of goEssential;
                // every other argument is an empty string. The text goes as typed.
                EssentialPresenter.getInstance().goEssential("", "", "",
                        "", "", shousuoYa.getText().toString(), shuzhangYa.getText().toString(),
                        "", "", "",
                        "", "", "", this);

                break;
        }
    }

    @Override
    public void onEssentialSuccess(String message) {
        finish();
    }
}
