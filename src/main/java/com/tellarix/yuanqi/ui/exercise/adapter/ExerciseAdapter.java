/*
 * Binds exercise answer options to list rows, each showing an optional image, the option text and
 * a selected look taken from the option's bool flag. A row's child views are looked up once, kept
 * in a ViewHolder stored as the view's tag, and reused when Android hands back a recycled row.
 */
package com.tellarix.yuanqi.ui.exercise.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tellarix.yuanqi.R;
import com.tellarix.yuanqi.adapter.BasicAdapter;
import com.tellarix.yuanqi.ui.exercise.bean.ExerciseBean;
import com.tellarix.yuanqi.utils.GlideUtils;

import java.util.List;

public class ExerciseAdapter extends BasicAdapter<ExerciseBean.LstBean.OptionBean> {

    public ExerciseAdapter(List<ExerciseBean.LstBean.OptionBean> list, Context ct) {
        super(list, ct);
    }

    @Override
    public int getCount() {
        // One row per option in the list handed to the constructor.
        return list.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means a new row. Its children are found once and cached, so recycled
        // rows skip the findViewById calls.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_exercise, null);
            holder = new ViewHolder();
            holder.btnHome = convertView.findViewById(R.id.btn_home);
            holder.im_image = convertView.findViewById(R.id.im_image);
            holder.rel_1 = convertView.findViewById(R.id.rel_1);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both branches set visibility. A recycled row would otherwise keep the image or the
        // hidden state of the option it showed before.
        if(TextUtils.isEmpty(list.get(position).getImage())){
            holder.im_image.setVisibility(View.GONE);
        }else{
            holder.im_image.setVisibility(View.VISIBLE);
            GlideUtils.setImageFillet(5,list.get(position).getImage(),holder.im_image);
        }
        holder.btnHome.setText(list.get(position).getCons());
        // The bool flag drives both the text's selected state and the row background, white when
        // set and color_0F otherwise. Every row writes both, so a reused row never shows the
        // previous option's state.
        holder.btnHome.setSelected(list.get(position).bool);
        if (list.get(position).bool){
            holder.rel_1.setBackgroundResource(R.color.colorWhite);
        }else{
            holder.rel_1.setBackgroundResource(R.color.color_0F);
        }
        return convertView;
    }

    class ViewHolder {
        TextView btnHome;
        ImageView im_image;
        RelativeLayout rel_1;
    }

}
