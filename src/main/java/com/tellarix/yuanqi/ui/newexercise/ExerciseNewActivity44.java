/*
 * Shows three options as a single-choice list. On submit it either opens the next screen queued in
 * CmApplication.listHlther or shows a toast, then closes. The toast is picked from
 * CmApplication.nianling, CmApplication.bmi and four flags. A row tap marks that row by setting
 * its bool to false and every other row's to true, and ExerciseNewAdapter draws the false row as
 * the highlighted one. Submit reads that marking. Choosing the second row appends "9" to the
 * shared static queue, which is how this screen hands off to the next one.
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

public class ExerciseNewActivity44 extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.liseview)
    ListView liseview;
    /**
     * Row models in display order, where index i holds options[i]. The adapter and both listeners
     * share this one list instance.
     */
    private List<ExerciseNewBean> list = new ArrayList<>();
    private boolean hasSelected = false;
    private ExerciseNewAdapter exerciseAdapter;
    /**
     * Labels for the rows; order matters because submit treats index 1 specially.
     */
    private String[] options;

    {
        options = new String[]{"很少", "经常", "偶尔"};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_new44);
        ButterKnife.bind(this);
        // The submit button lives in a list footer, so it scrolls with the rows.
        View footerView = View.inflate(this, R.layout.listview_footer_ex, null);
        TextView loginBtn = footerView.findViewById(R.id.login_btn);
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every row starts with bool true, so only a tapped row counts. With no tap,
                // hasSelected stays false and the click does nothing.
                for (int i = 0; i < list.size(); i++) {
                    if (!list.get(i).bool) {
                        hasSelected = true;
                        // Only the second row queues "9", and add appends it after any entries
                        // already waiting in the shared list.
                        if (i == 1) {
                            CmApplication.listHlther.add("9");
                        }
                    }
                }
                if (hasSelected) {
                    // A non-empty queue takes priority over the toast rules: its head picks the
                    // next screen and is then removed. For example, choosing row 1 with an empty
                    // queue gives ["9"], starts ExerciseNewActivity441 and leaves the queue empty.
                    // A head that matches no case starts nothing but is still removed.
                    if (CmApplication.listHlther.size() > 0) {
                        switch (CmApplication.listHlther.get(0)) {
                            case "1":
                                startActivity(new Intent(ExerciseNewActivity44.this, ExerciseNewActivity311.class));
                                break;
                            case "9":
                                startActivity(new Intent(ExerciseNewActivity44.this, ExerciseNewActivity441.class));
                                break;
                            case "4":
                                startActivity(new Intent(ExerciseNewActivity44.this, ExerciseNewActivity314.class));
                                break;
                            case "6":
                                startActivity(new Intent(ExerciseNewActivity44.this, ExerciseNewActivity341.class));
                                break;
                            case "7":
                                startActivity(new Intent(ExerciseNewActivity44.this, ExerciseNewActivity421.class));
                                break;
                        }
                        CmApplication.listHlther.remove(0);
                    } else if (Integer.parseInt(CmApplication.nianling) < 40) {
                        if (Integer.parseInt(CmApplication.bmi) < 28) {
                            // With bmi under 28 there are three outcomes. No flag set gives the
                            // plain toast. hongqizheng set gives the second toast whatever the
                            // yinsu flags are. Any yinsu flag without hongqizheng gives the third.
                            // For example, nianling "45", bmi "25" and all flags false shows
                            // "处方2".
                            if (!CmApplication.hongqizheng && !CmApplication.yinsu1 && !CmApplication.yinsu2 && !CmApplication.yinsu3) {
                                showToast("处方1");
                            } else if (CmApplication.hongqizheng) {
                                showToast("不出运动处方1");
                            } else {
                                showToast("根据所选“参数”和“风险因素”出现进行处方设置1");
                            }
                        } else {
                            // A bmi of 28 or more skips the flag checks and always gives the
                            // band's third toast.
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
                    // Runs after either a screen start or a toast. After a start, it takes this
                    // screen off the back stack, so going back from the next screen skips it.
                    finish();
                }
            }
        });
        // Passing isSelectable false keeps taps on the footer out of onItemClick, so position
        // there indexes into list. The footer is added before setAdapter, which older ListView
        // versions need for footers.
        liseview.addFooterView(footerView, null, false);
        for (int i = 0; i < options.length; i++) {
            ExerciseNewBean bean = new ExerciseNewBean();
            bean.name = options[i];
            // Here true means not chosen; submit looks for the false row.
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
                    // Resetting every row first leaves exactly one false row after any tap, so
                    // submit sees a single choice.
                    list.get(i).bool = true;
                }
                list.get(position).bool = false;
                // Redraws so the adapter moves the highlight to the tapped row.
                exerciseAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Back closes the screen without touching listHlther.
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
