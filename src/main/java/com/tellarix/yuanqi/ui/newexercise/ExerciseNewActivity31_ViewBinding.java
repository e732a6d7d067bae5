/*
 * Connects ExerciseNewActivity31's back image and liseview list to the activity's fields. Only
 * back gets a click handler, a DebouncingOnClickListener that calls target.onClick. unbind clears
 * both fields and that listener, and refuses a second call.
 */
package com.tellarix.yuanqi.ui.newexercise;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.yuanqi.R;

/**
 * Binds views by id into ExerciseNewActivity31 and routes taps on back to its onClick.
 */
public class ExerciseNewActivity31_ViewBinding implements Unbinder {
  private ExerciseNewActivity31 target;

  private View backView;

  /**
   * Searches the full decor view of the activity for the bound ids.
   */
  @UiThread
  public ExerciseNewActivity31_ViewBinding(ExerciseNewActivity31 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExerciseNewActivity31_ViewBinding(final ExerciseNewActivity31 target, View source) {
    this.target = target;

    View view;
    // Fails immediately with the given description if the layout has no back view.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list is only assigned to the field; this binding sets no item listener on it.
    target.liseview = Utils.findRequiredViewAsType(source, R.id.liseview, "field 'liseview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseNewActivity31 target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.liseview = null;

    // Clearing the listener removes the view's reference to the listener that refers to the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
