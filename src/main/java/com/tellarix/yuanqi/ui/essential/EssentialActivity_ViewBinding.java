/*
 * Wires EssentialActivity's views. Back and save are bound to fields, and clicks on either are
 * forwarded to the activity's one onClick; the three ruler views are bound by id and type only.
 * unbind clears every field, detaches both listeners, and may be called only once.
 */
package com.tellarix.yuanqi.ui.essential;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.yuanqi.R;
import com.rulerlibrary.RulerView;

public class EssentialActivity_ViewBinding implements Unbinder {
  private EssentialActivity target;

  /**
   * Back and save each keep their view so unbind can remove the click listener after the
   * activity's fields are nulled.
   */
  private View backView;

  private View saveView;

  @UiThread
  public EssentialActivity_ViewBinding(EssentialActivity target) {
    // Searches the whole window from its decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EssentialActivity_ViewBinding(final EssentialActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    saveView = view;
    // Uses the same debouncing wrapper as back; both views forward to one onClick, which switches
    // on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Throws IllegalStateException if a ruler id is missing or the view found is not a RulerView.
    target.heightRulerView = Utils.findRequiredViewAsType(source, R.id.heightRulerView, "field 'heightRulerView'", RulerView.class);
    target.kgRulerView = Utils.findRequiredViewAsType(source, R.id.kgRulerView, "field 'kgRulerView'", RulerView.class);
    target.mbRulerView = Utils.findRequiredViewAsType(source, R.id.mbRulerView, "field 'mbRulerView'", RulerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EssentialActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.save = null;
    target.heightRulerView = null;
    target.kgRulerView = null;
    target.mbRulerView = null;

    // Listeners are removed through the stored views because the activity fields were nulled just
    // above.
    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
