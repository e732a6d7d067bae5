/*
 * Shows two options as a single-choice list and, on submit, shows a toast chosen from
 * CmApplication.nianling, CmApplication.bmi and the hongqizheng and yinsu flags. Row taps only
 * move the highlight: the tapped row's bool becomes false and the rest true, for
 * ExerciseNewAdapter to draw. ExerciseNewActivity44 opens this screen when "9" heads
 * CmApplication.listHlther. Unlike that screen, submit here neither reads nor changes the queue
 * and never calls finish, so the screen stays open after the toast.
 */
package com.tellarix.yuanqi.ui.newexercise;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellarix.yuanqi.CmApplication;
import com.tellarix.yuanqi.R;
import com.tellarix.yuanqi.base.BaseActivity;
import com.tellarix.yuanqi.ui.newexercise.bean.ExerciseNewBean;

import java.util.ArrayList;
import java.util.List;

public class ExerciseNewActivity441 extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.liseview)
    ListView liseview;

    /**
     * Row models in option order, shared by the adapter and the tap listener.
     */
    private List<ExerciseNewBean> list = new ArrayList<>();
    /**
     * The submit handler here reads neither hasSelected nor the chosen option.
     */
    private boolean hasSelected = false;
    private ExerciseNewAdapter exerciseAdapter;
    private String[] options;

    {
        options = new String[]{"0-2次/周", "≥3次/周"};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_new441);
        ButterKnife.bind(this);
        View footerView = View.inflate(this, R.layout.listview_footer_ex, null);
        TextView loginBtn = footerView.findViewById(R.id.login_btn);
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values must hold integer text, since Integer.parseInt throws otherwise. The
                // bands are below 40, 40 to 59, and 60 or more, and the digit ending each toast
                // tracks the band.
                if (Integer.parseInt(CmApplication.nianling) < 40) {
                    if (Integer.parseInt(CmApplication.bmi) < 28) {
                        // With bmi under 28 there are three outcomes. No flag set gives the plain
                        // toast. hongqizheng set gives the second toast regardless of the yinsu
                        // flags. A yinsu flag alone gives the third.
                        if (!CmApplication.hongqizheng && !CmApplication.yinsu1 && !CmApplication.yinsu2 && !CmApplication.yinsu3) {
                            showToast("处方1");
                        } else if (CmApplication.hongqizheng) {
                            showToast("不出运动处方1");
                        } else {
                            showToast("根据所选“参数”和“风险因素”出现进行处方设置1");
                        }
                    } else {
                        // A bmi of 28 or more ignores the flags. For example, nianling "30" with
                        // bmi "29" shows the third toast ending in 1.
                        showToast("根据所选“参数”和“风险因素”出现进行处方设置1");
                    }
                } else if (Integer.parseInt(CmApplication.nianling) >= 40 && Integer.parseInt(CmApplication.nianling) < 60) {
                    if (Integer.parseInt(CmApplication.bmi) < 28) {
                        if (!CmApplication.hongqizheng && !CmApplication.yinsu1 && !CmApplication.yinsu2 && !CmApplication.yinsu3) {
                            showToast("处方2");
                        } else if (CmApplication.hongqizheng) {
                            showToast("不出运动处方2");
                        } else {
                            showToast("根据所选“参数”和“风险因素”出现进行处方设置2");
                        }
                    } else {
                        showToast("根据所选“参数”和“风险因素”出现进行处方设置2");
                    }
                } else {
                    if (Integer.parseInt(CmApplication.bmi) < 28) {
                        if (!CmApplication.hongqizheng && !CmApplication.yinsu1 && !CmApplication.yinsu2 && !CmApplication.yinsu3) {
                            showToast("处方3");
                        } else if (CmApplication.hongqizheng) {
                            showToast("不出运动处方3");
                        } else {
                            showToast("根据所选“参数”和“风险因素”出现进行处方设置3");
                        }
                    } else {
                        showToast("根据所选“参数”和“风险因素”出现进行处方设置3");
                    }
                }
            }
        });
        // The non-selectable footer keeps taps on the submit row out of onItemClick. Adding it
        // before setAdapter suits older ListView versions.
        liseview.addFooterView(footerView, null, false);
        for (int i = 0; i < options.length; i++) {
            ExerciseNewBean bean = new ExerciseNewBean();
            bean.name = options[i];
            bean.bool = true;
            list.add(bean);
        }
        exerciseAdapter = new ExerciseNewAdapter(list, this);
        liseview.setAdapter(exerciseAdapter);
        exerciseAdapter.notifyDataSetChanged();
        liseview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // the tapped item is the only one marked with bool = false
                for (int i = 0; i < list.size(); i++) {
                    // Setting every row to true before marking the tapped one keeps a single false
                    // row.
                    list.get(i).bool = true;
                }
                list.get(position).bool = false;
                // Redraws so the highlight follows the tap.
                exerciseAdapter.notifyDataSetChanged();
            }
        });

    }


    /**
     * Back only closes the screen.
     */
    @OnClick(R.id.back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
