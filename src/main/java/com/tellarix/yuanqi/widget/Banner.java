/*
 * Builds, in code, a ViewPager filling the frame and a dot row pinned to the bottom. The setters
 * only store options. start then builds one dot per image, installs an adapter that creates an
 * ImageView per page through imageLoader, marks page 0 and, if auto play is on, schedules next.
 * next steps one page and reposts itself, while onPageSelected, called by the pager, brightens the
 * current page's dot. Detaching stops the loop, and nothing here restarts it until start runs
 * again.
 */
package com.tellarix.yuanqi.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages a list of images, moves on by itself every delayTime ms and reports the clicked page's
 * position. Style 1 shows a row of dots under the pages, placed by the indicator gravity.
 */
public class Banner extends FrameLayout implements ViewPager.OnPageChangeListener {

    /**
     * Puts one image into an ImageView (see common.GlideImageLoader).
     */
    public abstract static class ImageLoader {
        /**
         * Must be set before start's pages are created, since instantiateItem calls it directly.
         */
        public abstract void displayImage(Context context, Object path, ImageView imageView);
    }

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private ImageLoader imageLoader;
    /**
     * Read by the adapter and by next; start builds dots only for the list present at that moment.
     */
    private List<?> images = new ArrayList<>();
    private boolean autoPlay;
    /**
     * Milliseconds between steps, read on every repost, so a change applies from the next step.
     */
    private int delayTime = 2000;
    private OnBannerListener listener;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // With zero or one image it neither moves nor reposts, which ends the loop.
            if (images.size() > 1) {
                // Wraps to the first page: with 3 images, index 2 goes to (2 + 1) % 3 = 0.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % images.size());
                postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.addOnPageChangeListener(this);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setVisibility(GONE);
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setBannerStyle(int bannerStyle) {
        indicator.setVisibility(bannerStyle == 1 ? VISIBLE : GONE);
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setImages(List<?> images) {
        this.images = images;
    }

    public void setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            // newInstance needs a public no-argument constructor. On any failure the stack trace
            // is printed and the pager keeps its previous transformer.
            viewPager.setPageTransformer(true, transformer.newInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void isAutoPlay(boolean isAutoPlay) {
        autoPlay = isAutoPlay;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    /**
     * Gravity of the dot row, e.g. 6 (the banner library's CENTER) centres it.
     */
    public void setIndicatorGravity(int type) {
        // 5 maps to left, 7 to right, and every other value to centre.
        indicator.setGravity(type == 5 ? Gravity.LEFT : type == 7 ? Gravity.RIGHT : Gravity.CENTER);
    }

    public void setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the images set so far from the first one, and starts playing when auto play is on.
     */
    public void start() {
        // Drops any pending step first, so calling start twice never runs two loops at once.
        removeCallbacks(next);
        indicator.removeAllViews();
        // 8 dp in pixels. On a density 3 screen the dots are 24 px, with 12 px side gaps and 24 px
        // above and below.
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < images.size(); i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(Color.WHITE);
            dot.setBackground(shape);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(size / 2, size, size / 2, size);
            indicator.addView(dot, lp);
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as the key object, which this
                // identity check relies on.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageLoader.displayImage(getContext(), images.get(position), imageView);
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // position is captured per page, so the listener gets the index within
                            // images. listener is read at click time, so it may be set after
                            // start.
                            listener.OnBannerClick(position);
                        }
                    }
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Sets the dot alphas for page 0 directly instead of waiting for a page change.
        onPageSelected(0);
        if (autoPlay) {
            postDelayed(next, delayTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the loop so no step runs while the view is detached.
        removeCallbacks(next);
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            indicator.getChildAt(i).setAlpha(i == position ? 1f : 0.4f);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
