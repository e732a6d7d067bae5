/*
 * Lists three frequency options and keeps exactly one flagged as picked. The footer button then
 * either advances the shared CmApplication.listHlther queue or, when the queue is empty, shows a
 * toast chosen from nianling, bmi and the risk flags in CmApplication. The footer handler does
 * nothing until an option is picked, and it finishes the screen after acting.
 */
package com.tellarix.yuanqi.ui.newexercise;

import android.content.Intent;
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

/**
 * 饮酒随访：三个频率选一个，再按 listHlther 队首进入下一题，队列空时给出运动处方
 */
public class ExerciseNewActivity421 extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.liseview)
    ListView liseview;
    /**
     * One bean per option, in the same order as options and as the list rows.
     */
    private List<ExerciseNewBean> list = new ArrayList<>();
    /**
     * Set by the footer handler once any bean is false; nothing here sets it back to false.
     */
    private boolean hasSelected = false;
    private ExerciseNewAdapter exerciseAdapter;
    private String[] options;

    {
        // Labels for the three rows, set in an initializer so they exist before onCreate fills
        // list.
        options = new String[]{"每周1-2次", "每周3-5次", "几乎每天"};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_new421);
        ButterKnife.bind(this);
        // The confirm button sits in a footer row, not in the activity layout, so it is found on
        // the inflated footer and wired by hand instead of by ButterKnife.
        View footerView = View.inflate(this, R.layout.listview_footer_ex, null);
        TextView loginBtn = footerView.findViewById(R.id.login_btn);
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < list.size(); i++) {
                    if (!list.get(i).bool) {
                        hasSelected = true;
                    }
                }
                // With no option picked, the tap does nothing and the screen stays open.
                if (hasSelected) {
                    if (CmApplication.listHlther.size() > 0) {
                        // Only the head value "9" opens a next screen (ExerciseNewActivity441);
                        // any other head is still removed, so it is skipped without opening
                        // anything.
                        switch (CmApplication.listHlther.get(0)) {
                            case "9":
                                startActivity(new Intent(ExerciseNewActivity421.this, ExerciseNewActivity441.class));
                                break;
                        }
                        CmApplication.listHlther.remove(0);
                    } else if (Integer.parseInt(CmApplication.nianling) < 40) {
                        if (Integer.parseInt(CmApplication.bmi) < 28) {
                            if (!CmApplication.hongqizheng && !CmApplication.yinsu1 && !CmApplication.yinsu2 && !CmApplication.yinsu3) {
                                showToast("处方1");
                            } else if (CmApplication.hongqizheng) {
                                showToast("不出运动处方1");
                            } else {
                                showToast("根据所选“参数”和“风险因素”出现进行处方设置1");
                            }
                        } else {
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
                    // Runs after either branch, so going back from a started next screen skips
                    // this one.
                    finish();
                }
            }
        });
        // isSelectable false keeps the footer out of item clicks, so onItemClick positions 0 to 2
        // always index list.
        liseview.addFooterView(footerView, null, false);
        for (int i = 0; i < options.length; i++) {
            ExerciseNewBean bean = new ExerciseNewBean();
            bean.name = options[i];
            // true means not chosen; every row starts unchosen.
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
                    list.get(i).bool = true;
                }
                // Example: tapping the second row leaves the flags true, false, true.
                list.get(position).bool = false;
                exerciseAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick(R.id.back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

}
