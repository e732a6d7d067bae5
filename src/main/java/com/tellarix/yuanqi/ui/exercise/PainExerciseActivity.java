/*
 * Loads a list of exercise questions through ExercisePresenter for the "position" extra and shows
 * one question at a time. onExerciseSuccess stores the list and the total, then getData renders
 * the question at index. That covers the progress bar, the "n/count" text, the name, an optional
 * cover image and a new ExerciseAdapter over that question's options. The bottom button advances
 * index until the last item, and tapping an option flips its bool flag. The list header is built
 * in initHeadViews before any adapter is set.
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
import com.tellarix.yuanqi.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class PainExerciseActivity extends BaseActivity implements View.OnClickListener, ExerciseViewer {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.progress_horizontal)
    ProgressBar progressHorizontal;
    @BindView(R.id.liseview)
    ListView liseview;
    @BindView(R.id.login_btn)
    TextView loginBtn;
    @BindView(R.id.tv_jindu)
    TextView tvJindu;
    /**
     * Zero-based position in lst of the question on screen, shown to the user as index + 1.
     */
    private int index = 0;
    /**
     * Total taken from the response rather than from lst.size(), and used both as the progress
     * maximum and as the denominator of the "n/count" text.
     */
    private int count;
    private List<ExerciseBean.LstBean> lst;
    private ExerciseAdapter exerciseAdapter;
    /**
     * Always holds exactly one element after getData, the current question, because getData clears
     * it before adding. That is why the item listener can read lstsd.get(0).
     */
    private List<ExerciseBean.LstBean> lstsd = new ArrayList<>();
    private View headerView;
    private TextView tvName;
    private FrameLayout fameVode;
    private ImageView ivCover;
    private View footerView;
    private ImageView ivPaly;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pain_exercise);
        ButterKnife.bind(this);


        initHeadViews();

        // Read as a String and passed unchanged to goPain as the request id.
        String id = getIntent().getStringExtra("position");

        // Hidden again in onExerciseSuccess once the data arrives.
        showLoading();
        ExercisePresenter.getInstance().goPain(this, id);


        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Advances only while index is below the last position. With 5 questions, index
                // runs from 0 to 4, and a tap at index 4 does nothing.
                if (lst.size() - 1 != index) {
                    index++;

                    getData();

                }
            }
        });
    }

    private void initHeadViews() {
        headerView = View.inflate(this, R.layout.listview_header_ex, null);
        tvName = (TextView) headerView.findViewById(R.id.tv_name);
        fameVode = (FrameLayout) headerView.findViewById(R.id.fame_vode);
        ivCover = (ImageView) headerView.findViewById(R.id.iv_cover);
        ivPaly = (ImageView) headerView.findViewById(R.id.iv_paly);
        // Passing false as isSelectable makes the header unclickable. The header still takes list
        // position 0, which pushes every option row down by one.
        liseview.addHeaderView(headerView, null, false);

        liseview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                // Casts the row id, not the position, to an option index. This relies on
                // ExerciseAdapter's getItemId returning the option's own index. Because of the
                // header, tapping the second option gives position 2 but should give id 1.
                lstsd.get(0).getOption().get((int) id).bool = !lstsd.get(0).getOption().get((int) id).bool;
                // for type "1", every other option is reset to true
                if (lstsd.get(0).getType().equals("1")) {
                    for (int i = 0; i < lstsd.get(0).getOption().size(); i++) {
                        if (i != (int) id) {
                            lstsd.get(0).getOption().get(i).bool = true;

                        }
                    }
                }
                // Redraws the rows so the changed bool flags become visible.
                exerciseAdapter.notifyDataSetChanged();

            }
        });
        fameVode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * Called from PainExerciseActivity_ViewBinding's listener on the back view.
     */
    @OnClick({R.id.back})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void onExerciseSuccess(ExerciseBean bean) {
        hideLoading();
        count = bean.getCount();
        lst = bean.getLst();

        // An empty list closes the screen straight away, so getData never reads from an empty
        // list.
        if (lst.size() > 0) {
            getData();

        } else {
            finish();
        }
    }

    private void getData() {

        // Example: with index 2 and count 10, the bar's secondary progress becomes 3 of max 10 and
        // the text reads "3/10".
        progressHorizontal.setSecondaryProgress(index + 1);
        progressHorizontal.setMax(count);
        tvJindu.setText((index + 1) + "/" + count);
        lstsd.clear();
        lstsd.add(lst.get(index));
        tvName.setText(lst.get(index).getName());
        // The video string is loaded as a cover image through GlideUtils. TextUtils.isEmpty is
        // true for both null and "", so the frame is hidden in either case.
        if (!TextUtils.isEmpty(lst.get(index).getVideo())) {
            fameVode.setVisibility(View.VISIBLE);
            GlideUtils.setImages(lst.get(index).getVideo(), ivCover);
        } else {
            fameVode.setVisibility(View.GONE);
        }
        // A new adapter is built for each question over that question's option list. Any toggled
        // flags stay on those option objects, so they are kept if the question is shown again.
        exerciseAdapter = new ExerciseAdapter(lstsd.get(0).getOption(), this);
        liseview.setAdapter(exerciseAdapter);
        exerciseAdapter.notifyDataSetChanged();


    }
}
