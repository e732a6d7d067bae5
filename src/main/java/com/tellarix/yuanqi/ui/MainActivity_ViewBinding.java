/*
 * Connects MainActivity's annotated fields and click handler to the views of its layout. The
 * constructor finds each view by id in the given root, assigns it to the activity's field, and
 * gives the three tab views a debounced listener that forwards to MainActivity.onClick; unbind
 * undoes all of this and may run once.
 */
package com.tellarix.yuanqi.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.yuanqi.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    /**
     * These fields keep the clicked views so unbind can remove their listeners afterwards.
     */
    private View view7f090063;
    private View view7f090241;
    private View view7f090066;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Searches from the window's decor view, so the layout must already be set with
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // Fails if the id is missing or the view has another type; the description string names
        // the field in that error.
        target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_home, "field 'btnHome' and method 'onClick'");
        target.btnHome = Utils.castView(view, R.id.btn_home, "field 'btnHome'", TextView.class);
        view7f090063 = view;
        // The debouncing listener filters rapid repeat clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.service_tv, "field 'serviceTv' and method 'onClick'");
        target.serviceTv = Utils.castView(view, R.id.service_tv, "field 'serviceTv'", TextView.class);
        view7f090241 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_train, "field 'btnTrain' and method 'onClick'");
        target.btnTrain = Utils.castView(view, R.id.btn_train, "field 'btnTrain'", TextView.class);
        view7f090066 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // A second call throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flContent = null;
        target.btnHome = null;
        target.serviceTv = null;
        target.btnTrain = null;

        view7f090063.setOnClickListener(null);
        view7f090063 = null;
        view7f090241.setOnClickListener(null);
        view7f090241 = null;
        view7f090066.setOnClickListener(null);
        view7f090066 = null;
    }
}
