/*
 * Shows a fixed list of condition rows, each of which the user can toggle by tapping. A confirm
 * button in the list footer turns the selected rows into shared CmApplication answers: it sets
 * risk flags and appends follow-up codes to listHlther. If at least one row is selected, it opens
 * ExerciseNewActivity32 and finishes. The row order is significant, because the footer handler
 * maps each list index to its effect.
 */
package com.tellarix.yuanqi.ui.newexercise;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellarix.yuanqi.CmApplication;
import com.tellarix.yuanqi.R;
import com.tellarix.yuanqi.base.BaseActivity;
import com.tellarix.yuanqi.ui.newexercise.bean.ExerciseNewBean;

import java.util.ArrayList;
import java.util.List;

public class ExerciseNewActivity31 extends BaseActivity {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.liseview)
    ListView liseview;

    private ExerciseNewAdapter exerciseAdapter;
    /**
     * One bean per srt entry in the same order. In each bean, bool true means not selected and
     * false means selected.
     */
    private List<ExerciseNewBean> list=new ArrayList<>();
    private boolean hasSelected=false;
    /**
     * The footer handler switches on the index in this array, so adding, removing or reordering
     * labels changes which answer each row sets.
     */
    private String[] srt={"心脏病",
            "外周血管病（动脉硬C化性闭塞症、动静脉血栓形成、动脉瘤等）",
            "脑血管病（脑血栓、脑血管瘤等）",
            "慢性阻塞性肺疾病","哮喘","高血压",
            "糖尿病","高血脂","肾脏疾病","没有"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_new3);
        ButterKnife.bind(this);
        View.inflate(this, R.layout.listview_header_ex, null);
        View footerView = View.inflate(this, R.layout.listview_footer_ex, null);
        footerView.findViewById(R.id.login_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row whose bool is false counts as selected. Rows 0–3 and 8 set hongqizheng,
                // row 4 sets yinsu1, and rows 5 and 6 append "1" and "4" to listHlther. Rows 7 and
                // 9 only mark that a selection exists. Example: selecting rows 4 and 6 sets yinsu1
                // and appends "4".
                for (int i = 0; i <list.size() ; i++) {
                    if (!list.get(i).bool){
                        hasSelected=true;
                        switch (i){
                            case 0:
                                CmApplication.hongqizheng=true;
                                break;
                            case 1:
                                CmApplication.hongqizheng=true;
                                break;
                            case 2:
                                CmApplication.hongqizheng=true;
                                break;
                            case 3:
                                CmApplication.hongqizheng=true;
                                break;
                            case 4:
                                CmApplication.yinsu1=true;
                                break;
                            case 5:
                                CmApplication.listHlther.add("1");
                                break;
                            case 6:
                                CmApplication.listHlther.add("4");
                                break;
                            case 7:
                                break;
                            case 8:
                                CmApplication.hongqizheng=true;
                                break;
                            case 9:
                                break;
                        }
                    }
                }
                // Moves on only if at least one row has been selected. Once set, hasSelected stays
                // true for later presses.
                if (hasSelected) {
                    Intent i = new Intent(ExerciseNewActivity31.this, ExerciseNewActivity32.class);
                    startActivity(i);
                    finish();
                }
            }
        });
        // The footer is added before setAdapter, which older Android versions require. The false
        // flag makes the footer unselectable, so taps on it never reach the item listener below.
        liseview.addFooterView(footerView, null, false);
        for (int i = 0; i <srt.length; i++) {
            ExerciseNewBean t=new ExerciseNewBean();
            t.name=srt[i];
            // Every row starts as true, meaning not selected.
            t.bool=true;
            list.add(t);
        }

        exerciseAdapter = new ExerciseNewAdapter(list,this);
        liseview.setAdapter(exerciseAdapter);
        exerciseAdapter.notifyDataSetChanged();
        liseview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Flips the row's flag: one tap selects the row and a second tap deselects it. The
                // adapter is then told to redraw.
                list.get((int) id).bool=  !list.get((int) id).bool;
                exerciseAdapter.notifyDataSetChanged();
            }
        });
    }


    @OnClick({R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

        }
    }
}
