/*
 * Binds ExerciseNewActivity421's back, tvName and liseview fields to views found by id under a
 * root view, sends clicks on back to the activity's onClick, and later undoes all of it in unbind.
 * The one-argument constructor uses the window's decor view as that root, so it needs the
 * activity's content to be set before it runs.
 */
package com.tellarix.yuanqi.ui.newexercise;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.yuanqi.R;

/**
 * Binds views by id into ExerciseNewActivity421 and routes taps on back to its onClick.
 */
public class ExerciseNewActivity421_ViewBinding implements Unbinder {
  private ExerciseNewActivity421 target;

  private View backView;

  @UiThread
  public ExerciseNewActivity421_ViewBinding(ExerciseNewActivity421 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExerciseNewActivity421_ViewBinding(final ExerciseNewActivity421 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing under source, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    // Kept so unbind can still reach the view to remove its listener after target.back has been
    // nulled.
    backView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // so a quick double tap on back reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.liseview = Utils.findRequiredViewAsType(source, R.id.liseview, "field 'liseview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseNewActivity421 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views, so a second unbind fails on the check above.
    this.target = null;

    target.back = null;
    target.tvName = null;
    target.liseview = null;

    // The listener's anonymous class holds target, so removing it stops the view from keeping the
    // activity reachable.
    backView.setOnClickListener(null);
    backView = null;
  }
}
