/*
 * Binds the back, progressHorizontal and loginBtn fields of EndActivity and sends clicks on back
 * and loginBtn to its onClick. The clickable views are kept in fields so that unbind can remove
 * their listeners as well as clear the activity's fields.
 */
package com.tellarix.yuanqi.ui.exercise;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.yuanqi.R;

public class EndActivity_ViewBinding implements Unbinder {
  private EndActivity target;

  private View backView;

  private View loginView;

  @UiThread
  public EndActivity_ViewBinding(EndActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EndActivity_ViewBinding(final EndActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up first and cast in a separate step, because the same view also gets a
    // click listener below.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    // Kept so that unbind can detach the listener after the target's fields have been cleared.
    backView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeated clicks, so one tap reaches
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.progressHorizontal = Utils.findRequiredViewAsType(source, R.id.progress_horizontal, "field 'progressHorizontal'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onClick'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EndActivity target = this.target;
    // A second call throws, because target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.progressHorizontal = null;
    target.loginBtn = null;

    // Removing the listeners stops the views from calling an activity that has been unbound.
    backView.setOnClickListener(null);
    backView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
