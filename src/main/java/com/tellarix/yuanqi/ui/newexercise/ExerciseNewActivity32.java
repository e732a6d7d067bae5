/*
 * Risk factor multi-select step. Each row is an ExerciseNewBean whose bool starts true and flips
 * on each tap, and a row counts as chosen while bool is false. The footer button turns chosen rows
 * into CmApplication flags and queued follow-up codes. It then opens ExerciseNewActivity44, but
 * only if at least one row was chosen.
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

/**
 * 风险因素多选：选中的行设置 yinsu2/yinsu3，吸烟、饮酒另排随访题 "6"/"7"，然后进入 ExerciseNewActivity44
 */
public class ExerciseNewActivity32 extends BaseActivity {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.liseview)
    ListView liseview;

    private ExerciseNewAdapter exerciseAdapter;
    private List<ExerciseNewBean> list=new ArrayList<>();
    /**
     * Set by the footer handler; with no chosen row the button does nothing and the screen stays
     * open.
     */
    private boolean hasSelected=false;
    // 第 i 行对应下面的 case i
    private String[] srt={"吸烟","过量饮酒","早发心血管疾病家族史","没有"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_new32);
        ButterKnife.bind(this);
        View footerView = View.inflate(this, R.layout.listview_footer_ex, null);
        footerView.findViewById(R.id.login_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Row index matches the position in srt. For example, choosing rows 0 and 2 sets
                // yinsu2 twice, queues "6" and nothing else, and moves on.
                for (int i = 0; i <list.size() ; i++) {
                    // bool 为 false 的行是选中的
                    if (!list.get(i).bool){
                        hasSelected=true;
                        switch (i){
                            case 0:
                                CmApplication.yinsu2=true;
                                CmApplication.listHlther.add("6");
                                break;
                            case 1:
                                CmApplication.yinsu3=true;
                                CmApplication.listHlther.add("7");
                                break;
                            case 2:
                                CmApplication.yinsu2=true;
                                break;
                            // The last row sets no flag but still sets hasSelected, so choosing it
                            // alone is enough to continue.
                            case 3:
                                break;
                        }
                    }
                }
                if (hasSelected) {
                    Intent i = new Intent(ExerciseNewActivity32.this, ExerciseNewActivity44.class);
                    startActivity(i);
                    finish();
                }
            }
        });
        // The footer is added as not selectable, so taps on it never reach the item click
        // listener; its own button handles submit.
        liseview.addFooterView(footerView, null, false);
        for (int i = 0; i <srt.length; i++) {
            ExerciseNewBean t=new ExerciseNewBean();
            t.name=srt[i];
            // Every row starts unchosen.
            t.bool=true;
            list.add(t);
        }

        exerciseAdapter = new ExerciseNewAdapter(list,this);
        liseview.setAdapter(exerciseAdapter);
        exerciseAdapter.notifyDataSetChanged();
        liseview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // id is used as the list index. For adapter rows ListView passes the adapter's
                // item id, so this relies on ExerciseNewAdapter returning the position as the id.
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
