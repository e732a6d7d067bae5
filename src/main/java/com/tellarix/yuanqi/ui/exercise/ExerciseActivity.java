/*
 * Requests an exercise list from ExercisePresenter, with this activity as the viewer that receives
 * the result in onExerciseSuccess. The items are then shown one at a time: a header holds the
 * item's name and its video cover, and a ListView shows its options through ExerciseAdapter. The
 * next button moves index forward until the last item is reached, and getData rebuilds the header,
 * the progress and the adapter for the item at index. Tapping an option changes the bool flags in
 * the current item's options, and the list is then redrawn.
 */
package com.tellarix.yuanqi.ui.exercise;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellarix.yuanqi.R;
import com.tellarix.yuanqi.base.BaseActivity;
import com.tellarix.yuanqi.ui.exercise.adapter.ExerciseAdapter;
import com.tellarix.yuanqi.ui.exercise.bean.ExerciseBean;
import com.tellarix.yuanqi.ui.exercise.presenter.ExercisePresenter;
import com.tellarix.yuanqi.ui.exercise.viewer.ExerciseViewer;
import com.tellarix.yuanqi.ui.video.VideoNewActivity;
import com.tellarix.yuanqi.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class ExerciseActivity extends BaseActivity implements View.OnClickListener, ExerciseViewer {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.liseview)
    ListView liseview;
    @BindView(R.id.progress_horizontal)
    ProgressBar progressHorizontal;
    @BindView(R.id.tv_jindu)
    TextView tvJindu;
    @BindView(R.id.login_btn)
    TextView loginBtn;
    private View footerView;
    private View headerView;
    private TextView tvName;
    private FrameLayout fameVode;
    private ImageView ivCover;
    private ImageView ivPaly;
    /**
     * The position of the shown item in lst, starting at 0; only the next button increases it.
     */
    private int index = 0;
    /**
     * The total reported by the server, used as the progress maximum and as the denominator of the
     * counter; it is not compared with lst.size().
     */
    private int count;
    private List<ExerciseBean.LstBean> lst;
    private ExerciseAdapter exerciseAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_exercise);
        ButterKnife.bind(this);
        initHeadViews();
        showLoading();
        // The result arrives in onExerciseSuccess, which hides the loading indicator shown just
        // above.
        ExercisePresenter.getInstance().goExercise(this);

        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button advances only while index is not the last position; with 3 items,
                // index goes 0, 1, 2 and then stays at 2.
                if (lst.size()-1 != index) {
                    index++;
                    getData();
                }
            }
        });
    }

    /**
     * Holds only the current item, as its single element, so the click handler always reads
     * element 0.
     */
    private List<ExerciseBean.LstBean> lstsd =new ArrayList<>();
    private void initHeadViews() {
        headerView = View.inflate(this, R.layout.listview_header_ex, null);
        tvName = headerView.findViewById(R.id.tv_name);
        fameVode = headerView.findViewById(R.id.fame_vode);
        ivCover = headerView.findViewById(R.id.iv_cover);
        ivPaly = headerView.findViewById(R.id.iv_paly);
        // The header is added as not selectable, and it still takes list position 0, so the
        // handler indexes the options by id rather than by position.
        liseview.addHeaderView(headerView, null, false);
        liseview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Flips the tapped option's bool. For type "1", every other option's bool is then
                // set to true; for example, with three options and a tap on id 1, option 1 flips
                // and options 0 and 2 become true.
                lstsd.get(0).getOption().get((int) id).bool = !lstsd.get(0).getOption().get((int) id).bool;
                if (lstsd.get(0).getType().equals("1")) {
                    for (int i = 0; i < lstsd.get(0).getOption().size(); i++) {
                        if (i != (int) id) {
                            lstsd.get(0).getOption().get(i).bool = true;
                        }
                    }
                }
                exerciseAdapter.notifyDataSetChanged();
            }
        });

        fameVode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current item's video string is passed to VideoNewActivity.
                VideoNewActivity.startGoto(ExerciseActivity.this,lst.get(index).getVideo());
            }
        });
    }


    @Override
    @OnClick({R.id.back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void onExerciseSuccess(ExerciseBean exerciseBean) {
        hideLoading();
        count = exerciseBean.getCount();
        lst = exerciseBean.getLst();
        // An empty list closes the screen, as the pain assessment does.
        if (lst.size() > 0) {
            getData();
        } else {
            finish();
        }

    }

    private void getData() {
        // With index 1 and count 5, the secondary progress is 2 of 5.
        progressHorizontal.setSecondaryProgress(index + 1);
        progressHorizontal.setMax(count);
        // With index 0 and count 5 this reads "1/5".
        tvJindu.setText(index + 1 + "/" + count);
        lstsd.clear();
        lstsd.add(lst.get(index));
        tvName.setText(lst.get(index).getName());
        // The same video string is given to GlideUtils as the source of the cover image; with no
        // video, the whole frame is hidden.
        if (!TextUtils.isEmpty(lst.get(index).getVideo())) {
            fameVode.setVisibility(View.VISIBLE);
            GlideUtils.setImages(lst.get(index).getVideo(),ivCover);
        }else {
            fameVode.setVisibility(View.GONE);
        }
        // A new adapter is built for each item over its options, and the header, added once in
        // initHeadViews, stays in place.
        exerciseAdapter = new ExerciseAdapter(lstsd.get(0).getOption(), ExerciseActivity.this);
        liseview.setAdapter(exerciseAdapter);
        exerciseAdapter.notifyDataSetChanged();
    }
}
