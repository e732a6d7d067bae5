/*
 * Draws each ExerciseNewBean as a row with its name as the label and its bool choosing the look.
 * true gives a selected label on colorWhite, and false gives an unselected label on color_0F, so
 * the row the activities mark false stands out. Row views are recycled, with their children cached
 * in a ViewHolder stored as the view's tag.
 */
package com.tellarix.yuanqi.ui.newexercise;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tellarix.yuanqi.R;
import com.tellarix.yuanqi.adapter.BasicAdapter;
import com.tellarix.yuanqi.ui.newexercise.bean.ExerciseNewBean;

import java.util.List;

public class ExerciseNewAdapter extends BasicAdapter<ExerciseNewBean> {
    public ExerciseNewAdapter(List<ExerciseNewBean> list, Context context) {
        super(list, context);
    }

    @Override
    public int getCount() {
        // Counts only the beans; a footer added to the ListView is not counted here.
        return list.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A fresh view is inflated and its children looked up once, then cached in the tag. A
        // recycled view takes them from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_exercise, null);
            viewHolder = new ViewHolder();
            viewHolder.btnHome = convertView.findViewById(R.id.btn_home);
            viewHolder.im_image = convertView.findViewById(R.id.im_image);
            viewHolder.rel_1 = convertView.findViewById(R.id.rel_1);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.btnHome.setText(list.get(position).name);
        // Both branches set selection and background, because a recycled view may still show the
        // other row's state.
        if (list.get(position).bool) {
            viewHolder.btnHome.setSelected(true);
            viewHolder.rel_1.setBackgroundResource(R.color.colorWhite);
        } else {
            viewHolder.btnHome.setSelected(false);
            viewHolder.rel_1.setBackgroundResource(R.color.color_0F);
        }
        return convertView;
    }

    /**
     * Caches child views so findViewById runs only when a row is first inflated.
     */
    class ViewHolder {
        TextView btnHome;
        ImageView im_image;
        RelativeLayout rel_1;

    }
}
