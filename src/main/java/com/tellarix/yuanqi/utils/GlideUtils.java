/*
 * Loads an image URL into an ImageView with Glide, taking the request context from the view
 * itself. The three helpers differ only in the transformation applied.
 */
package com.tellarix.yuanqi.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtils {

    /**
     * 圆角图片
     */
    public static void setImageFillet(int radius, String url, ImageView imageView) {
        // radius is in pixels, as RoundedCorners takes it.
        Glide.with(imageView.getContext()).load(url).apply(RequestOptions.bitmapTransform(new RoundedCorners(radius))).into(imageView);
    }

    /**
     * 圆形图片
     */
    public static void setImageCircle(String url, ImageView imageView) {
        Glide.with(imageView.getContext()).load(url).circleCrop().into(imageView);
    }

    public static void setImages(String url, ImageView imageView) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}
