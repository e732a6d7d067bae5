/*
 * Attaches PainExerciseActivity's annotated views to its fields and sends taps on the back image
 * to the activity's onClick. unbind releases those fields and the listener. A lookup fails with an
 * exception when the layout lacks an id or holds a view of another type. Because of this, the
 * layout set before binding must contain back, progress_horizontal, liseview, login_btn and
 * tv_jindu.
 */
package com.tellarix.yuanqi.ui.exercise;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.yuanqi.R;

public class PainExerciseActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind. A second call then finds null and throws instead of clearing the
   * fields again.
   */
  private PainExerciseActivity target;

  /**
   * Held only so unbind can detach the debouncing listener from the back image.
   */
  private View backView;

  @UiThread
  public PainExerciseActivity_ViewBinding(PainExerciseActivity target) {
    // Searches from the window's decor view, which holds the content only after setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PainExerciseActivity_ViewBinding(final PainExerciseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before calling target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.progressHorizontal = Utils.findRequiredViewAsType(source, R.id.progress_horizontal, "field 'progressHorizontal'", ProgressBar.class);
    target.liseview = Utils.findRequiredViewAsType(source, R.id.liseview, "field 'liseview'", ListView.class);
    target.loginBtn = Utils.findRequiredViewAsType(source, R.id.login_btn, "field 'loginBtn'", TextView.class);
    target.tvJindu = Utils.findRequiredViewAsType(source, R.id.tv_jindu, "field 'tvJindu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PainExerciseActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.back = null;
    target.progressHorizontal = null;
    target.liseview = null;
    target.loginBtn = null;
    target.tvJindu = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
