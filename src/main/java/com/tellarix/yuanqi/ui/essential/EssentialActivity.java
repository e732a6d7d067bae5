/*
 * Lets the user pick three values on ruler views and sends them through EssentialPresenter when
 * save is tapped, then finishes once the viewer callback reports success. Each ruler's listener
 * keeps that ruler's latest value as a string in a field. The click handler reads those fields, so
 * save sends whatever each ruler last reported.
 */
package com.tellarix.yuanqi.ui.essential;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellarix.yuanqi.R;
import com.tellarix.yuanqi.base.BaseActivity;
import com.tellarix.yuanqi.ui.essential.presenter.EssentialPresenter;
import com.tellarix.yuanqi.ui.essential.viewer.EssentialViewer;
import com.rulerlibrary.RulerView;

public class EssentialActivity extends BaseActivity implements EssentialViewer {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.heightRulerView)
    RulerView heightRulerView;
    @BindView(R.id.kgRulerView)
    RulerView kgRulerView;
    @BindView(R.id.mbRulerView)
    RulerView mbRulerView;
    /**
     * These fields start as null and change only through the ruler listeners, so a ruler that
     * never reports a value leaves its field null when save is tapped.
     */
    private String dq_length,dq_weight,mb_weight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_essential);
        ButterKnife.bind(this);

        heightRulerView.setValueChangeListener(new RulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                // String concatenation gives Java's float text, so a value of 170 is stored as
                // "170.0" and 65.5 stays "65.5".
                dq_length = value+"";
            }

        });

       mbRulerView.setValueChangeListener(new RulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                mb_weight = value+"";
            }

        });

        kgRulerView.setValueChangeListener(new RulerView.OnValueChangeListener() {
            @Override
            public void onValueChange(float value) {
                dq_weight = value+"";
            }

        });

        heightRulerView.notifyView();
        kgRulerView.notifyView();
        mbRulerView.notifyView();

    }

    @OnClick({R.id.back, R.id.save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.save:

                // The three ruler values take the first three positions, the other ten arguments
                // are empty strings, and this activity is passed as the viewer that receives the
                // result.
                EssentialPresenter.getInstance().goEssential(dq_length, dq_weight, mb_weight,
                        "","","","","","","","","","",this);

                break;
        }
    }

    /**
     * Viewer callback for a successful save; it closes the screen and does not use the message.
     */
    @Override
    public void onEssentialSuccess(String message) {
        finish();
    }
}
