/*
 * Shows either an image or a text value in a dialog, chosen by type. The three-argument
 * constructor delegates first, so the layout is inflated and the views are found before it uses
 * them.
 */
package com.tellarix.yuanqi.common;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tellarix.yuanqi.R;
import com.tellarix.yuanqi.utils.GlideUtils;

public class SchoolDialog extends Dialog {

    private ImageView im_image;
    private TextView tv_text;
    private TextView tv_text1;

    private String gradeInfos;


    public SchoolDialog(@NonNull Context context, String gradeInfos,String type) {
        this(context, R.style.LoadingDialog);

        this.gradeInfos = gradeInfos;
        // Type "1" loads gradeInfos as an image. Any other type shows gradeInfos as text under a
        // fixed heading. A null type throws here.
        if (type.equals("1")){
            im_image.setVisibility(View.VISIBLE);
            GlideUtils.setImages(gradeInfos, im_image);
        }else {
            tv_text1.setVisibility(View.VISIBLE);
            tv_text.setText("官方网站");
            tv_text1.setText(gradeInfos);
        }

    }

    public SchoolDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_school);
        im_image = findViewById(R.id.im_image);
        tv_text = findViewById(R.id.tv_text);
        tv_text1 = findViewById(R.id.tv_text1);
    }
}
