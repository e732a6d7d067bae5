/*
 * Binds plan entries to item_plan rows: title, category, creation time, day count, a progress bar
 * and a completion label. The label doubles as a button that opens TrainActivity for that plan. A
 * row's look depends on whether its percent is exactly 100. Because rows are recycled through a
 * tagged ViewHolder, both branches set every property the other one changes.
 */
package com.tellarix.yuanqi.ui.fragment.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tellarix.yuanqi.R;
import com.tellarix.yuanqi.adapter.BasicAdapter;
import com.tellarix.yuanqi.ui.fragment.bean.PlanedBean;
import com.tellarix.yuanqi.ui.train.TrainActivity;

import java.util.List;

public class PlanAdapter extends BasicAdapter<PlanedBean.RootBean.BodyBean.DataBean.DataListBean> {

    /**
     * The same Context handed to the base class, used here to inflate rows, read resources and
     * start TrainActivity.
     */
    private Context context;

    public PlanAdapter(List<PlanedBean.RootBean.BodyBean.DataBean.DataListBean> list, Context context) {
        super(list, context);
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_plan, null);
            viewHolder = new ViewHolder();
            viewHolder.tvTitle = view.findViewById(R.id.tv_title);
            viewHolder.tvDay = view.findViewById(R.id.tv_day);
            viewHolder.tv_1 = view.findViewById(R.id.tv_1);
            viewHolder.lin_all = view.findViewById(R.id.lin_all);
            viewHolder.tvTimes = view.findViewById(R.id.tv_times);
            viewHolder.topTitle = view.findViewById(R.id.topTitle);
            viewHolder.progressHorizontal = view.findViewById(R.id.progress_horizontal);
            // Captured right after inflation, before any bind can swap it, so it is the layout's
            // own drawable that unfinished rows restore.
            viewHolder.progressDrawable = viewHolder.progressHorizontal.getProgressDrawable();
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.topTitle.setText(list.get(i).getTitle());
        viewHolder.tvTimes.setText(list.get(i).getCreated());
        viewHolder.tvTitle.setText(list.get(i).getCate_name());
        // Day count with a 天 suffix; for example, lday 7 shows 7天.
        viewHolder.tvDay.setText(list.get(i).getLday() + "天");
        int progress = list.get(i).getPercent();
        viewHolder.progressHorizontal.setSecondaryProgress(progress);
        // Only exactly 100 counts as finished: app_xq text in the primary colour, no background
        // and the finished bar drawable. Any other value, such as 99, gets app_ksxl text in white,
        // the round background and the saved default drawable.
        if (progress == 100) {
            viewHolder.lin_all.setText(R.string.app_xq);
            Drawable drawable = context.getResources().getDrawable(R.drawable.personal_ok_level_progress_bg);
            viewHolder.progressHorizontal.setProgressDrawable(drawable);
            viewHolder.lin_all.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            viewHolder.lin_all.setBackgroundResource(0);
        } else {
            // This matters when the recycled view last showed a finished row; without it the
            // finished bar would carry over.
            viewHolder.progressHorizontal.setProgressDrawable(viewHolder.progressDrawable);
            viewHolder.lin_all.setText(R.string.app_ksxl);
            viewHolder.lin_all.setTextColor(context.getResources().getColor(R.color.colorWhite));
            viewHolder.lin_all.setBackgroundResource(R.drawable.int_ok_circle_bg);
        }
        viewHolder.tv_1.setText("完成" + list.get(i).getPercent());

        // A new listener is set on every bind, replacing the one left from the row's previous
        // position. It sends item i's title, data id and type as the extras name, id and type.
        viewHolder.lin_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, TrainActivity.class);
                intent.putExtra("name", list.get(i).getTitle());
                intent.putExtra("id", list.get(i).getData_id());
                intent.putExtra("type", list.get(i).getType());
                context.startActivity(intent);
            }
        });
        return view;
    }


    class ViewHolder {
        TextView tvTitle, tvDay, tv_1, lin_all, tvTimes, topTitle;
        ProgressBar progressHorizontal;
        Drawable progressDrawable;
    }
}
