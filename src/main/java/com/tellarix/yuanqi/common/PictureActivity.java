/*
 * Displays one image full screen in a zoomable photo view, with a back view that finishes the
 * activity. startGoto is the entry point: it puts the picture path in the intent under pic_path.
 * onCreate reads the path back after ButterKnife binds the views, and the binding must happen
 * before any bound view is used.
 */
package com.tellarix.yuanqi.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellarix.yuanqi.R;
import com.tellarix.yuanqi.utils.GlideUtils;
import com.github.chrisbanes.photoview.PhotoView;

public class PictureActivity extends AppCompatActivity {

    @BindView(R.id.pv_photo)
    PhotoView pvPhoto;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    public static void startGoto(Context context, String picPath){
        Intent intent=new Intent(context,PictureActivity.class);
        intent.putExtra("pic_path",picPath);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        String picPath = intent.getStringExtra("pic_path");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A null or empty path leaves the photo view blank instead of passing it to the image
        // loader.
        if(!TextUtils.isEmpty(picPath)){
            GlideUtils.setImages(picPath,pvPhoto);
        }
    }

}
