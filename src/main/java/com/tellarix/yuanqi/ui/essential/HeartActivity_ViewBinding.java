/*
 * Wires HeartActivity's layout. Back and save are bound to fields and forward clicks to onClick,
 * and two EditTexts are bound to gRate and dRate, whose text the activity reads when saving.
 * unbind nulls the four fields, detaches both listeners, and throws if called a second time.
 */
package com.tellarix.yuanqi.ui.essential;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellarix.yuanqi.R;

public class HeartActivity_ViewBinding implements Unbinder {
  private HeartActivity target;

  private View backView;

  private View saveView;

  @UiThread
  public HeartActivity_ViewBinding(HeartActivity target) {
    // Uses the decor view as the lookup root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeartActivity_ViewBinding(final HeartActivity target, View source) {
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
    // Same debouncing wrapper as back, sending save clicks to the same onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These text fields get no listener; their contents are read only when save is clicked.
    target.gRate = Utils.findRequiredViewAsType(source, R.id.g_rate, "field 'gRate'", EditText.class);
    target.dRate = Utils.findRequiredViewAsType(source, R.id.d_rate, "field 'dRate'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeartActivity target = this.target;
    // Clearing target first makes any later unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.save = null;
    target.gRate = null;
    target.dRate = null;

    // Listeners are detached through the stored views because target.back and target.save are
    // already null.
    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
