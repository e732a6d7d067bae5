/*
 * Binds each HomeBean.HealthBean to a list row inflated from item_collect, showing an image,
 * title, category name, creation time and a read/like line. Rows are recycled: a new view gets a
 * ViewHolder stored as its tag, and a reused view gets that holder back. Every bind therefore
 * rewrites all five views.
 */
package com.tellarix.yuanqi.ui.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellarix.yuanqi.R;
import com.tellarix.yuanqi.adapter.BasicAdapter;
import com.tellarix.yuanqi.ui.fragment.bean.HomeBean;
import com.tellarix.yuanqi.utils.GlideUtils;

import java.util.List;

public class KnowAdapter extends BasicAdapter<HomeBean.HealthBean> {

    public KnowAdapter(List<HomeBean.HealthBean> list, Context context) {
        super(list, context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_collect, null);
            viewHolder = new ViewHolder();
            viewHolder.imageDog = view.findViewById(R.id.image_dog);
            viewHolder.tvTitle = view.findViewById(R.id.tv_title);
            viewHolder.tvShenghuo = view.findViewById(R.id.tv_shenghuo);
            viewHolder.tvTime = view.findViewById(R.id.tv_time);
            viewHolder.tvZan = view.findViewById(R.id.tv_zan);

            // The tag is what the else branch reads back when a recycled row comes in. Without it
            // that branch would get null and fail on first use.
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        GlideUtils.setImageFillet(5, list.get(i).getImage(), viewHolder.imageDog);

        viewHolder.tvTitle.setText(list.get(i).getTitle());
        viewHolder.tvShenghuo.setText(list.get(i).getCatename());
        viewHolder.tvTime.setText(list.get(i).getCreatetime());
        viewHolder.tvZan.setText(list.get(i).getCatename());
        // For example, a read count of 12 and a like count of 3 give "12 阅读 3 点赞".
        viewHolder.tvZan.setText(list.get(i).getRead_count()+" 阅读 "+list.get(i).getZan_num()+" 点赞");
        return view;
    }

    class ViewHolder {
        ImageView imageDog;
        TextView tvTitle, tvShenghuo, tvTime, tvZan;
    }
}
