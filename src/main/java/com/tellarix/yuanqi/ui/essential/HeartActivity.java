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
 * Screen for entering a rate and saving it through EssentialPresenter, using the same
 * onEssentialSuccess callback as EssentialActivity.
 */
public class HeartActivity extends BaseActivity implements EssentialViewer {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.g_rate)
    EditText gRate;
    @BindView(R.id.d_rate)
    EditText dRate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_heart);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back, R.id.save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.save:

                // gRate and dRate fill the fourth and fifth positions, after the three values
                // EssentialActivity sends; every other argument is an empty string. The texts go
                // as typed, so an empty field sends "".
                EssentialPresenter.getInstance().goEssential("", "", "",
                        gRate.getText().toString(), dRate.getText().toString(), "", "",
                        "", "", "", "", "", "", this);

                break;
        }
    }

    @Override
    public void onEssentialSuccess(String message) {
        finish();
    }
}
