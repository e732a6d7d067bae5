/*
 * Casts each path to String, so the banner must be given string paths. Any other type throws
 * ClassCastException.
 */
package com.tellarix.yuanqi.common;

import android.content.Context;
import android.widget.ImageView;

import com.tellarix.yuanqi.utils.GlideUtils;
import com.tellarix.yuanqi.widget.Banner;

/**
 * Loads a banner page's image URL with Glide.
 */
public class GlideImageLoader extends Banner.ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        GlideUtils.setImages((String) path, imageView);
    }
}
